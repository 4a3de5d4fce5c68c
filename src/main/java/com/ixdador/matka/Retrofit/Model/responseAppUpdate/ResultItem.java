package com.ixdador.matka.Retrofit.Model.responseAppUpdate;

/**
 * One update notice: status "1" asks the user to update, msg is its title and url where to get it.
 */
public class ResultItem {

    /**
     * This is text, so "1" must be compared as a string.
     */
    private String status;
    private String msg;
    private String url;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getUrl() {
        return url;
    }
}
