/*
 * Queries an order's Paytm status by posting a JSON PaytmStatusRequest to the relative
 * order/status path, with Content-Type fixed to application/json.
 */
package com.dalvobex.data.remote;

import com.dalvobex.data.model.request.PaytmStatusRequest;
import com.dalvobex.data.model.response.PaytmStatusResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface PaytmService {
    @Headers({
            "Content-Type: application/json"
    })
    @POST("order/status")
    Single<PaytmStatusResponse> getPaytmOrderStatus(@Body PaytmStatusRequest paytmStatusRequest);
}
