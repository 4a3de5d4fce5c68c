package com.ixdador.matka.Retrofit.Model;

import java.util.List;

/**
 * The shape most answers share: whether the call succeeded, the server's message, and a list of items.
 */
public class ResultResponse<T> {

    private boolean status;
    private String message;
    /**
     * This is null when the answer omits it. Callers check for null and emptiness before calling
     * get(0).
     */
    private List<T> result;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<T> getResult() {
        return result;
    }
}
