package com.ixdador.matka.Retrofit.Model.ResponseGetUserProfile;

import java.util.List;

/**
 * The signed-in user's profile; the sign-in endpoint answers with the same shape.
 */
public class ResponseGetUserProfile {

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
