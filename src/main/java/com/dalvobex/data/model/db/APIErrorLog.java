/*
 * Record of a failed API call, built in a single constructor call that stamps the current time and
 * fixed build details next to the device, user, call name, message and tokens passed in.
 */
package com.dalvobex.data.model.db;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class APIErrorLog {
    public int versionId;
    public String versionName;
    public String variant;
    public String err_date;
    public String err_message;
    public String deviceId;
    public int userId;
    public String callName;
    public String authToken;
    public String csrfToken;


    public APIErrorLog(String deviceId, String callName,String err_message, int userId, String authToken,String csrfToken){
        // Day, month, year, hour, minute and second are joined by underscores and taken in the
        // Asia/Calcutta zone, so the stamp does not depend on the device's own zone.
        SimpleDateFormat sdf = new SimpleDateFormat("dd_MM_yyyy_HH_mm_ss", Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
        String dateTime = sdf.format(new Date());

        this.deviceId = deviceId;
        this.userId = userId;
        this.err_message = err_message;
        this.err_date = dateTime;
        this.authToken = authToken;
        this.csrfToken = csrfToken;
        // Version id, version name and variant are constants here and are not read from the build.
        this.versionId = 2085;
        this.versionName = "1.9.5 India";
        this.callName = callName;
        this.variant = "release";

    }

}
