/*
 * Declares the Retrofit endpoints of the app's main backend: catalogue and product data, login and
 * registration, cart, orders, coupons, device registration, project uploads and the CCAvenue,
 * Paytm and Braintree payment steps. Each method returns an RxJava Single that sends its request
 * only when subscribed and then emits the one decoded response or an error. Relative paths resolve
 * against the base URL of the Retrofit instance that creates this interface, and each {name}
 * placeholder is filled from the matching @Path argument. Most payment calls carry the same order
 * id in their path that createOrder and confirmOrder use.
 */
package com.dalvobex.data.remote;

import com.dalvobex.data.model.UserData;
import com.dalvobex.data.model.db.Country;
import com.dalvobex.data.model.db.ProductPrice;
import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.data.model.db.ProductUpgradeDetail;
import com.dalvobex.data.model.request.AssetsRequest;
import com.dalvobex.data.model.request.BraintreeCheckoutRequest;
import com.dalvobex.data.model.request.CreateOrderRequest;
import com.dalvobex.data.model.request.InitiateCheckoutRequest;
import com.dalvobex.data.model.request.PaytmChecksumRequest;
import com.dalvobex.data.model.request.RatingRequest;
import com.dalvobex.data.model.request.RenderRequest;
import com.dalvobex.data.model.request.ShoppingCartRequest;
import com.dalvobex.data.model.request.ValidateCouponRequest;
import com.dalvobex.data.model.response.AppOffersResponse;
import com.dalvobex.data.model.response.AppVersionResponse;
import com.dalvobex.data.model.response.AssetRenderResponse;
import com.dalvobex.data.model.response.BraintreeCheckoutResponse;
import com.dalvobex.data.model.response.BraintreeTokenResponse;
import com.dalvobex.data.model.response.CCAvenueRSAKeyResponse;
import com.dalvobex.data.model.response.CCAvenueTransResponse;
import com.dalvobex.data.model.response.CartProjectResponse;
import com.dalvobex.data.model.response.CategoryNewResponse;
import com.dalvobex.data.model.response.ChangePasswordResponse;
import com.dalvobex.data.model.response.ChecklistMethodResponse;
import com.dalvobex.data.model.response.CouponMultiResponse;
import com.dalvobex.data.model.response.CustomerCreditsResponse;
import com.dalvobex.data.model.response.FirebaseUpdateResponse;
import com.dalvobex.data.model.response.ForgotPasswordResponse;
import com.dalvobex.data.model.response.InitiateCheckoutResponse;
import com.dalvobex.data.model.response.OrderCreationResponse;
import com.dalvobex.data.model.response.OrdersResponse;
import com.dalvobex.data.model.response.PaymentResponse;
import com.dalvobex.data.model.response.PaytmChecksumResponse;
import com.dalvobex.data.model.response.ProjectResponse;
import com.dalvobex.data.model.response.PromoResponse;
import com.dalvobex.data.model.response.RatingResponse;
import com.dalvobex.data.model.response.RegisterResponse;
import com.dalvobex.data.model.response.S3DetailsResponse;
import com.dalvobex.data.model.response.SellerResponse;
import com.dalvobex.data.model.response.ThemeCategoryResponse;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Replies are decoded by the converter registered on the Retrofit builder, and a non-2xx status
 * reaches the subscriber as an HttpException rather than as a parsed model.
 */
public interface DalvobexAPIService {
    // Request method and URL specified in the annotation
    @GET("categories")
    Single<CategoryNewResponse> getCategories();

    /**
     * The product code is URL-encoded and substituted into the path, so code ABC requests
     * product/themes/ABC.
     */
    @GET("product/themes/{product_code}")
    Single<ThemeCategoryResponse> getProductThemes(@Path("product_code") String productCode);

    /**
     * Countries come back as a bare JSON array, which is why the type is a List of the Country db
     * model rather than a wrapper response.
     */
    @GET("countries")
    Single<List<Country>> getCountries();

    @GET("s3details")
    Single<S3DetailsResponse> amazonCredentials();

    @GET("payments")
    Single<List<PaymentResponse>> getPaymentDetails();

    /**
     * register, googleLogin and login each post the caller's map as a form, one field per entry,
     * and share RegisterResponse as the reply. A null key or value in the map makes Retrofit fail
     * the call.
     */
    @POST("register")
    @FormUrlEncoded
    Single<RegisterResponse> register(@FieldMap Map<String, String> params);

    @POST("sociallogin")
    @FormUrlEncoded
    Single<RegisterResponse> googleLogin(@FieldMap Map<String, String> params);

    @POST("login")
    @FormUrlEncoded
    Single<RegisterResponse> login(@FieldMap Map<String, String> params);

    /**
     * createOrder and confirmOrder post the same CreateOrderRequest type as JSON to two different
     * paths keyed by the order id, and both decode an OrderCreationResponse.
     */
    @POST("createorder/{order_id}")
    Single<OrderCreationResponse> createOrder(@Path("order_id") String orderId, @Body CreateOrderRequest request);

    /**
     * The reply is left unparsed as a raw ResponseBody, so the subscriber has to read or close it
     * to release the connection.
     */
    @DELETE("shoppingcart/{project_id}")
    Single<ResponseBody> deleteFromCart(@Path("project_id") String projectId);

    /**
     * The three CCAvenue calls are keyed by order id: this one fetches the RSA key response, and
     * the next two decode the same CCAvenueTransResponse type from two different paths.
     */
    @GET("ccavenue_tokenkey/{orderid}")
    Single<CCAvenueRSAKeyResponse> getCCAvenueRSAkey(@Path("orderid") String orderid);
    @GET("ccavenue_getresponse/{orderid}")
    Single<CCAvenueTransResponse> getCCAvenueTransStatus(@Path("orderid") String orderid);
    @GET("ccavenue_getStatus/{orderid}")
    Single<CCAvenueTransResponse> getCCAvenueGetStatus(@Path("orderid") String orderid);


    /**
     * Generating and verifying a checksum post the same PaytmChecksumRequest type to two paths
     * keyed by order id, and both decode a PaytmChecksumResponse.
     */
    @POST("paytm/generateChecksum/{orderid}")
    Single<PaytmChecksumResponse> getPaytmChecksum(@Path("orderid") String orderid, @Body PaytmChecksumRequest data);

    /**
     * Checkout for an order goes through this call, and getBrainTreeToken below fetches a client
     * token for the same kind of order id.
     */
    @POST("braintree_checkout/{order_id}")
    Single<BraintreeCheckoutResponse> createBrainTreeOrderCheckout(@Path("order_id") String orderId, @Body BraintreeCheckoutRequest request);

    @GET("braintree_client_token/{orderid}")
    Single<BraintreeTokenResponse> getBrainTreeToken(@Path("orderid") String orderid);

    @POST("paytm/verifychecksum/{orderid}")
    Single<PaytmChecksumResponse> verifyPaytmChecksum(@Path("orderid") String orderid, @Body PaytmChecksumRequest data);

    @POST("order/status")
    Single<PaytmChecksumResponse> verifyPaytmStatus(@Path("orderid") String orderid, @Body PaytmChecksumRequest data);

    @POST("validatecoupon")
    Single<CouponMultiResponse> validateCoupon(@Body ValidateCouponRequest couponRequest);

    /**
     * The email is sent as a single form field, and Retrofit leaves a null email out of the form
     * rather than sending it.
     */
    @FormUrlEncoded
    @POST("forgotpassword")
    Single<ForgotPasswordResponse> forgotPassword(@Field("email") String email);

    @POST("confirmorder/{order_id}")
    Single<OrderCreationResponse> confirmOrder(@Path("order_id") String orderId, @Body CreateOrderRequest request);

    /**
     * This PUT takes its headers from the caller's map, with each value sent as its toString().
     * The device type and Firebase id go as form fields, the device id goes in the path, and the
     * reply decodes as UserData.
     */
    @PUT("deviceregistration/{device_id}")
    @FormUrlEncoded
    Single<UserData> getUserDeviceDetails(@HeaderMap Map<String, Object> fields,
                                  @Field("device_comp") String deviceType,
                                  @Field("firebase_id") String firebaseId,
                                  @Path("device_id") String deviceId);

    /**
     * A cart entry is added by POSTing it as JSON, while deleteFromCart above removes one by
     * project id.
     */
    @POST("shoppingcart")
    Single<ProjectResponse> addToCart(@Body ShoppingCartRequest shoppingCartRequest);

    @GET("getorderprojects/{order_id}")
    Single<CartProjectResponse> getOrderProjects(@Path("order_id") String orderId);

    /**
     * The int user id is turned into text for the path, so 42 requests getcredits/42.
     */
    @GET("getcredits/{user_id}")
    Single<CustomerCreditsResponse> getCredits(@Path("user_id") int number);

    @GET("versioncheck")
    Single<AppVersionResponse> getAppVersion();

    @GET("getoffers")
    Single<AppOffersResponse> getAppOffers();

    /**
     * Promos and best sellers take the company id as the X-Comp-id header rather than as a query
     * value, and both replies are bare JSON arrays.
     */
    @GET("promos")
    Single<List<PromoResponse>> getPromos(@Header("X-Comp-id") String appId);

    @GET("bestseller")
    Single<List<SellerResponse>> getBestSellers(@Header("X-Comp-id") String appId);

    /**
     * The current and new passwords travel as form fields in the request body, not in the URL.
     */
    @FormUrlEncoded
    @POST("password_reset")
    Single<ChangePasswordResponse> passwordReset(@Field("email") String email,
                                               @Field("currentpassword") String currentpw,
                                               @Field("newpassword") String newpw);

    /**
     * The user id is sent as the userid form field, and if the Integer is null Retrofit omits the
     * field.
     */
    @FormUrlEncoded
    @POST("getorders")
    Single<OrdersResponse> getOrders(@Field("userid") Integer userId);

    /**
     * As in deviceregistration, the headers come from the map and the device id from the path, but
     * here both the Firebase id and the token are sent as form fields.
     */
    @PUT("updatedevicetoken/{device_id}")
    @FormUrlEncoded
    Single<FirebaseUpdateResponse> updateFirebase(@HeaderMap Map<String, Object> fields,
                                                @Path("device_id") String deviceId,
                                                @Field("firebase_id") String firebaseId ,
                                                @Field("firebase_token") String firebaseToken );

    /**
     * Asset upload and render upload both POST JSON under the same project id and decode the same
     * AssetRenderResponse.
     */
    @POST("project/{project_id}/asset")
    Single<AssetRenderResponse> uploadProjectAssets(@Path("project_id") String projectId, @Body AssetsRequest assetsRequest);

    @POST("project/{project_id}/render")
    Single<AssetRenderResponse> uploadRenderingJSON(@Path("project_id") String projectId, @Body RenderRequest renderRequest);

    @POST("reviews")
    Single<RatingResponse> addReview(@Body RatingRequest ratingRequest);

    /**
     * The checkout methods are fetched with caller-supplied headers, and nothing else
     * parameterises the request.
     */
    @GET("checkoutmethods")
    Single<ChecklistMethodResponse> getChecklistMethodResponse(@HeaderMap Map<String, Object> fields);

    /**
     * Product details, one product's prices and its upgrade options are all looked up by product
     * code, while getAllProductPrices takes no code and returns the whole list.
     */
    @GET("product/details/{product_code}")
    Single<ProductSpecs> getProductSpecs(@Path("product_code") String productCode);

    @GET("product/prices/{product_code}")
    Single<ProductPrice> getProductPrices(@Path("product_code") String productCode);

    @GET("product/prices")
    Single<List<ProductPrice>> getAllProductPrices();

    @GET("product/upgrade/{product_code}")
    Single<List<ProductUpgradeDetail>> getProductUpgradeDetails(@Path("product_code") String productCode);

    /**
     * DalvobexService declares this same path with the same request and response types.
     */
    @POST("initiatecheckout")
    Single<InitiateCheckoutResponse> initiateCheckout(@Body InitiateCheckoutRequest initiateCheckoutRequest);
}
