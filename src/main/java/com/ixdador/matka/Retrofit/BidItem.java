package com.ixdador.matka.Retrofit;

/**
 * One number on SingleDigitPlay's pad with the points entered for it ("" until the user types some).
 */
public class BidItem {

    private final String digit;
    /**
     * The pad writes the entered points back into this same item. "" means none were entered.
     */
    private String amount;

    public BidItem(String digit, String amount) {
        this.digit = digit;
        this.amount = amount;
    }

    public String getDigit() {
        return digit;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
