package com.dalvobex.data.model.response;

/**
 * One payment method of GET payments; nothing reads it.
 */
public class PaymentResponse {
}
