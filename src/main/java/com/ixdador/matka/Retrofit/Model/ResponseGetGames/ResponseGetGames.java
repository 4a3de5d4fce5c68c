package com.ixdador.matka.Retrofit.Model.ResponseGetGames;

import com.ixdador.matka.Retrofit.Model.ResultResponse;

/**
 * The markets of the day, as the games endpoint answers.
 */
public class ResponseGetGames extends ResultResponse<ResultItem> {

    /** The spelling the home screen calls. */
    public String getMessgae() {
        // It returns the same value as getMessage(), and both names stay while callers use either.
        return getMessage();
    }
}
