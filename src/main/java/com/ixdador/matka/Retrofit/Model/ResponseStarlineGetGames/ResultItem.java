package com.ixdador.matka.Retrofit.Model.ResponseStarlineGetGames;

/**
 * One star-line game: its draw time in "hh:mm a", its result so far, and whether it still takes bids.
 */
public class ResultItem {

    private String id;
    private String date;
    private String name;
    private String openTime;
    /**
     * This is null or empty until drawn. StarlineGetGamesAdapter then shows "***-*".
     */
    private String result;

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

    public String getResult() {
        return result;
    }

    /** The server's market flag: "true" while the game takes bids. */
    private String marketStatus;

    /**
     * Null or any value other than "true", in any case, reads as closed, and the row shows "Market
     * Closed".
     */
    public boolean isMarketStatusTrue() {
        return "true".equalsIgnoreCase(marketStatus);
    }
}
