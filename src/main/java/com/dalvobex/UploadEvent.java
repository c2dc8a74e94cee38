/*
 * An immutable record of one order's upload progress, built once per report.
 */
package com.dalvobex;

/** Event: upload progress of one order (posted by UploadJob). */
public class UploadEvent {
    private final String orderId;
    private final int total;
    /**
     * The count done so far, out of total, for this order.
     */
    private final int uploaded;
    /**
     * When true, message holds the failure text.
     */
    private final boolean error;
    private final String message;

    public UploadEvent(String orderId, int total, int uploaded, boolean error, String message) {
        this.orderId = orderId;
        this.total = total;
        this.uploaded = uploaded;
        this.error = error;
        this.message = message;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getTotal() {
        return total;
    }

    public int getUploaded() {
        return uploaded;
    }

    public boolean isError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
