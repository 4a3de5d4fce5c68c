package com.ixdador.matka.Retrofit.Model.ResponsePlaceBid;

/**
 * The bid endpoints' answer, with the server's message.
 */
public class ResponsePlaceBid {

    private boolean status;
    private String message;

    public boolean isStatus() {
        return status;
    }

    /**
     * It returns message despite the spelling of its name.
     */
    public String getMessgae() {
        return message;
    }
}
