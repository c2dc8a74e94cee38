package com.amazon.pwain.sdk;

import com.amazon.payments.hosted.mobile.Checks;
import com.amazon.payments.hosted.mobile.PaymentRequestBase;

import java.util.UUID;

/**
 * Class that is used to create a request for processing a payment
 *
 */
public final class PWAINProcessPaymentRequest extends PaymentRequestBase {
    /**
     * All three fields are required at construction and never change afterwards.
     */
    private String payload;
    private String initializationVector;
    private String encryptionKey;

    public PWAINProcessPaymentRequest(String payload, String initializationVector, String encryptionKey) {
        // The Object cast chooses the Object overload of requireNonNull; a null argument fails
        // construction.
        Checks.requireNonNull((Object) payload, "Payload");
        Checks.requireNonNull((Object) initializationVector, "InitializationVector");
        Checks.requireNonNull((Object) encryptionKey, "EncryptionKey");
        this.payload = payload;
        this.initializationVector = initializationVector;
        this.encryptionKey = encryptionKey;
        //create a new random GUID
        requestId = UUID.randomUUID().toString();
    }

    /**
     *
     * @return the encryption key
     */
    public String getEncryptionKey() {
        return encryptionKey;
    }

    /**
     *
     * @return the payload
     */
    public String getPayload() {
        return payload;
    }

    /**
     *
     * @return the initialization vector
     */
    public String getInitializationVector() {
        return initializationVector;
    }
}
