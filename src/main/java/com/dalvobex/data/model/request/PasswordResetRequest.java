/*
 * Bundles an email with the current and new password for a change-password call. The three values
 * are fixed in the constructor and can only be read afterwards.
 */
package com.dalvobex.data.model.request;

/**
 * The fields of a change-password call; DataManager.resetPassword sends them as form fields.
 */
public class PasswordResetRequest {

    private String email;
    private String currentpassword;
    private String newpassword;

    /**
     * Nothing is checked here: null or empty strings are stored as given and passed on unchanged.
     */
    public PasswordResetRequest(String email, String currentpassword, String newpassword) {
        this.email = email;
        this.currentpassword = currentpassword;
        this.newpassword = newpassword;
    }

    public String getEmail() {
        return email;
    }

    public String getCurrentpassword() {
        return currentpassword;
    }

    public String getNewpassword() {
        return newpassword;
    }
}
