/*
 * Declares a second Retrofit interface over many of the paths used by DalvobexAPIService, plus two
 * Pokemon lookups, and every method returns an RxJava Single that runs on subscription. Where
 * paths overlap, the parameters and HTTP verbs can differ, for example shoppingcart is updated
 * with PUT here instead of being added with POST. The paths are relative, so the base URL of the
 * Retrofit instance that builds this interface decides which server answers.
 */
package com.dalvobex.data.remote;

import com.dalvobex.data.model.UserData;
import com.dalvobex.data.model.misc.Pokemon;
import com.dalvobex.data.model.misc.PokemonListResponse;
import com.dalvobex.data.model.request.AssetsRequest;
import com.dalvobex.data.model.request.CreateOrderRequest;
import com.dalvobex.data.model.request.InitiateCheckoutRequest;
import com.dalvobex.data.model.request.OrdersRequest;
import com.dalvobex.data.model.request.RenderRequest;
import com.dalvobex.data.model.request.ShoppingCartRequest;
import com.dalvobex.data.model.response.CategoryResponse;
import com.dalvobex.data.model.response.ChangePasswordResponse;
import com.dalvobex.data.model.response.CountryResponse;
import com.dalvobex.data.model.response.CouponResponse;
import com.dalvobex.data.model.response.ForgotPasswordResponse;
import com.dalvobex.data.model.response.InitiateCheckoutResponse;
import com.dalvobex.data.model.response.OrdersResponse;
import com.dalvobex.data.model.response.PaymentResponse;
import com.dalvobex.data.model.response.RegisterResponse;
import com.dalvobex.data.model.response.S3CredentialsResponse;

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
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Most calls here return a raw ResponseBody, where DalvobexAPIService returns typed models for
 * the same paths.
 */
public interface DalvobexService {

    /**
     * The count is sent as the limit query parameter, so 20 requests pokemon?limit=20.
     */
    @GET("pokemon")
    Single<PokemonListResponse> getPokemonList(@Query("limit") int count);

    /**
     * The name is URL-encoded into the single path segment after pokemon/.
     */
    @GET("pokemon/{name}")
    Single<Pokemon> getPokemon(@Path("name") String name);

    // Request method and URL specified in the annotation
    @GET("categories")
    Single<CategoryResponse> getCategories();

    /**
     * Here countries decode into CountryResponse items, whereas DalvobexAPIService maps the same
     * path to the Country db model.
     */
    @GET("countries")
    Single<List<CountryResponse>> getCountries();

    @GET("payments")
    Single<List<PaymentResponse>> getPaymentDetails();

    /**
     * This is the s3details path that DalvobexAPIService calls amazonCredentials, decoded here
     * into S3CredentialsResponse.
     */
    @GET("s3details")
    Single<S3CredentialsResponse> getS3Token();

    /**
     * register and login post the caller's map as form fields, one per entry, and a null key or
     * value fails the call.
     */
    @POST("register")
    @FormUrlEncoded
    Single<RegisterResponse> register(@FieldMap Map<String, String> params);

    @POST("login")
    @FormUrlEncoded
    Single<RegisterResponse> login(@FieldMap Map<String, String> params);

    /**
     * Orders are requested with a JSON body on "orders". DalvobexAPIService posts a form userid
     * to "getorders".
     */
    @POST("orders")
    Single<OrdersResponse> getOrders(@Body OrdersRequest request);

    /**
     * createOrder and confirmOrder hand back the raw body, so the caller must parse the JSON
     * itself and close the body.
     */
    @POST("createorder/{order_id}")
    Single<ResponseBody> createOrder(@Path("order_id") String orderId, @Body CreateOrderRequest request);

    /**
     * The coupon goes as a single form field here, unlike the JSON body in DalvobexAPIService.
     */
    @POST("validatecoupon")
    @FormUrlEncoded
    Single<CouponResponse> validateCoupon(@Field("couponcode") String couponcode);

    @FormUrlEncoded
    @POST("forgotpassword")
    Single<ForgotPasswordResponse> forgotPassword(@Field("email") String email);

    @POST("confirmorder/{order_id}")
    Single<ResponseBody> confirmOrder(@Path("order_id") String orderId, @Body CreateOrderRequest request);

    /**
     * Uses the same verb, path, headers and form fields as getUserDeviceDetails in
     * DalvobexAPIService, under a different method name.
     */
    @PUT("deviceregistration/{device_id}")
    @FormUrlEncoded
    Single<UserData> getUserDetails(@HeaderMap Map<String, Object> fields,
                                  @Field("device_comp") String deviceType,
                                  @Field("firebase_id") String firebaseId,
                                  @Path("device_id") String deviceId);

    /**
     * The cart entry is sent with PUT, where DalvobexAPIService POSTs to the same path.
     */
    @PUT("shoppingcart")
    Single<ResponseBody> updateToCart(@Body ShoppingCartRequest shoppingCartRequest);

    @DELETE("shoppingcart/{project_id}")
    Single<ResponseBody> deleteFromCart(@Path("project_id") String projectId);

    /**
     * Asset and render uploads post JSON under the project id and return the body unparsed.
     */
    @POST("project/{project_id}/asset")
    Single<ResponseBody> uploadProjectAssets(@Path("project_id") String projectId, @Body AssetsRequest assetsRequest);

    @POST("project/{project_id}/render")
    Single<ResponseBody> uploadRenderingJSON(@Path("project_id") String projectId, @Body RenderRequest renderRequest);

    /**
     * This call shares the render path with uploadRenderingJSON but sends no body and expects a
     * RenderRequest in reply.
     */
    @POST("project/{project_id}/render")
    Single<RenderRequest> projectRender(@Path("project_id") String projectId);

    @FormUrlEncoded
    @POST("password_reset")
    Single<ChangePasswordResponse> passwordReset(@Field("email") String email,
                                               @Field("currentpassword") String current_ps,
                                               @Field("newpassword") String new_ps);

    @POST("initiatecheckout")
    Single<InitiateCheckoutResponse> initiateCheckout(@Body InitiateCheckoutRequest request);
}
