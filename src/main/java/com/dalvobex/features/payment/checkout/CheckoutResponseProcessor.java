/*
 * Implements the PWAIN SDK's backend-response processor. isValid accepts a response equal to
 * "true", ignoring case and surrounding whitespace. toProcessPaymentRequest decodes a URL-encoded
 * query string into payload, iv and key, and returns null instead of throwing on any failure.
 */
package com.dalvobex.features.payment.checkout;

import com.amazon.pwain.sdk.PWAINMerchantBackendResponseProcessor;
import com.amazon.pwain.sdk.PWAINProcessPaymentRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

class CheckoutResponseProcessor implements PWAINMerchantBackendResponseProcessor
{

    // Splits a URL-encoded "key=value&key=value" string into decoded pairs.
    private Map<String, String> parseQueryString(String queryString) throws UnsupportedEncodingException
    {
        // A null or blank string yields null rather than an empty map. toProcessPaymentRequest
        // then throws on queryMap.get, catches the exception and returns null.
        if (queryString == null || queryString.trim().length() < 1)
        {
            return null;
        }

        Map<String, String> queryStringMap = new HashMap<String, String>();

        String[] tokens = queryString.split("&");

        for (String token : tokens)
        {
            // The token is split at the first '=', so "key=ab==" gives "ab==". A token without '='
            // gives -1 and substring throws, which the caller turns into null. A repeated key
            // keeps its last value.
            int index = token.indexOf("=");
            queryStringMap.put(URLDecoder.decode(token.substring(0, index), "UTF-8"), URLDecoder.decode(token.substring(index + 1), "UTF-8"));
        }

        return queryStringMap;
    }

    // True when the backend response reads "true".
    @Override
    public boolean isValid(String backendResponse)
    {
        try
        {
            // A null response throws here and is caught, giving false. " TRUE\n" trims to "TRUE"
            // and passes.
            return backendResponse.trim().equalsIgnoreCase("true");
        }
        catch (Exception e)
        {
            return false;
        }
    }

    // Builds the payment request from the "payload", "iv" and "key" fields of the response.
    @Override
    public PWAINProcessPaymentRequest toProcessPaymentRequest(String backendResponse)
    {
        try
        {
            Map<String, String> queryMap = parseQueryString(backendResponse.trim());
            return new PWAINProcessPaymentRequest(queryMap.get("payload"), queryMap.get("iv"), queryMap.get("key"));
        }
        catch (Exception e)
        {
            return null;
        }
    }
}
