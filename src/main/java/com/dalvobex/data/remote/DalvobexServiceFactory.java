/*
 * Builds and holds one Retrofit service for each of five HTTP backends. All services share one
 * Gson and clients derived from one base OkHttpClient. The constructor stores the base client and
 * Gson in static fields, then creates each service through createApi and createService, taking
 * each base URL from baseUrl. DalvobexAPIService alone gets a client whose network interceptor
 * adds user, app and API-version headers, read from preferences on every request. The getters
 * return static fields, so every instance hands out the services built by the latest constructor
 * call.
 */
package com.dalvobex.data.remote;

import android.content.Context;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.dalvobex.data.local.PreferencesHelper;
import com.dalvobex.data.model.RequestHeader;
import com.dalvobex.data.model.UserData;
import com.dalvobex.data.model.db.RealmString;
import com.dalvobex.util.AppVersionUtils;
import com.dalvobex.util.GsonUtil;
import com.dalvobex.util.RealmStringListAdapter;
import com.dalvobex.util.StringUtils;

import io.realm.RealmList;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import logging.Logger;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Singleton
public class DalvobexServiceFactory {
    private static final String GOOGLE_BASE_API_URL = "https://photoslibrary.googleapis.com/v1/";
    private static OkHttpClient baseOkHttpClient;
    private static GoogleAPIService googleAPIService;
    private static Gson gson;
    private static InstagramService instagramService;
    private static PaytmService paytmService;
    private static DalvobexAPIService dalvobexAPIService;
    private static DalvobexAWSPinCodeService dalvobexAWSPinCodeService;
    private final Context context;

    public DalvobexServiceFactory(Context context, OkHttpClient baseOkHttpClient2) {
        this.context = context;
        // The base client and Gson must be stored before any createApi call, because createService
        // reads both statics. On the first construction they are still null, so moving these lines
        // below the service creation would fail.
        baseOkHttpClient = baseOkHttpClient2;
        gson = makeGson();
        // Each second argument is only the default; for example, with dalvobex.url.api unset,
        // DalvobexAPIService resolves its paths against the URL given here.
        dalvobexAPIService = createApi(context, DalvobexAPIService.class, baseUrl("api", "https://www.api.printstore.example/v3/"));
        instagramService = createApi(context, InstagramService.class, baseUrl("instagram", "https://graph.instagram.com/"));
        dalvobexAWSPinCodeService = createApi(context, DalvobexAWSPinCodeService.class, baseUrl("pincode", "https://pincode.printstore.example/GetExpressPincodeService/"));
        googleAPIService = createApi(context, GoogleAPIService.class, baseUrl("googlephotos", GOOGLE_BASE_API_URL));
        paytmService = createApi(context, PaytmService.class, baseUrl("paytm", "https://securegw.paytm.in/"));
    }

    /**
     * The system property "dalvobex.url.NAME" (api, instagram, pincode, googlephotos, paytm, googleapis) points
     * that service at another base URL, e.g. the API stand-in on this machine; unset, the code's own URL is used.
     */
    public static String baseUrl(String name, String url) {
        return System.getProperty("dalvobex.url." + name, url);
    }

    /**
     * A new Retrofit instance, and with it a new OkHttpClient, is built per service; create then
     * returns the interface implementation backed by it.
     */
    private static <T> T createApi(Context context, Class<T> cls, String baseUrl) {
        return createService(context, cls, baseUrl).create(cls);
    }

    /**
     * Only DalvobexAPIService gets the client that adds the app headers. The match is by simple
     * class name, so any interface with that simple name would get them too. Each base URL must
     * end in "/" for Retrofit to accept it.
     */
    private static <T> Retrofit createService(Context context, Class<T> cls, String baseUrl) {
        if (cls.getSimpleName().equals(DalvobexAPIService.class.getSimpleName())) {
            // The header client is bound to the Context passed in, which its interceptor later
            // uses to read preferences and the app version.
            return new Retrofit.Builder().baseUrl(baseUrl).client(makePJOkHttpClient(baseOkHttpClient, context)).addConverterFactory(GsonConverterFactory.create(gson)).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        }
        return new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create(gson)).client(makeOkHttpClient(baseOkHttpClient, context)).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
    }

    private static void logOkHttpClientMessage(String message) {
        Logger.log(message);
    }

    private static void logPJOkHttpClientMessage(String message) {
        Logger.log(message);
    }

    private Gson makeGson() {
        // The adapter handles RealmList<RealmString> fields. LOWER_CASE_WITH_UNDERSCORES maps a
        // field such as userName to the JSON key user_name. In the date pattern the quoted 'Z' is
        // a literal letter, not a zone offset.
        return new GsonBuilder().registerTypeAdapter(new TypeToken<RealmList<RealmString>>() {
        }.getType(), new RealmStringListAdapter()).setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
    }

    public static OkHttpClient makeBaseOkHttpClient() {
        return new OkHttpClient();
    }

    public static OkHttpClient makeOkHttpClient(OkHttpClient okHttpClient, Context context) {
        // newBuilder derives a client that shares the base client's connection pool and
        // dispatcher, changing only the settings set below.
        OkHttpClient.Builder newBuilder = okHttpClient.newBuilder();
        // A null cache turns off OkHttp's response cache, so each call goes to the network.
        newBuilder.cache(null);
        newBuilder.retryOnConnectionFailure(true);
        newBuilder.connectTimeout(20, TimeUnit.SECONDS);
        newBuilder.readTimeout(20, TimeUnit.SECONDS);
        newBuilder.writeTimeout(20, TimeUnit.SECONDS);
        return newBuilder.build();
    }

    private static OkHttpClient makePJOkHttpClient(OkHttpClient okHttpClient, final Context context) {
        OkHttpClient.Builder newBuilder = okHttpClient.newBuilder();
        newBuilder.cache(null);
        newBuilder.retryOnConnectionFailure(true);
        newBuilder.connectTimeout(20, TimeUnit.SECONDS);
        newBuilder.readTimeout(20, TimeUnit.SECONDS);
        newBuilder.writeTimeout(20, TimeUnit.SECONDS);
        // A network interceptor runs for each request sent on the wire, including redirect
        // follow-ups, so the headers are rebuilt every time.
        newBuilder.addNetworkInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                request.newBuilder().addHeader("Cache-Control", "no-cache");
                Headers headers = request.headers();
                // Preferences and the stored user data are read afresh per request, so a login or
                // version change applies to the next call without rebuilding the client.
                PreferencesHelper preferencesHelper = new PreferencesHelper(context, new GsonUtil());
                UserData userData = preferencesHelper.getData("key_user_data", UserData.class);
                // RequestHeader supplies the starting header set from the user data; the company
                // and app-version headers are appended to it.
                Headers.Builder builder = new RequestHeader(userData, preferencesHelper).get();
                builder.add("X-Comp-Id", "YOUR_COMP_ID");
                builder.add("X-Comp-name", "YOUR_COMP_NAME");
                builder.add("X-App-Version", String.valueOf(AppVersionUtils.getAppVersion(context)));
                String apiVersion = "4.6";
                // The version is chosen in order: "4.6" by default, then a non-empty stored
                // PJ_X_API_VERSION. Further on, API_UPDATION_VERSION wins only when
                // API_UPDATION_PENDING reads as "true" in any letter case; a missing flag gives
                // false.
                if (!StringUtils.isNullOrEmpty(preferencesHelper.getString("PJ_X_API_VERSION"))) {
                   apiVersion = preferencesHelper.getString("PJ_X_API_VERSION");
                }
                // A pending API update overrides the stored API version
                builder.add("X-Api-Version", Boolean.valueOf(preferencesHelper.getString("API_UPDATION_PENDING")).booleanValue() ? preferencesHelper.getString("API_UPDATION_VERSION") : apiVersion);
                // Headers already on the request take priority: a name new to the builder is
                // added, an existing one is overwritten. For example, a request that already
                // carries X-Api-Version keeps its own value. headers.get yields only the last
                // value, so a repeated request header keeps one value.
                for (String headerName : headers.names()) {
                    if (builder.get(headerName) == null) {
                        builder.add(headerName, headers.get(headerName));
                    } else {
                        builder.set(headerName, headers.get(headerName));
                    }
                }
                // headers(...) replaces the entire header set of a copy of the request, so the
                // sent request carries exactly the merged set.
                return chain.proceed(request.newBuilder().headers(builder.build()).build());
            }
        });
        return newBuilder.build();
    }

    public Context getContext() {
        return context;
    }

    public GoogleAPIService getGoogleService() {
        return googleAPIService;
    }

    public InstagramService getInstagramService() {
        return instagramService;
    }

    public PaytmService getPaytmService() {
        return paytmService;
    }

    public DalvobexAPIService getDalvobexAPIService() {
        return dalvobexAPIService;
    }

    public DalvobexAWSPinCodeService getDalvobexAWSPinCodeService() {
        return dalvobexAWSPinCodeService;
    }
}
