/*
 * Looks up a pin code by using it as the entire relative path, sends caller-supplied headers, and
 * decodes a PinCodeResponse.
 */
package com.dalvobex.data.remote;

import com.dalvobex.data.model.response.PinCodeResponse;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;

public interface DalvobexAWSPinCodeService {

    @GET("{pincode}")
    Single<PinCodeResponse> getPinCode(@HeaderMap Map<String, Object> fields, @Path("pincode") Integer pincode);
}
