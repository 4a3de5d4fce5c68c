package com.ixdador.matka.Retrofit.Model.ResponseAppLimitation;

import java.util.List;

/**
 * The server's limits for deposits, withdrawals, transfers and bids, and the contact numbers.
 */
public class ResponseAppLimitation {

    private boolean status;
    private String message;
    private List<ResultItem> result;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ResultItem> getResult() {
        return result;
    }
}
