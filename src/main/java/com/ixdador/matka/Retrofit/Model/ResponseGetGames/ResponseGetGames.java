package com.ixdador.matka.Retrofit.Model.ResponseGetGames;

import java.util.List;

/**
 * The markets of the day, as the games endpoint answers.
 */
public class ResponseGetGames {

    private boolean status;
    private String message;
    private List<ResultItem> result;

    public boolean isStatus() {
        return status;
    }

    public String getMessgae() {
        return message;
    }

    public List<ResultItem> getResult() {
        return result;
    }
}
