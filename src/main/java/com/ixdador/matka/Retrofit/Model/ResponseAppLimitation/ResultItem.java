/*
 * Read-only record of the app's limits: deposit, withdrawal, transfer and bid minimums and
 * maximums, the withdrawal window, the global batting flag and two contact numbers.
 */
package com.ixdador.matka.Retrofit.Model.ResponseAppLimitation;

/**
 * One set of limits; every value is text, as the preferences keep it.
 */
public class ResultItem {

    /**
     * Any field absent from the reply stays null, and the getters return that null as is.
     */
    private String minDeposite;
    private String maxDeposite;
    private String minWithdrawal;
    private String maxWithdrawal;
    private String minTransfer;
    private String maxTransfer;
    private String maxBid;
    private String minBid;
    /**
     * The withdrawal window is two separate text values; nothing here parses or compares them.
     */
    private String withdrawOpenTime;
    private String withdrawCloseTime;
    /**
     * Kept as text, unlike the boolean LoginActivity.globalBattingStatus, so callers must convert
     * it themselves.
     */
    private String globalBattingStatus;
    private String whatsappNumber;
    private String callingNumber;

    public String getMinDeposite() {
        return minDeposite;
    }

    public String getMaxDeposite() {
        return maxDeposite;
    }

    public String getMinWithdrawal() {
        return minWithdrawal;
    }

    public String getMaxWithdrawal() {
        return maxWithdrawal;
    }

    public String getMinTransfer() {
        return minTransfer;
    }

    public String getMaxTransfer() {
        return maxTransfer;
    }

    public String getMaxBid() {
        return maxBid;
    }

    public String getMinBid() {
        return minBid;
    }

    public String getWithdrawOpenTime() {
        return withdrawOpenTime;
    }

    public String getWithdrawCloseTime() {
        return withdrawCloseTime;
    }

    public String getGlobalBattingStatus() {
        return globalBattingStatus;
    }

    public String getWhatsappNumber() {
        return whatsappNumber;
    }

    public String getCallingNumber() {
        return callingNumber;
    }
}
