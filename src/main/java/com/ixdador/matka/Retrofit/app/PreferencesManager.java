/*
 * Wraps one private SharedPreferences file that holds the user's profile fields and the server's
 * limits as strings. Each getter reads a fixed key and returns "" when the key is missing, except
 * the bid limits, which return "0". Each setter writes one key and applies it asynchronously.
 * Every instance opens the same file, so separate screens see each other's writes.
 */
package com.ixdador.matka.Retrofit.app;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user and the server's limits, kept across launches. A stored user id means the account
 * counts as signed in; clear() signs out.
 */
public class PreferencesManager {

    /**
     * Renaming this file name loses every stored value, including the user id, so everyone is
     * signed out.
     */
    private static final String PREFS_NAME = "matka_prefs";

    private final SharedPreferences preferences;

    public PreferencesManager(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private String get(String key) {
        // Missing keys read as "" rather than null, which is why callers test the user id with
        // TextUtils.isEmpty.
        return preferences.getString(key, "");
    }

    private void put(String key, String value) {
        // apply writes to disk in the background but updates the in-memory values at once, so a
        // read right after sees the new value; storing null removes the key, and reads then fall
        // back to the default.
        preferences.edit().putString(key, value).apply();
    }

    public void clear() {
        // Removes every key, limits as well as the user, so the bid limits read "0" again until
        // they are stored anew.
        preferences.edit().clear().apply();
    }

    public String getUser_ID() {
        return get("user_ID");
    }

    public void setUser_ID(String value) {
        put("user_ID", value);
    }

    public String getUser_Name() {
        return get("user_Name");
    }

    public void setUser_Name(String value) {
        put("user_Name", value);
    }

    public String getMobile() {
        return get("mobile");
    }

    public void setMobile(String value) {
        put("mobile", value);
    }

    public String getEmail() {
        return get("email");
    }

    public void setEmail(String value) {
        put("email", value);
    }

    public String getstatus() {
        return get("status");
    }

    public void setstatus(String value) {
        put("status", value);
    }

    public String getwhatsapp_number() {
        return get("whatsapp_number");
    }

    public void setwhatsapp_number(String value) {
        put("whatsapp_number", value);
    }

    public String getcalling_number() {
        return get("calling_number");
    }

    public void setcalling_number(String value) {
        put("calling_number", value);
    }

    /** The forms parse the bid limits as numbers, so until the server's limits arrive they read "0". */
    public String getmin_bid() {
        return preferences.getString("min_bid", "0");
    }

    public void setmin_bid(String value) {
        put("min_bid", value);
    }

    public String getmax_bid() {
        return preferences.getString("max_bid", "0");
    }

    public void setmax_bid(String value) {
        put("max_bid", value);
    }

    public String getglobal_batting_status() {
        return get("global_batting_status");
    }

    public void setglobal_batting_status(String value) {
        put("global_batting_status", value);
    }

    /**
     * The deposit, withdrawal, transfer and withdrawal-window values are only written; this class
     * has no getters for them.
     */
    public void setmin_deposite(String value) {
        put("min_deposite", value);
    }

    public void setmax_deposite(String value) {
        put("max_deposite", value);
    }

    public void setmin_withdrawal(String value) {
        put("min_withdrawal", value);
    }

    public void setmax_withdrawal(String value) {
        put("max_withdrawal", value);
    }

    public void setmin_transfer(String value) {
        put("min_transfer", value);
    }

    public void setmax_transfer(String value) {
        put("max_transfer", value);
    }

    public void setwithdraw_open_time(String value) {
        put("withdraw_open_time", value);
    }

    public void setwithdraw_close_time(String value) {
        put("withdraw_close_time", value);
    }
}
