package com.ixdador.matka.Retrofit.Model.ResponseStarlineGetGames;

import java.util.List;

/**
 * The day's star-line games.
 */
public class ResponseStarlineGetGames {

    private boolean status;
    private List<ResultItem> result;

    public boolean isStatus() {
        return status;
    }

    public List<ResultItem> getResult() {
        return result;
    }
}
