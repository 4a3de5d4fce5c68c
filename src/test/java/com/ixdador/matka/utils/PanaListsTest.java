/*
 * Rebuilds each number-set rule of PanaLists independently and checks the lists against it. Four
 * helpers carry the rules: rank orders digits with 0 highest, distinct counts different digits,
 * cut adds 5 modulo 10, and asPana sorts three digits by rank. The tests cover pana counts, kinds
 * and order, double panas grouped by digit sum, penal groups as cut closures, motor groups keyed
 * by their digits, and the jodi sets.
 */
package com.ixdador.matka.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Checks each number set against its domain rule, computed here independently of PanaLists. */
public class PanaListsTest {

    /** Rank of a digit inside a pana: 1 is lowest, 0 is highest. */
    private static int rank(char c) {
        // '0' maps to 10 so it sorts after '9'; other digits keep their value, e.g. '7' gives 7.
        return c == '0' ? 10 : c - '0';
    }

    /**
     * Counts different characters: "128" gives 3, "550" gives 2, "000" gives 1.
     */
    private static int distinct(String s) {
        Set<Character> set = new HashSet<>();
        for (char c : s.toCharArray()) set.add(c);
        return set.size();
    }

    private static char cut(char c) {
        // Adds 5 and wraps past 9: '3' gives '8', '7' gives '2', '0' gives '5'.
        return (char) ('0' + (c - '0' + 5) % 10);
    }

    /** Sorts three digits into pana order. */
    private static String asPana(char a, char b, char c) {
        Character[] d = {a, b, c};
        // Sorting by rank puts 0 last, so ('0', '5', '1') becomes "150".
        Arrays.sort(d, (x, y) -> rank(x) - rank(y));
        return "" + d[0] + d[1] + d[2];
    }

    @Test
    public void panaListsHaveRightCountsKindsAndOrder() {
        // 120 is 10 choose 3 distinct digits, 90 is 10 repeated digits times 9 others, and 10 are
        // triples: 220 in all.
        assertEquals(120, PanaLists.getSinglePana().size());
        assertEquals(90, PanaLists.getDoublePana().size());
        assertEquals(10, PanaLists.getTriplePana().size());
        List<String> full = PanaLists.getFullSangamPana();
        assertEquals(220, full.size());
        // A set of the same size shows the full list holds no duplicates.
        assertEquals(220, new HashSet<>(full).size());

        for (String p : PanaLists.getSinglePana()) assertEquals(p, 3, distinct(p));
        for (String p : PanaLists.getDoublePana()) assertEquals(p, 2, distinct(p));
        for (String p : PanaLists.getTriplePana()) assertEquals(p, 1, distinct(p));

        Set<String> union = new HashSet<>(PanaLists.getSinglePana());
        union.addAll(PanaLists.getDoublePana());
        union.addAll(PanaLists.getTriplePana());
        assertEquals(union, new HashSet<>(full));

        // Each pana is ascending with 0 highest, and the list itself is strictly ascending.
        String previous = null;
        for (String p : full) {
            // A pana equal to its own re-sort is in pana order: "190" passes, while "019" would
            // not.
            assertEquals(p, asPana(p.charAt(0), p.charAt(1), p.charAt(2)), p);
            if (previous != null) {
                int cmp = 0;
                // Compares digit by digit by rank and stops at the first difference: "128" against
                // "129" gives 8 - 9 = -1, so the order holds.
                for (int i = 0; i < 3 && cmp == 0; i++) cmp = rank(previous.charAt(i)) - rank(p.charAt(i));
                assertTrue(previous + " before " + p, cmp < 0);
            }
            previous = p;
        }
        assertTrue(full.containsAll(Arrays.asList("128", "190", "550", "000", "100")));
        // With 0 ranked highest, "000" is the last of the ten triples.
        assertEquals("000", PanaLists.getTriplePana().get(9));
    }

    @Test
    public void doublePanaGroupsHoldNineDoublePanasPerDigit() {
        Map<Integer, List<String>> groups = PanaLists.getDoublePanaGroups();
        Set<String> seen = new HashSet<>();
        for (int d = 0; d <= 9; d++) {
            List<String> group = groups.get(d);
            assertEquals("digit " + d, 9, group.size());
            for (String p : group) {
                // Digit sum modulo 10: "119" sums to 11 and "100" to 1, so both fall under digit
                // 1.
                int sum = (p.charAt(0) - '0') + (p.charAt(1) - '0') + (p.charAt(2) - '0');
                assertEquals(p, d, sum % 10);
                seen.add(p);
            }
        }
        // Every double pana lands in some group, and 10 groups of 9 make 90, so each appears
        // exactly once.
        assertEquals(new HashSet<>(PanaLists.getDoublePana()), seen);
        assertEquals(Arrays.asList("119", "155", "100", "227", "335", "344", "399", "588", "669"), groups.get(1));
    }

    @Test
    public void penalGroupsAreDisjointCutClosures() {
        Map<Integer, List<String>> groups = PanaLists.getPenalGroups();
        assertEquals(35, groups.size());
        List<String> all = new ArrayList<>();
        for (List<String> group : groups.values()) {
            all.addAll(group);
            // The group is exactly its first pana with each digit optionally replaced by its cut.
            String p = group.get(0);
            Set<String> closure = new HashSet<>();
            // Bits 1, 2 and 4 of mask choose which of the three digits is cut, so the 8 masks give
            // every combination; asPana and the set merge repeats, so a group can hold fewer than
            // 8.
            for (int mask = 0; mask < 8; mask++) {
                char a = (mask & 1) != 0 ? cut(p.charAt(0)) : p.charAt(0);
                char b = (mask & 2) != 0 ? cut(p.charAt(1)) : p.charAt(1);
                char c = (mask & 4) != 0 ? cut(p.charAt(2)) : p.charAt(2);
                closure.add(asPana(a, b, c));
            }
            assertEquals(p, closure, new HashSet<>(group));
        }
        // 220 entries whose set equals the full list show that the groups are disjoint and cover
        // every pana.
        assertEquals(220, all.size());
        assertEquals(new HashSet<>(PanaLists.getFullSangamPana()), new HashSet<>(all));
        // From "123", cutting gives 6, 7 and 8, and the 8 sorted combinations are exactly this
        // list.
        assertTrue(groups.containsValue(Arrays.asList("123", "128", "137", "178", "236", "268", "367", "678")));
    }

    @Test
    public void motorGroupsAreKeyedByDistinctDigits() {
        for (Map<String, List<String>> motors : Arrays.asList(PanaLists.initSPMotorGroups(), PanaLists.initDPMotorGroups())) {
            for (Map.Entry<String, List<String>> e : motors.entrySet()) {
                for (String p : e.getValue()) {
                    // A pana has as many distinct digits as its key has characters, and all of
                    // them lie in the key, so it sits under exactly its own digit set.
                    assertEquals(p, e.getKey().length(), distinct(p));
                    for (char c : p.toCharArray()) assertTrue(p, e.getKey().indexOf(c) >= 0);
                }
            }
        }
        // Each single pana has its own three-digit key, giving 120; double panas use pairs of
        // digits, 10 choose 2 = 45, with two panas per pair.
        assertEquals(120, PanaLists.initSPMotorGroups().size());
        assertEquals(45, PanaLists.initDPMotorGroups().size());
        assertEquals(Arrays.asList("112", "122"), PanaLists.initDPMotorGroups().get("12"));
    }

    @Test
    public void jodiSetsFollowTheirRules() {
        assertEquals(Arrays.asList("00", "11", "22", "33", "44", "55", "66", "77", "88", "99"), PanaLists.redFullList);
        // Each red-half jodi pairs a digit with its cut: 0 with 5, 1 with 6, and so on.
        assertEquals(Arrays.asList("05", "16", "27", "38", "49", "50", "61", "72", "83", "94"), PanaLists.redHalfList);
        Set<String> red = new HashSet<>(PanaLists.redFullList);
        red.addAll(PanaLists.redHalfList);
        assertEquals(red, new HashSet<>(PanaLists.getRedBracketsList()));
        assertEquals(20, PanaLists.getRedBracketsList().size());

        // Group jodis plus red jodis cover 00..99 once; each group is closed under cut and swap.
        Map<String, List<String>> groups = PanaLists.initGroupJodiData();
        assertEquals(10, groups.size());
        // Starts with the 20 red jodis so the total can be checked against all 100.
        List<String> covered = new ArrayList<>(red);
        for (Map.Entry<String, List<String>> e : groups.entrySet()) {
            assertTrue(e.getValue().contains(e.getKey()));
            assertEquals(8, e.getValue().size());
            for (String j : e.getValue()) {
                // Each jodi's swap and its cut on either side must stay in the group: from "12"
                // these give "21", "17" and "62", and repeating this fills the 8 listed below.
                assertTrue(j, e.getValue().contains("" + j.charAt(1) + j.charAt(0)));
                assertTrue(j, e.getValue().contains("" + cut(j.charAt(0)) + j.charAt(1)));
                assertTrue(j, e.getValue().contains("" + j.charAt(0) + cut(j.charAt(1))));
            }
            covered.addAll(e.getValue());
        }
        // 100 entries with 100 distinct values mean the group and red jodis cover 00 to 99 once
        // each; a red jodi such as "05" closes to just 05, 50, 00 and 55, not to a group of 8.
        assertEquals(100, covered.size());
        assertEquals(100, new HashSet<>(covered).size());
        assertEquals(Arrays.asList("12", "17", "21", "26", "62", "67", "71", "76"), groups.get("12"));

        String[] jodis = PanaLists.getJodiDigits();
        assertEquals(100, jodis.length);
        // %02d pads to two digits, so index 7 must hold "07".
        for (int j = 0; j < 100; j++) assertEquals(String.format("%02d", j), jodis[j]);
        assertArrayEquals(new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"}, PanaLists.getSingleDigits());
    }
}
