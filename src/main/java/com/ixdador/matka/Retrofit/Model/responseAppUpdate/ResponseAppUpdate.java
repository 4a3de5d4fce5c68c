package com.ixdador.matka.Retrofit.Model.responseAppUpdate;

import java.util.List;

/**
 * Update info; this answer lists its items under data, not result.
 */
public class ResponseAppUpdate {

    private boolean status;
    /**
     * The items are listed under data rather than result, so this class cannot extend
     * ResultResponse.
     */
    private List<ResultItem> data;

    public boolean isStatus() {
        return status;
    }

    public List<ResultItem> getData() {
        return data;
    }
}
