/*
 * Read-only status of a CCAvenue transaction. error stays false when the answer lacks it, and
 * message, status and trackingId stay null when absent.
 */
package com.dalvobex.data.model.response;

/**
 * Status of a CCAvenue transaction.
 */
public class CCAvenueTransResponse {

    private boolean error;
    private String message;
    private String status;
    private String trackingId;

    public boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public String getTrackingId() {
        return trackingId;
    }
}
