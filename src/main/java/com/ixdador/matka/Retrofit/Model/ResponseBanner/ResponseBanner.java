package com.ixdador.matka.Retrofit.Model.ResponseBanner;

import java.util.List;

/**
 * The home slider's banners.
 */
public class ResponseBanner {

    private boolean status;
    private List<ResultItem> result;

    public boolean isStatus() {
        return status;
    }

    public List<ResultItem> getResult() {
        return result;
    }
}
