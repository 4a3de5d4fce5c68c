package com.ixdador.matka.Retrofit.Model.responseCheckUserStatusApi;

import java.util.List;

/**
 * Whether the stored user's account still exists.
 */
public class ResponseCheckUserStatus {

    private boolean status;
    private List<ResultItem> result;

    public boolean isStatus() {
        return status;
    }

    public List<ResultItem> getResult() {
        return result;
    }
}
