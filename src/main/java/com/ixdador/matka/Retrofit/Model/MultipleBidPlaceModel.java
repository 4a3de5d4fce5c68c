/*
 * Immutable record of one bid: every field is set in the constructor and only read back through
 * getters, so a bid cannot change after a form builds it.
 */
package com.ixdador.matka.Retrofit.Model;

/**
 * One bid as the forms collect it. The field names are the keys the bid endpoints read.
 */
public class MultipleBidPlaceModel {

    private final String str_userid;
    private final String str_gameid;
    private final String str_gamedate;
    private final String tv_pointsvalue;
    private final String str_tool;
    private final String session;
    private final String value;

    /**
     * Arguments follow the field order, and all seven are strings, so swapped arguments still
     * compile and must be checked by eye at each call site.
     */
    public MultipleBidPlaceModel(String str_userid, String str_gameid, String str_gamedate,
                                 String tv_pointsvalue, String str_tool, String session, String value) {
        this.str_userid = str_userid;
        this.str_gameid = str_gameid;
        this.str_gamedate = str_gamedate;
        this.tv_pointsvalue = tv_pointsvalue;
        this.str_tool = str_tool;
        this.session = session;
        this.value = value;
    }

    /**
     * Values are returned as given, including null or empty strings; nothing is validated here.
     */
    public String getStr_userid() {
        return str_userid;
    }

    public String getStr_gameid() {
        return str_gameid;
    }

    public String getStr_gamedate() {
        return str_gamedate;
    }

    public String getTv_pointsvalue() {
        return tv_pointsvalue;
    }

    public String getStr_tool() {
        return str_tool;
    }

    public String getSession() {
        return session;
    }

    public String getValue() {
        return value;
    }
}
