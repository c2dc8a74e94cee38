package com.dalvobex.data.model.request;

/**
 * Body of POST validatecoupon; CartUtils.buildCouponRequest fills it.
 */
public class ValidateCouponRequest {
}
