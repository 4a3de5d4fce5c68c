package com.ixdador.matka.Retrofit.Model.responseCheckUserStatusApi;

/**
 * deleteStatus is "true" once the account is deleted.
 */
public class ResultItem {

    /**
     * This is the text "true", not a boolean.
     */
    private String deleteStatus;

    public String getDeleteStatus() {
        return deleteStatus;
    }
}
