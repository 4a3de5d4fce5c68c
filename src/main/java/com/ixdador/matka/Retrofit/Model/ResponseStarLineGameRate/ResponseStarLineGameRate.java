package com.ixdador.matka.Retrofit.Model.ResponseStarLineGameRate;

import java.util.List;

/**
 * The star-line payout rates.
 */
public class ResponseStarLineGameRate {

    private boolean status;
    private List<ResultItem> result;

    public boolean isStatus() {
        return status;
    }

    public List<ResultItem> getResult() {
        return result;
    }
}
