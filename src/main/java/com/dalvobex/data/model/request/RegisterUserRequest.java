/*
 * A mutable holder for the three sign-up values, with plain getters and setters. Nothing is
 * validated, so empty or null values pass through exactly as they were set.
 */
package com.dalvobex.data.model.request;

/**
 * Sign-up form: user name, email and password.
 */
public class RegisterUserRequest {

    private String username;
    private String email;
    private String password;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
