package com.ixdador.matka.utils;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Applies the saved language to an activity's resources. The default Locale is left alone: the screens
 * parse the server's "hh:mm a" times with it.
 */
public class LocaleHelper {

    private static final String PREFS_NAME = "locale_prefs";
    private static final String KEY_LANGUAGE = "language";

    /** The saved language code, English until one is saved. */
    public static String getLanguage(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getString(KEY_LANGUAGE, "en");
    }

    /** A context whose resources resolve in lang. */
    public static Context setLocale(Context context, String lang) {
        // A copy, so the given context's own configuration is left unchanged.
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(new Locale(lang));
        // Only the returned context resolves in lang; the given context and the default Locale
        // stay as they were.
        return context.createConfigurationContext(config);
    }
}
