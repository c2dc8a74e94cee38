// Stand-in for the Amazon Pay (PWAIN) SDK exception (missing from the tree).
package com.amazon.pwain.sdk;

public class PWAINException extends Exception {
    private final String reasonCode;

    public PWAINException(String reasonCode, String message) {
        super(message);
        this.reasonCode = reasonCode;
    }

    public String getReasonCode() {
        return reasonCode;
    }
}
