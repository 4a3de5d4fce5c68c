/*
 * Profile fields for one user, which NewLoginActivity reads after sign-in and copies into
 * PreferencesManager.
 */
package com.ixdador.matka.Retrofit.Model.ResponseGetUserProfile;

/**
 * One user. status is "true" while the account may place bids.
 */
public class ResultItem {

    private String id;
    private String name;
    private String mobile;
    private String email;
    private String status;
    /**
     * Has a getter, but sign-in does not store this value in preferences.
     */
    private String transferStatus;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getStatus() {
        return status;
    }

    public String getTransferStatus() {
        return transferStatus;
    }
}
