package com.dalvobex;

/** Event: an operation finished; the message carries e.g. the changed page resource id. */
public class SuccessMessageResult {
    /**
     * Boolean, so success may be null. The message holds, for example, the changed page resource
     * id.
     */
    private final Boolean success;
    private final String message;

    public SuccessMessageResult(Boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
