package com.ixdador.matka.Retrofit.Model.ResponseGetGames;

/**
 * One market: its times in "hh:mm a", the day's results so far and whether it still takes bids.
 */
public class ResultItem {

    private String id;
    private String date;
    private String name;
    /**
     * The times are "hh:mm a" text. They are parsed back with the default locale, as HelperClass
     * formats them.
     */
    private String openTime;
    private String closeTime;
    private String openPana;
    private String openDigit;
    private String closeDigit;
    private String closePana;

    public String getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getName() {
        return name;
    }

    public String getOpenTime() {
        return openTime;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public String getOpenPana() {
        return openPana;
    }

    public String getOpenDigit() {
        return openDigit;
    }

    public String getCloseDigit() {
        return closeDigit;
    }

    public String getClosePana() {
        return closePana;
    }

    /** The server's market flag: "true" while the market is running. */
    private String marketStatus;

    /**
     * Any value other than "true", in any case, reads as closed. That includes null or an absent
     * flag.
     */
    public boolean isMarketStatusTrue() {
        return "true".equalsIgnoreCase(marketStatus);
    }
}
