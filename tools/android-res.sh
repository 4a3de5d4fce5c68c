#!/usr/bin/env bash
# Android resource step for a Maven build (run by maven-antrun-plugin in generate-sources,
# after maven-dependency-plugin:copy-dependencies put every AAR in target/aars/).
#   1. unpack each AAR; copy its classes.jar (+ libs/*.jar) content into target/classes
#      (target/classes is on javac's and surefire's classpath, so nothing else is needed)
#   2. copy each AAR's res/ into target/aar-res/, rewriting the few aapt2-only constructs aapt v1 rejects
#   3. generate values/public.xml from the hand-written R.java so aapt keeps the app's ids (only what src/main/res defines)
#   4. aapt v1: resources.ap_ for Robolectric + R classes for every library package
# Needs: aapt, unzip (Debian: apt-get install -y aapt android-framework-res unzip), GNU sed/awk.
set -euo pipefail
shopt -s nullglob

base=${1:?usage: android-res.sh <project basedir>}
app_pkg=${APP_PACKAGE:-com.ixdador.matka}
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
t=$base/target
manifest=$base/src/main/AndroidManifest.xml
app_res=$base/src/main/res
rjava=$base/src/main/java/${app_pkg//.//}/R.java
gen=$t/generated-sources/aapt

for tool in aapt unzip; do
  command -v "$tool" >/dev/null || { echo "android-res.sh: '$tool' not found (apt-get install -y aapt android-framework-res unzip)" >&2; exit 1; }
done
[ -f "$framework" ] || { echo "android-res.sh: $framework not found (apt-get install -y android-framework-res)" >&2; exit 1; }

# copy-dependencies never removes an AAR whose version changed: consume target/aars and delete it afterwards
trap 'rm -rf "$t/aars"' EXIT
rm -rf "$t/aar" "$t/aar-res" "$t/aapt-public" "$t/aapt-r" "$gen"
mkdir -p "$t/aar" "$t/aar-res" "$t/aapt-public/values" "$t/aapt-r" "$t/classes" "$gen"

lib_res=() lib_assets=() pkgs=()
for aar in "$t"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  d=$t/aar/$name
  unzip -q -o "$aar" -d "$d"
  # --- 1. classes
  for jar in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$t/classes" -x 'META-INF/*' 2>/dev/null
  done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
  [ -d "$d/assets" ] && lib_assets+=(-A "$d/assets")
  [ -n "$(ls -A "$d/res" 2>/dev/null)" ] || continue
  # --- 2. resources, minus what aapt v1 + API 29 framework-res cannot compile
  r=$t/aar-res/$name
  mkdir -p "$r"
  for q in "$d"/res/*; do
    case $(basename "$q") in
      *-v3[0-9]|*-v[4-9][0-9]) continue ;;   # values-v31, color-v31: reference API 30+ framework resources
    esac
    cp -r "$q" "$r/"
  done
  # <macro> (aapt2 only): inline every @macro/NAME, then drop the definitions
  macros=$t/aar-res/$name.macros.sed
  cat /dev/null "$r"/values*/*.xml | awk 'match($0, /<macro name="[^"]*">[^<]*<\/macro>/) {
      m = substr($0, RSTART, RLENGTH); n = m; sub(/^<macro name="/, "", n); sub(/".*/, "", n)
      v = m; sub(/^<macro name="[^"]*">/, "", v); sub(/<\/macro>$/, "", v); gsub(/[\\#&]/, "\\\\&", v)
      print "s#@macro/" n "\\b#" v "#g" }' > "$macros"
  if [ -s "$macros" ]; then
    grep -rl '@macro/' "$r" | xargs -r sed -i -f "$macros"
    find "$r" -name '*.xml' -path '*/values*' -exec sed -i '/^ *<macro name=/d' {} +
  fi
  find "$r" -name '*.xml' -path '*/values*' -exec sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item name="\1" type="id"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
    {} +
  # aapt2 accepts @id/x before x is declared; aapt v1 needs @+id/x
  find "$r" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  lib_res+=(-S "$r")
done

# --- 3. public.xml from R.java: every resource the app defines keeps its R.java value, and every R.java id is
# declared and pinned; aapt fills the other slots with library resources. R.java names about 800 resources that no
# code uses: those are not written, so they are not pinned either.
defined=$t/aapt-defined.txt
{
  cat /dev/null "$app_res"/values*/*.xml | grep -oE '<(string|color|dimen|style|string-array|integer-array|array|bool|integer) [^>]*name="[^"]+"' \
    | sed -E 's/^<([a-z-]+) .*name="([^"]+)"/\1 \2/; s/^(string|integer)-array /array /' | tr '.' '_'
  for d in "$app_res"/*/; do
    ty=$(basename "$d"); ty=${ty%%-*}
    [ "$ty" = values ] && continue
    for f in "$d"*; do n=$(basename "$f"); echo "$ty ${n%%.*}"; done
  done
} | sort -u > "$defined"
dotted=$(cat /dev/null "$app_res"/values*/*.xml | grep -oE 'name="[^"]*\.[^"]*"' | sed -E 's/name="([^"]*)"/\1/' | sort -u | tr '\n' ' ' || true)
awk -v dotted="$dotted" '
BEGIN { n = split(dotted, d, " "); for (i = 1; i <= n; i++) { k = d[i]; gsub(/\./, "_", k); real[k] = d[i] }
        print "<?xml version=\"1.0\" encoding=\"utf-8\"?>"; print "<resources>" }
FNR == NR { def[$1 " " $2] = 1; next }
/static final class [A-Za-z_]+/ { match($0, /class [A-Za-z_]+/); type = substr($0, RSTART + 6, RLENGTH - 6) }
type != "styleable" && /static final int [A-Za-z0-9_]+ *= *[0-9]+ *;/ {
  match($0, /int [A-Za-z0-9_]+/); name = substr($0, RSTART + 4, RLENGTH - 4)
  match($0, /= *[0-9]+/); v = substr($0, RSTART + 1, RLENGTH - 1); gsub(/ /, "", v)
  if (type != "id" && !((type " " name) in def)) next
  if (name in real) name = real[name]
  if (type == "id") printf "  <item type=\"id\" name=\"%s\"/>\n", name
  printf "  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, v + 0 }
END { print "</resources>" }' "$defined" "$rjava" > "$t/aapt-public/values/public.xml"

# --- android:lStar (API 31) is used by androidx.core >= 1.7 (declare-styleable ColorStateListItem) but is not in
# the API 29 framework-res.apk. A one-attribute "android" package with lStar at its real id (0x01010647) is given to
# aapt as a second -I, so the styleable keeps android:lStar exactly as on a real device.
ext=$t/android-ext
mkdir -p "$ext/res/values"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$ext/AndroidManifest.xml"
cat > "$ext/res/values/attrs.xml" <<'EOF'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
EOF
aapt package -f -x -M "$ext/AndroidManifest.xml" -S "$ext/res" -F "$ext.apk"

# --- 4. package. First -S wins on a name clash: generated public.xml, app res, then libraries.
app_assets=()
[ -d "$base/src/main/assets" ] && app_assets=(-A "$base/src/main/assets")
log=$t/aapt.log
if ! aapt package -f -m --auto-add-overlay \
      -M "$manifest" \
      -S "$t/aapt-public" -S "$app_res" "${lib_res[@]}" \
      "${app_assets[@]}" "${lib_assets[@]}" \
      -I "$framework" -I "$ext.apk" \
      -J "$t/aapt-r" -F "$t/resources.ap_" > "$log" 2>&1; then
  grep -v 'ResourceType W' "$log" >&2   # drop the harmless lookup warnings caused by the extra -I
  exit 1
fi

# --- 5. library R classes. aapt --extra-packages would write the same 2.5 MB R.java once per AAR (47 here:
# 10 s in aapt + 10 s in javac). Instead keep aapt's one R (all ids of the table) as a shared base class with
# non-final nested classes, and give every library package a stub whose nested classes extend it:
# the AARs' getstatic androidx/core/R$styleable.X resolves through the superclass.
# The app's own R.java output is not used: the hand-written R.java is compiled instead.
shared=${AAPT_SHARED_R_PACKAGE:-$app_pkg.aapt}
mkdir -p "$gen/${shared//.//}"
sed -e "s/^package .*;/package $shared;/" -e 's/public static final class /public static class /' \
    "$t/aapt-r/${app_pkg//.//}/R.java" > "$gen/${shared//.//}/R.java"
types=$(sed -n 's/^    public static final class \([a-z]*\) {/\1/p' "$t/aapt-r/${app_pkg//.//}/R.java")
for pkg in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  [ "$pkg" = "$app_pkg" ] && continue
  mkdir -p "$gen/${pkg//.//}"
  {
    echo "package $pkg;"
    echo "public final class R {"
    for ty in $types; do echo "  public static final class $ty extends $shared.R.$ty {}"; done
    echo "}"
  } > "$gen/${pkg//.//}/R.java"
done
echo "android-res.sh: ${#pkgs[@]} AARs, R stubs for $(find "$gen" -name R.java | wc -l) packages, $t/resources.ap_"
