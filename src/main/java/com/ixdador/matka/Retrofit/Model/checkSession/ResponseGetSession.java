package com.ixdador.matka.Retrofit.Model.checkSession;

/**
 * Whether a market's session still takes bids: expired once its time has passed.
 */
public class ResponseGetSession {

    private boolean status;
    /**
     * Separate from status, which only says the call succeeded. A successful call may still report
     * an expired session.
     */
    private boolean expired;
    private String message;

    public boolean isStatus() {
        return status;
    }

    public boolean isExpired() {
        return expired;
    }

    public String getMessage() {
        return message;
    }
}
