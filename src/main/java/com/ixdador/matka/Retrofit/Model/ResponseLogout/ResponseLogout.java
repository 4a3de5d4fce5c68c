package com.ixdador.matka.Retrofit.Model.ResponseLogout;

/**
 * The logout endpoint's answer.
 */
public class ResponseLogout {

    /**
     * This stays false when the answer omits it.
     */
    private boolean status;

    public boolean isStatus() {
        return status;
    }
}
