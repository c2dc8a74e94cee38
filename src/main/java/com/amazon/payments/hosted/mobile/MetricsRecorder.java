/*
 * Buffers SDK metrics in a PreferencesStore and uploads them in batches. recordCount, recordTime
 * and recordLog each first ask shouldPublish whether the store has grown past the configured size
 * or the "publishInMilliSeconds" deadline has passed. If so, they start a background
 * RecordsPublishTask, then write their own record. The task snapshots the stored records, has
 * buildRequestBody merge them into one JSON payload and POSTs it as a form field. On a success
 * reply it deletes each sent record that is still unchanged and moves the deadline one interval
 * ahead. Events are stored under their enum names, timings under "timeMetric" and logs under
 * "logs".
 */
package com.amazon.payments.hosted.mobile;

import android.os.AsyncTask;

import com.amazon.pwain.sdk.PayWithAmazon;

import java.io.DataOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MetricsRecorder {
    private PreferencesStore prefs;
    /**
     * Static, so every recorder and every publish task share one consecutive-failure counter; it
     * is null until the first task runs.
     */
    private static Integer failureCount;
    private String appId;

    public MetricsRecorder(PreferencesStore prefs, String appId) {
        this.prefs = prefs;
        this.appId = appId;
        if (!prefs.contains("publishInMilliSeconds")) {
            prefs.putLong("publishInMilliSeconds", System.currentTimeMillis() + PayWithAmazon.config.getPublishMetricsInMilliSeconds());
        }

        // Runs the same wipe the publish task uses when it drops metrics after too many failures.
        clearStoredMetrics();
    }

    /**
     * Returns the batch as a form field "data=<URL-encoded JSON>", or null when there is no
     * payload or anything throws.
     */
    private String buildRequestBody() {
        try {
            JSONObject recordsObject = new JSONObject();
            JSONObject postBodyObject;

            // Events go first because addStoredMetric merges into an existing payload object,
            // while with no payload yet it stores the metric text as a plain string.
            addEvents(recordsObject);
            if (prefs.contains("timeMetric")) {
                addStoredMetric("timeMetric", recordsObject);
            }
            if (prefs.contains("logs")) {
                addStoredMetric("logs", recordsObject);
            }

            // A payload must exist and be non-empty; for example, a store holding no events,
            // timings or logs produces no payload and no request.
            if (recordsObject.length() > 0 && recordsObject.has("payload") && recordsObject.get("payload").toString().length() > 0) {
                postBodyObject = new JSONObject();
                if (recordsObject.toString().getBytes().length == 860) {
                    postBodyObject.put("payload", GzipCompressor.compress(recordsObject.toString()));
                    postBodyObject.put("isCompressed", "true");
                } else {
                    // The records object itself becomes the body, so the payload stays nested JSON
                    // next to isCompressed, sdkType and appId.
                    postBodyObject = recordsObject;
                    postBodyObject.put("isCompressed", "false");
                }

                postBodyObject.put("sdkType", "android");
                postBodyObject.put("appId", appId);
                return "data="
                        //collapses doubled backslashes into single ones
                        + URLEncoder.encode(postBodyObject.toString().replaceAll("\\\\\\\\", "\\\\"), "UTF-8");
            } else {
                // With nothing to send, the deadline moves one interval ahead, so the deadline
                // check does not start an empty publish task on every record call.
                prefs.putLong("publishInMilliSeconds", System.currentTimeMillis() + PayWithAmazon.config.getPublishMetricsInMilliSeconds());
                return null;
            }
        } catch (Exception e) {
            // Any JSON, encoding or compression exception yields null, which the publish task
            // treats as nothing to send.
            return null;
        }
    }

    private void clearStoredMetrics() {
        prefs.clear();
    }

    /**
     * True when the store size exceeds the configured maximum or the deadline is not in the
     * future; for example, with a maxMetricSize of 1000, a store reporting 1200 publishes at once
     * whatever the deadline. An encoding failure while measuring means no publish.
     */
    private boolean shouldPublish() {
        try {
            return prefs.getSizeInBytes() > PayWithAmazon.config.getMaxMetricSize() || prefs.getLong("publishInMilliSeconds") <= System.currentTimeMillis();
        } catch (UnsupportedEncodingException e) {
            return false;
        }
    }

    public void recordCount(MetricEvent metricEvent, OperationType operationType) {
        // The task is started before this record is written and runs in the background, so the
        // record may or may not be in that batch; an unsent one stays in the store for the next
        // upload.
        if (shouldPublish()) {
            new RecordsPublishTask().execute();
        }

        try {
            JSONObject jsonObject;

            // Keeps one running counter per event under the event's name as JSON with op, event
            // code and count. The count is held as a string, so a stored "4" becomes "5" on the
            // next call.
            if (prefs.contains(metricEvent.name())) {
                jsonObject = new JSONObject(prefs.getString(metricEvent.name()));
                String value = jsonObject.get("count").toString();
                jsonObject.remove("count");
                jsonObject.put("count", Integer.toString(Integer.valueOf(value) + 1));
            } else {
                jsonObject = new JSONObject();
                jsonObject.put("op", operationType);
                jsonObject.put("event", metricEvent.getCode());
                jsonObject.put("count", Integer.toString(1));
            }

            prefs.putString(metricEvent.name(), jsonObject.toString());
        } catch (JSONException e) {
            new StringBuilder().append("problem while publishing count metric for event:").append(metricEvent.name());
        }
    }

    /*package*/
    void recordLog(String tag, String message, Throwable e) {
        if (shouldPublish()) {
            new RecordsPublishTask().execute();
        }

        // All log lines share one "logs" entry as a newline-separated string. Only the first line
        // gets "[prefix]" when PayWithAmazon.logPrefix is set, and a throwable adds its toString
        // after the message, as in "Tag : msg java.io.IOException".
        try {
            JSONObject jsonObject;
            if (prefs.contains("logs")) {
                jsonObject = new JSONObject(prefs.getString("logs"));
                String value = jsonObject.getString("log");
                if (e != null) {
                    jsonObject.put("log", value + "\n" + tag + " : " + message + " " + e.toString());
                } else {
                    jsonObject.put("log", value + "\n" + tag + " : " + message);
                }
            } else {
                String prefix = "";
                if (PayWithAmazon.logPrefix != null) {
                    prefix = "[" + PayWithAmazon.logPrefix + "]";
                }

                jsonObject = new JSONObject();
                if (e != null) {
                    jsonObject.put("log", prefix + tag + " : " + message + " " + e.toString());
                } else {
                    jsonObject.put("log", prefix + tag + " : " + message);
                }
            }
            prefs.putString("logs", jsonObject.toString());
        } catch (JSONException ignored) {
        }
    }

    /*package*/
    void recordTime(OperationType operationType, long startTime, long endTime) {
        if (shouldPublish()) {
            new RecordsPublishTask().execute();
        }

        // Each call appends its own entry to the "time" array, so timings are not aggregated.
        // execTime is end minus start as a string; for example, start 1000 and end 1250 give
        // "250".
        JSONArray jsonArray = new JSONArray();
        JSONObject timeMetricJson;
        try {
            if (prefs.contains("timeMetric")) {
                timeMetricJson = new JSONObject(prefs.getString("timeMetric"));
                // Reuses the stored array so the new entry follows the earlier ones.
                jsonArray = (JSONArray) timeMetricJson.get("time");
            }

            JSONObject timeJson = new JSONObject();
            timeJson.put("op", operationType);
            timeJson.put("execTime", Long.toString(endTime - startTime));
            jsonArray.put(timeJson);

            timeMetricJson = new JSONObject();
            timeMetricJson.put("time", jsonArray);
            prefs.putString("timeMetric", timeMetricJson.toString());
        } catch (JSONException ignored) {
        }
    }

    /**
     * Merges by text: {"events":[…]} followed by the stored {"time":[…]} gives
     * {"events":[…]}{"time":[…]}, and replacing "}{" with "," yields {"events":[…],"time":[…]},
     * which is parsed back into an object.
     */
    private void addStoredMetric(String metricKey, JSONObject postBodyObject) throws JSONException {
        if (prefs.getString(metricKey) != null) {
            if (postBodyObject.has("payload")) {
                String json = new JSONObject(postBodyObject.getString("payload")).toString() + prefs.getString(metricKey);
                json = json.replaceAll("\\}\\{", ",");
                postBodyObject.put("payload", new JSONObject(json));
            } else {
                postBodyObject.put("payload", prefs.getString(metricKey));
            }
        }
    }

    /**
     * Collects each event counter present in the store, in enum order, into payload.events; with
     * no stored events no "payload" key is added.
     */
    private void addEvents(JSONObject postBodyObject) throws JSONException {
        JSONArray eventsJsonArray = new JSONArray();
        JSONObject payloadObject = new JSONObject();

        for (MetricEvent event : MetricEvent.values()) {
            if (prefs.contains(event.name())) {
                eventsJsonArray.put(new JSONObject(prefs.getString(event.name())));
            }
        }

        if (eventsJsonArray.length() > 0) {
            payloadObject.put("events", eventsJsonArray);
            postBodyObject.put("payload", payloadObject);
        }
    }

    class RecordsPublishTask extends AsyncTask<Void, Void, Void> {
        private String taskName = "PWAINRecordsPublishTask";

        private RecordsPublishTask() {}

        @Override
        protected Void doInBackground(Void... params) {
            // The first run sets the shared counter to 0. Once the counter exceeds the retry
            // limit, the stored metrics are dropped instead of sent. With a limit of 5, six failed
            // runs in a row bring it to 6, and the seventh run drops the data.
            if (failureCount == null) {
                failureCount = 0;
            } else if (failureCount > PayWithAmazon.config.getPublishMetricsMaxRetryCount()) {
                //Drop Metrics
                failureCount = 0;

                clearStoredMetrics();
                // Setting a fresh deadline after the wipe keeps shouldPublish from firing again
                // straight away on the deadline.
                prefs.putLong("publishInMilliSeconds", System.currentTimeMillis() + PayWithAmazon.config.getPublishMetricsInMilliSeconds());
                return null;
            }

            try {
                DataOutputStream dataOutputStream;
                // The records as the body reads them; a record written after this is not in the body.
                Map<String, String> sent = new HashMap<>();
                for (MetricEvent event : MetricEvent.values()) sent.put(event.name(), prefs.getString(event.name()));
                sent.put("timeMetric", prefs.getString("timeMetric"));
                sent.put("logs", prefs.getString("logs"));
                String postBody = buildRequestBody();
                // A null or empty body sends nothing and leaves the failure count as it is.
                if (postBody != null && postBody.length() > 0) {
                    // The target is the configured metrics endpoint plus the metrics path, built
                    // by HttpUtils.buildUrl with no query parameters.
                    URL url = new URL(HttpUtils.buildUrl(new URL(PayWithAmazon.config.getMetricsEndpoint()), null, PayWithAmazon.config.getMetricsPath()));
                    HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                    // The body is "data=" plus URL-encoded text, so it is ASCII and its byte count
                    // matches Content-Length.
                    byte[] postData = postBody.getBytes();

                    urlConnection.setRequestMethod("POST");
                    urlConnection.setDoOutput(true);
                    urlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    urlConnection.setRequestProperty("charset", "utf-8");
                    urlConnection.setRequestProperty("Content-Length", Integer.toString(postData.length));
                    urlConnection.setUseCaches(false);
                    dataOutputStream = new DataOutputStream(urlConnection.getOutputStream());
                    dataOutputStream.write(postData);
                    dataOutputStream.flush();

                    // getResponseCode completes the exchange. A non-200 code, a reply without
                    // status "success", unreadable or non-JSON text and any thrown exception each
                    // add one failure.
                    int responseCode = urlConnection.getResponseCode();
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        String response = HttpUtils.readStream(urlConnection.getInputStream());
                        JSONObject jsonStatusResponse = new JSONObject(response);

                        // Only a 200 whose JSON status equals "success" (any case) removes the
                        // records sent, each only if still unchanged (one recorded since stays for
                        // the next batch); anything else counts as a failure and keeps the data for retry.
                        if ((jsonStatusResponse.has("status")) && (jsonStatusResponse.getString("status").equalsIgnoreCase("success"))) {
                            failureCount = 0;
                            for (Map.Entry<String, String> record : sent.entrySet()) {
                                // putString with null removes the key
                                if (record.getValue() != null && record.getValue().equals(prefs.getString(record.getKey()))) prefs.putString(record.getKey(), null);
                            }
                            prefs.putLong("publishInMilliSeconds", System.currentTimeMillis() + PayWithAmazon.config.getPublishMetricsInMilliSeconds());
                        } else {
                            failureCount++;
                        }
                    } else {
                        failureCount++;
                    }
                }
            } catch (Exception e) {
                failureCount++;
            }
            return null;
        }
    }

    public enum MetricEvent {

        PWAIN_DYNAMIC_CONFIG_FETCH_SUCCESS("701"),
        MERCHANT_BACKEND_UNREACHABLE("710"),
        PWAIN_DYNAMIC_CONFIG_FETCH_ERROR("711"),
        PWAIN_METRICS_PUBLISH_ERROR("712"),

        PWAIN_CANCEL_PRESSED("713"),

        //Unexpected Errors
        PWAIN_LAYOUT_ERROR("720"),
        PWAIN_ACTIVITY_ERROR("721"),
        PWAIN_PAYMENT_REQUEST_INITIALIZATION_ERROR("722"),
        PWAIN_SIGNATURE_VALIDATION_ERROR("723"),
        PWAIN_MERCHANT_BACKEND_TASK_ERROR("724"),
        PWAIN_BROWSER_ERROR("726"),
        PWAIN_RESPONSE_HANDLER_ERROR("728"),
        PWAIN_REQUEST_ID_MISMATCH_ERROR("729"),
        PWAIN_CUSTOM_TAB_ERROR("730"),
        LOW_MEMORY_FLOW("731"),

        // Opened Pay with amazon in Custom Tab/Browser
        PWAIN_PROCEEDING_IN_CUSTOM_TAB("741"),
        PWAIN_PROCEEDING_IN_BROWSER("742"),

        MSHOP_APP_PRESENT("743"),
        MSHOP_APP_NOT_PRESENT("744"),
        CUSTOM_TAB_INCOMPATIBLE_VERSION("745");

        /**
         * recordCount sends this code as "event", while the constant's name is the store key, so
         * renaming a constant leaves its old stored counter unread.
         */
        private String code;

        MetricEvent(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }
}
