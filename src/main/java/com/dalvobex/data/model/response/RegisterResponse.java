/*
 * Shared answer for register, login and social login: an error flag and message, plus the user's
 * id, name, email and CSRF token. All of it is read-only.
 */
package com.dalvobex.data.model.response;

/**
 * Answer of register, login and social login.
 */
public class RegisterResponse {

    private boolean error;
    private String message;
    /**
     * Defaults to 0 when the answer has no userid, for example when error is true.
     */
    private int userid;
    private String username;
    private String email;
    private String xCsrfToken;

    public boolean isError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public int getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return email;
    }

    /**
     * The getter keeps a lowercase x (getxCsrfToken), matching the field's camelCase split; the
     * value is null when the answer does not include it.
     */
    public String getxCsrfToken() {
        return xCsrfToken;
    }
}
