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

import io.reactivex.a0_2;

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
     * The limit query sets how many entries the list call asks for.
     */
    @GET("pokemon")
    a0_2<PokemonListResponse> getPokemonList(@Query("limit") int count);

    /**
     * Retrofit URL-encodes the name before putting it into the path.
     */
    @GET("pokemon/{name}")
    a0_2<Pokemon> getPokemon(@Path("name") String name);

    // Request method and URL specified in the annotation
    @GET("categories")
    a0_2<CategoryResponse> getCategories();

    @GET("countries")
    a0_2<List<CountryResponse>> getCountries();

    @GET("payments")
    a0_2<List<PaymentResponse>> getPaymentDetails();

    @GET("s3details")
    a0_2<S3CredentialsResponse> getS3Token();

    @POST("register")
    @FormUrlEncoded
    a0_2<RegisterResponse> register(@FieldMap Map<String, String> params);

    @POST("login")
    @FormUrlEncoded
    a0_2<RegisterResponse> login(@FieldMap Map<String, String> params);

    /**
     * Orders are requested with a JSON body on "orders". DalvobexAPIService posts a form userid
     * to "getorders".
     */
    @POST("orders")
    a0_2<OrdersResponse> getOrders(@Body OrdersRequest request);

    @POST("createorder/{order_id}")
    a0_2<ResponseBody> createOrder(@Path("order_id") String orderId, @Body CreateOrderRequest request);

    /**
     * The coupon goes as a single form field here, unlike the JSON body in DalvobexAPIService.
     */
    @POST("validatecoupon")
    @FormUrlEncoded
    a0_2<CouponResponse> validateCoupon(@Field("couponcode") String couponcode);

    @FormUrlEncoded
    @POST("forgotpassword")
    a0_2<ForgotPasswordResponse> forgotPassword(@Field("email") String email);

    @POST("confirmorder/{order_id}")
    a0_2<ResponseBody> confirmOrder(@Path("order_id") String orderId, @Body CreateOrderRequest request);

    @PUT("deviceregistration/{device_id}")
    @FormUrlEncoded
    a0_2<UserData> getUserDetails(@HeaderMap Map<String, Object> fields,
                                  @Field("device_comp") String deviceType,
                                  @Field("firebase_id") String firebaseId,
                                  @Path("device_id") String deviceId);

    /**
     * Updates the cart with PUT on the collection path. Deletion below addresses a single project
     * id.
     */
    @PUT("shoppingcart")
    a0_2<ResponseBody> updateToCart(@Body ShoppingCartRequest shoppingCartRequest);

    @DELETE("shoppingcart/{project_id}")
    a0_2<ResponseBody> deleteFromCart(@Path("project_id") String projectId);

    @POST("project/{project_id}/asset")
    a0_2<ResponseBody> uploadProjectAssets(@Path("project_id") String projectId, @Body AssetsRequest assetsRequest);

    @POST("project/{project_id}/render")
    a0_2<ResponseBody> uploadRenderingJSON(@Path("project_id") String projectId, @Body RenderRequest renderRequest);

    /**
     * Same path as uploadRenderingJSON, but posts no body and parses the reply as a RenderRequest.
     */
    @POST("project/{project_id}/render")
    a0_2<RenderRequest> projectRender(@Path("project_id") String projectId);

    @FormUrlEncoded
    @POST("password_reset")
    a0_2<ChangePasswordResponse> passwordReset(@Field("email") String email,
                                               @Field("currentpassword") String current_ps,
                                               @Field("newpassword") String new_ps);

    @POST("initiatecheckout")
    a0_2<InitiateCheckoutResponse> initiateCheckout(@Body InitiateCheckoutRequest request);
}
