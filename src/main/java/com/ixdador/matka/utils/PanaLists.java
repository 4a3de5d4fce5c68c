package com.ixdador.matka.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The fixed number sets the bid forms offer, validate against and expand into bids.
 *
 * <p>A pana is three digits written in ascending order with 0 counted as the highest digit, so
 * "128", "190", "550" and "000" are panas and "012" is not. Every set here is generated from its
 * rule rather than typed in, so no pana can be missing or misspelt. Lists come in the panas' own
 * ascending order (1 lowest, 0 highest), which is also the order a digit's panas appear in when
 * the forms filter a master list by digit.
 *
 * <p>Each getter returns a new collection. The forms keep the result in their own fields and some
 * hand the inner lists on (BulkGameFormActivity.getDPBids), so a copy keeps one screen from
 * changing what another one sees.
 */
public final class PanaLists {

    /**
     * Red full jodis: both digits equal, "00" to "99". The static initializer fills this before
     * any form reads it right after initGroupJodiData().
     */
    public static final List<String> redFullList;

    /**
     * Red half jodis: the second digit is the first digit's cut, "05", "16" ... "94".
     */
    public static final List<String> redHalfList;

    /** All 220 panas in ascending pana order; the four lists below are split from it. */
    private static final List<String> ALL_PANAS;
    private static final List<String> SINGLE_PANAS;
    private static final List<String> DOUBLE_PANAS;
    private static final List<String> TRIPLE_PANAS;

    static {
        List<String> full = new ArrayList<>();
        List<String> half = new ArrayList<>();
        for (int d = 0; d <= 9; d++) {
            // The leading "" makes this string concatenation, not int addition: d = 3 gives "33".
            full.add("" + d + d);
            // d = 1 gives "16", d = 7 gives "72".
            half.add("" + d + cut(d));
        }
        redFullList = Collections.unmodifiableList(full);
        redHalfList = Collections.unmodifiableList(half);

        // Ranks 1..10 stand for digits 1..9 and 0, so non-decreasing ranks give every pana exactly
        // once, already in ascending pana order.
        List<String> all = new ArrayList<>();
        List<String> single = new ArrayList<>();
        List<String> doubles = new ArrayList<>();
        List<String> triple = new ArrayList<>();
        // Non-decreasing triples from ten ranks: C(12, 3) = 220 panas.
        for (int a = 1; a <= 10; a++) {
            for (int b = a; b <= 10; b++) {
                for (int c = b; c <= 10; c++) {
                    // Rank 10 prints as 0: a = 1, b = 9, c = 10 gives "190".
                    String pana = "" + (a % 10) + (b % 10) + (c % 10);
                    all.add(pana);
                    // With non-decreasing ranks, a != b and b != c means all three differ: C(10,
                    // 3) = 120 singles, 10 triples, leaving 90 doubles.
                    if (a != b && b != c) {
                        single.add(pana);
                    } else if (a == b && b == c) {
                        triple.add(pana);
                    } else {
                        doubles.add(pana);
                    }
                }
            }
        }
        ALL_PANAS = Collections.unmodifiableList(all);
        SINGLE_PANAS = Collections.unmodifiableList(single);
        DOUBLE_PANAS = Collections.unmodifiableList(doubles);
        TRIPLE_PANAS = Collections.unmodifiableList(triple);
    }

    private PanaLists() {
    }

    /** The 120 panas with three different digits ("Single Pana", SP DP TP, SP Motor, Half Sangam B). */
    public static ArrayList<String> getSinglePana() {
        return new ArrayList<>(SINGLE_PANAS);
    }

    /** The 90 panas with exactly two equal digits, such as "112" and "100". */
    public static ArrayList<String> getDoublePana() {
        return new ArrayList<>(DOUBLE_PANAS);
    }

    /** The 10 panas with three equal digits, "111" ... "999", "000". */
    public static ArrayList<String> getTriplePana() {
        return new ArrayList<>(TRIPLE_PANAS);
    }

    /**
     * Every pana, single, double and triple (220), because a Full Sangam may open and close on any
     * pana. It is one merged ascending list, not the three lists one after another, so the
     * autocomplete shows neighbouring panas together.
     */
    public static ArrayList<String> getFullSangamPana() {
        return new ArrayList<>(ALL_PANAS);
    }

    /**
     * Double panas by their digit (digit sum mod 10). Every digit 0 to 9 has a key, because
     * SingleDigitPlay iterates get(digit) without a null check; each holds 9 panas.
     */
    public static Map<Integer, List<String>> getDoublePanaGroups() {
        // Keys 0 to 9 go in first, so every digit has a list even before any pana is added, and
        // the map iterates in digit order.
        Map<Integer, List<String>> groups = new LinkedHashMap<>();
        for (int d = 0; d <= 9; d++) {
            groups.put(d, new ArrayList<>());
        }
        for (String pana : DOUBLE_PANAS) {
            // "112" counts as digit 4 and "100" as digit 1.
            groups.get(digitOf(pana)).add(pana);
        }
        return groups;
    }

    /**
     * Penal (panel) groups: a pana together with every pana made by swapping any of its digits
     * for their cuts, e.g. "123" with "128", "137", "178", "236", "268", "367", "678". A digit and
     * its cut share d mod 5, so a group is all panas with the same digits mod 5. The groups
     * therefore split the 220 panas into 35 disjoint groups, which the forms rely on: they map
     * each pana back to one group and bid the whole group. Groups are numbered from 1 in the order
     * of their lowest pana.
     */
    public static Map<Integer, List<String>> getPenalGroups() {
        Map<String, List<String>> byResidues = new LinkedHashMap<>();
        for (String pana : ALL_PANAS) {
            int[] r = new int[3];
            for (int i = 0; i < 3; i++) {
                // '0' and '5' both give residue 0, so "000", "005", "055" and "555" share a group.
                r[i] = (pana.charAt(i) - '0') % 5;
            }
            // Sorting makes the key ignore digit order: "128" and "137" both give "123".
            Arrays.sort(r);
            // Five residues taken three at a time with repeats give C(7, 3) = 35 keys, one per
            // group.
            byResidues.computeIfAbsent("" + r[0] + r[1] + r[2], k -> new ArrayList<>()).add(pana);
        }
        Map<Integer, List<String>> groups = new LinkedHashMap<>();
        int number = 1;
        for (List<String> group : byResidues.values()) {
            // Keys were first met in ascending pana order, so group 1 is the one holding "111".
            groups.put(number++, group);
        }
        return groups;
    }

    /**
     * Single panas by motor: the pana's distinct digits, written in pana order. A motor bid of
     * digits M takes every pana whose key lies within M (GameDetailFormActivity.generateSPMotor),
     * so these keys are the units a motor is built from. For a single pana the key is the pana
     * itself.
     */
    public static Map<String, List<String>> initSPMotorGroups() {
        return groupByMotor(SINGLE_PANAS);
    }

    /**
     * Double panas by motor, as for initSPMotorGroups: key "12" holds "112" and "122", the two
     * double panas a motor containing 1 and 2 always brings in together.
     */
    public static Map<String, List<String>> initDPMotorGroups() {
        return groupByMotor(DOUBLE_PANAS);
    }

    /** The 20 red jodis, full and half, in ascending order, for the Red Brackets game. */
    public static List<String> getRedBracketsList() {
        List<String> brackets = new ArrayList<>();
        // j = 16 is red (1 and 6 both give residue 1); full jodis "00" to "99" pass as well, 20 in
        // all.
        for (int j = 0; j <= 99; j++) {
            // Red means the second digit is the first digit or its cut.
            if ((j / 10) % 5 == (j % 10) % 5) {
                brackets.add(jodi(j));
            }
        }
        return brackets;
    }

    /**
     * Group jodis: a jodi with every jodi made by replacing either digit with its cut, in both
     * orders, e.g. "12" with "17", "21", "26", "62", "67", "71", "76". Red jodis are left out:
     * the forms bid a red jodi on its own (redHalfList / redFullList), and only reach those lists
     * when the input is not a group key. That leaves 10 groups of 8, keyed by each group's lowest
     * jodi ("01", "02" ... "34"), which is the code the user types.
     */
    public static Map<String, List<String>> initGroupJodiData() {
        Map<String, List<String>> groups = new LinkedHashMap<>();
        Map<String, String> codeByResidues = new LinkedHashMap<>();
        for (int j = 0; j <= 99; j++) {
            int first = j / 10;
            int second = j % 10;
            if (first % 5 == second % 5) {
                continue; // red jodi
            }
            // Sorting the residues puts "12" and "21" in one group; 10 pairs of distinct residues,
            // each with 2 × 2 × 2 = 8 jodis.
            int low = Math.min(first % 5, second % 5);
            int high = Math.max(first % 5, second % 5);
            String residues = "" + low + high;
            if (!codeByResidues.containsKey(residues)) {
                // j rises, so the first jodi met for a group is its lowest and becomes the key.
                codeByResidues.put(residues, jodi(j));
                groups.put(jodi(j), new ArrayList<>());
            }
            groups.get(codeByResidues.get(residues)).add(jodi(j));
        }
        return groups;
    }

    /** "0" to "9" for the single digit spinner. */
    public static String[] getSingleDigits() {
        String[] digits = new String[10];
        for (int d = 0; d <= 9; d++) {
            digits[d] = String.valueOf(d);
        }
        return digits;
    }

    /** "00" to "99" for the jodi spinner and suggestions. */
    public static String[] getJodiDigits() {
        String[] jodis = new String[100];
        for (int j = 0; j <= 99; j++) {
            jodis[j] = jodi(j);
        }
        return jodis;
    }

    private static Map<String, List<String>> groupByMotor(List<String> panas) {
        Map<String, List<String>> groups = new LinkedHashMap<>();
        for (String pana : panas) {
            StringBuilder key = new StringBuilder();
            for (char c : pana.toCharArray()) {
                // First occurrences are kept in pana order: "112" gives "12", "100" gives "10".
                if (key.indexOf(String.valueOf(c)) < 0) {
                    key.append(c);
                }
            }
            groups.computeIfAbsent(key.toString(), k -> new ArrayList<>()).add(pana);
        }
        return groups;
    }

    /** The digit a pana counts as: the last digit of its digit sum. */
    private static int digitOf(String pana) {
        int sum = 0;
        for (char c : pana.toCharArray()) {
            sum += c - '0';
        }
        // "190" sums to 10, so its digit is 0.
        return sum % 10;
    }

    /** A digit's cut, the digit five away from it. */
    private static int cut(int digit) {
        // 7 gives 2, 0 gives 5.
        return (digit + 5) % 10;
    }

    private static String jodi(int j) {
        // Zero-padded: 5 gives "05".
        return "" + (j / 10) + (j % 10);
    }
}
