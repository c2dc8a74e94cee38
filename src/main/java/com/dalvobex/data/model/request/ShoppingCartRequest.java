package com.dalvobex.data.model.request;

/**
 * Body of POST shoppingcart; CartUtils.buildShoppingCartRequest fills it.
 */
public class ShoppingCartRequest {
}
