/*
 * Eight strings in four pairs, one pair each for single digit, single pana, double pana and triple
 * pana, with the 1 suffix for the stake and the 2 suffix for the payout.
 */
package com.ixdador.matka.Retrofit.Model.ResponseStarLineGameRate;

/**
 * Each rate is two values: points staked and points paid, e.g. 10 and 95.
 */
public class ResultItem {

    /**
     * Callers must parse these themselves, and a missing value stays null; with 10 and 95, each
     * point staked pays 9.5.
     */
    private String singleDigit1;
    private String singleDigit2;
    private String singlePana1;
    private String singlePana2;
    private String doublePana1;
    private String doublePana2;
    private String tripplePana1;
    private String tripplePana2;

    public String getSingleDigit1() {
        return singleDigit1;
    }

    public String getSingleDigit2() {
        return singleDigit2;
    }

    public String getSinglePana1() {
        return singlePana1;
    }

    public String getSinglePana2() {
        return singlePana2;
    }

    public String getDoublePana1() {
        return doublePana1;
    }

    public String getDoublePana2() {
        return doublePana2;
    }

    public String getTripplePana1() {
        return tripplePana1;
    }

    public String getTripplePana2() {
        return tripplePana2;
    }
}
