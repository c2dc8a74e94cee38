package com.dalvobex.data.model.request;

/**
 * Body of POST initiatecheckout; CartUtils.buildCheckoutRequest fills it.
 */
public class InitiateCheckoutRequest {
}
