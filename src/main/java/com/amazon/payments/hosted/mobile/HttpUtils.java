/*
 * Builds URL strings from a base URL, an optional path and query parameters, and splits a raw
 * query string back into a map. It also reads a stream into one string and form-encodes a map as a
 * UTF-8 body. buildUrl runs through buildUri and appendQueryParams, saving each intermediate Uri
 * in one static field.
 */
package com.amazon.payments.hosted.mobile;

import android.net.Uri;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public final class HttpUtils {

    private static Uri builtUri;

    static String buildUrl(URL baseUrl, Map<String, String> queryParameters, String path) {
        Checks.checkArgument(baseUrl != null, "Cannot form URL string with null endpoint");
        builtUri = buildUri(baseUrl, queryParameters, path);
        return builtUri.toString();
    }

    private static Uri buildUri(URL baseUrl, Map<String, String> queryParameters, String path) {
        builtUri = Uri.parse(baseUrl.toString());

        if (path != null && !path.isEmpty()) {
            builtUri = builtUri.buildUpon().path(path).build();
        }

        if (queryParameters != null && queryParameters.size() > 0) {
            builtUri = appendQueryParams(builtUri, queryParameters);
        }

       return builtUri;
    }

    public static Uri appendQueryParams(Uri uri, Map<String, String> queryParameters) {
        // Parameters are added in the map's key iteration order, one rebuild per key; Uri.Builder
        // encodes each key and value, so callers pass them unencoded.
        for (String paramKey : queryParameters.keySet()) {
            uri = uri.buildUpon()
                    .appendQueryParameter(paramKey, queryParameters.get(paramKey))
                    .build();
        }

        return uri;
    }

    /**
     * Parses a URL query string into a map containing key-value pairs (parameters) that appeared in the query string.
     *
     * @param queryEncoded The query string from the URL of an activity.
     * @return a map of key-value pairs representing the specified query string
     */
    public static Map<String, String> parseQuery(String queryEncoded) {
        // Blank or null input gives null, not an empty map, so callers must check for null.
        if (queryEncoded == null || queryEncoded.trim().length() < 1) {
            return null;
        }
        // Each piece splits at its first '=', so "a=b=c" maps a to "b=c"; pieces without '=' are
        // dropped, text is trimmed but not URL-decoded, and a repeated key keeps its last value:
        // "x=1&y&z= 2 " gives {x=1, z=2}.
        String[] pairs = queryEncoded.split("&");
        int idx;
        Map<String, String> query = new HashMap<String, String>();

        for (String pair : pairs) {
            if ((idx = pair.indexOf("=")) != -1) {
                query.put(pair.substring(0, idx).trim(), pair.substring(idx + 1).trim());
            }
        }

        return query;
    }

    public static String readStream(InputStream inputStream) {
        BufferedReader reader = null;
        StringBuilder out = new StringBuilder();

        try {
            reader = new BufferedReader(new InputStreamReader(inputStream));

            String line;
            // readLine strips line terminators, so lines are joined with no separator; after an
            // IOException the text read so far is returned.
            while ((line = reader.readLine()) != null) {
                out.append(line);
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return out.toString();
    }

    public static String encodeForm(Map<String, String> map) throws UnsupportedEncodingException {
        StringBuilder encodedParams = new StringBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // The separator goes before every entry but the first; URLEncoder uses form encoding,
            // so a space becomes '+'.
            if (encodedParams.toString().length() > 0) encodedParams.append("&");
            encodedParams.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
            encodedParams.append("=").append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        Log.wtf("util", "post params list=" + encodedParams.toString());

        return encodedParams.toString();
    }
}
