package com.ixdador.matka.Retrofit.Model;

/**
 * The stored user's wallet transactions, newest first.
 */
public class ResponseBalanceHistory extends ResultResponse<ResponseBalanceHistory.BalanceItem> {

    /**
     * One transaction. Credit and debit are amounts as text; the one that does not apply is "0".
     */
    public static class BalanceItem {

        private String transactionId;
        /**
         * One of txnCrdt and txnDbdt is "0" in each transaction. A caller summing them must parse
         * both.
         */
        private String txnCrdt;
        private String txnDbdt;
        private String txnComment;
        private String txnDate;
        private String txnOpbal;
        private String txnClbal;

        public String getTransactionId() {
            return transactionId;
        }

        public String getTxnCrdt() {
            return txnCrdt;
        }

        public String getTxnDbdt() {
            return txnDbdt;
        }

        public String getTxnComment() {
            return txnComment;
        }

        public String getTxnDate() {
            return txnDate;
        }

        /**
         * The balances are text as sent, and nothing here parses them.
         */
        public String getTxnOpbal() {
            return txnOpbal;
        }

        public String getTxnClbal() {
            return txnClbal;
        }
    }
}
