package com.ixdador.matka.Retrofit.Model.ResponseWalletBalance;

/**
 * The stored user's wallet balance, a bare number as text.
 */
public class ResponseWalletBalance {

    private boolean status;
    /**
     * The balance is text, so callers parse it before doing arithmetic.
     */
    private String balance;

    public boolean isStatus() {
        return status;
    }

    public String getBalance() {
        return balance;
    }
}
