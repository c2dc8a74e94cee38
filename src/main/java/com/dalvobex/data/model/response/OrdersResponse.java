/*
 * Parses the orders reply: a list of placed orders, a pending-orders list, a wrapped message block
 * and an error string, each mapped by Gson from the keys in @SerializedName. OrderData and
 * OrderMessage can also be turned to and from a JSON string through their static helpers.
 * OrderData carries some fields without tags; Gson matches those by their Java names when the JSON
 * has them.
 */
package com.dalvobex.data.model.response;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrdersResponse {

    /**
     * The field is named data but reads the JSON key orders, so code reading the reply must use
     * data.
     */
    @SerializedName("orders")
    public List<OrderData> data;

    /**
     * Messages arrive wrapped: an object whose data key holds the list, hence MessageOrder rather
     * than a plain list.
     */
    @SerializedName("message")
    public MessageOrder message;

    /**
     * Stays null when the key is absent, because Gson leaves missing keys at the field's default.
     */
    @SerializedName("error")
    public String error;

    @SerializedName("pendingorders")
    public List<PendingOrder> pendingOrders;

    /**
     * Mixes snake_case names copied from the JSON keys with camelCase ones; the tag, not the name,
     * decides the key.
     */
    public static class OrderData {
        @SerializedName("order_id")
        public String order_id;

        @SerializedName("orderno")
        public String orderno;

        @SerializedName("items")
        public List<Item> items;

        @SerializedName("line_items")
        public List<LineItem> lineItems;

        @SerializedName("order_date")
        public String order_date;

        @SerializedName("order_total")
        public String order_total;

        @SerializedName("order_status")
        public String order_status;

        @SerializedName("status_dt")
        public String status_dt;

        @SerializedName("billing_city")
        public String billing_city;

        @SerializedName("billing_company")
        public String billing_company;

        @SerializedName("billing_country")
        public String billing_country;

        @SerializedName("billing_phone")
        public String billing_phone;

        @SerializedName("billing_first_name")
        public String billing_first_name;

        @SerializedName("billing_last_name")
        public String billing_last_name;

        @SerializedName("billing_postal_code")
        public String billing_postal_code;

        @SerializedName("billing_street1")
        public String billing_street1;

        @SerializedName("billing_street2")
        public String billing_street2;

        @SerializedName("billing_zone")
        public String billing_zone;

        @SerializedName("courier")
        public String courier;

        @SerializedName("tracking_url")
        public String tracking_url;

        @SerializedName("tracking_id")
        public String tracking_id;

        /**
         * Has no tag, so Gson reads it only from a key spelled exactly courier_id.
         */
        public String courier_id;

        @SerializedName("delivery_city")
        public String delivery_city;

        @SerializedName("delivery_company")
        public String delivery_company;

        @SerializedName("delivery_country")
        public String delivery_country;

        @SerializedName("delivery_phone")
        public String delivery_phone;

        @SerializedName("delivery_postal_code")
        public String delivery_postal_code;

        @SerializedName("delivery_first_name")
        public String delivery_first_name;

        @SerializedName("delivery_last_name")
        public String delivery_last_name;

        @SerializedName("delivery_street1")
        public String delivery_street1;

        @SerializedName("delivery_street2")
        public String delivery_street2;

        @SerializedName("delivery_zone")
        public String delivery_zone;

        @SerializedName("est_delivery_date")
        public String est_delivery_date;

        /**
         * Boxed Boolean, so a missing key leaves null rather than false, and unboxing it directly
         * would throw a NullPointerException.
         */
        @SerializedName("images_required")
        public Boolean imagesRequired;

        @SerializedName("json_required")
        public Boolean jsonRequired;

        @SerializedName("payment_method")
        public String payment_method;

        @SerializedName("transaction_id")
        public String transaction_id;

        /**
         * Has no tag: a JSON key projectItems would fill it, and toJSON writes it back out when it
         * is not null.
         */
        public List<LineProjectItem> projectItems;

        /**
         * Gson builds OrderData through its implicit no-argument constructor, so this false
         * default holds whenever the JSON lacks the key.
         */
        public boolean inProgress = false;

        public String orderImageThumbnail;

        /**
         * Creates a new Gson for each call; malformed text makes it throw JsonSyntaxException.
         * Pairs with toJSON for a round trip.
         */
        public static OrderData fromJSON(String json) {
            return new Gson().fromJson(json, OrderData.class);
        }

        /**
         * Writes every non-transient field, including untagged ones such as inProgress and
         * orderImageThumbnail, so fromJSON on the result restores them. By Gson's default, fields
         * holding null are left out.
         */
        public static String toJSON(OrderData order) {
            return new Gson().toJson(order);
        }

    }

    /**
     * Untagged fields, matched by their Java names if present in JSON; projectSrNo is a primitive
     * int and reads 0 when missing.
     */
    public static class LineProjectItem {
        public String projectName;
        public int projectSrNo;
        public String orderId;
        public String remote_project_id;
        public String projectThumbnail;
    }

    /**
     * One product in an order as listed under items. The quantity is a boxed Integer, so a missing
     * qty is null, not 0.
     */
    public static class Item {

        @SerializedName("product_title")
        public String productTitle;

        @SerializedName("product_id")
        public String productId;

        @SerializedName("qty")
        public Integer productQty;

        @SerializedName("price")
        public String price;

        @SerializedName("project_id")
        public String projectId;

    }

    /**
     * One titled amount under line_items. The amount is a boxed Double that stays null when its
     * key is absent.
     */
    public static class LineItem {

        @SerializedName("title")
        public String title;

        @SerializedName("type")
        public String type;

        @SerializedName("amount")
        public Double amount;

    }

    /**
     * One item of a pending order. Its product and project keys have no underscores (productid,
     * projectid), unlike those in Item.
     */
    public static class OrderItems {
        @SerializedName("productid")
        public String productId;

        @SerializedName("product_title")
        public String productTitle;

        @SerializedName("localprojectid")
        public String localProjectId;

        @SerializedName("projectid")
        public String projectId;
    }

    /**
     * Unlike OrderData, this keeps the total as a primitive double, so a missing order_total reads
     * as 0.0 instead of null.
     */
    public static class PendingOrder {
        @SerializedName("order_id")
        public String orderId;

        @SerializedName("orderno")
        public String orderno;

        @SerializedName("order_date")
        public String orderDate;

        @SerializedName("order_total")
        public double orderTotal;

        @SerializedName("order_status")
        public String orderStatus;

        @SerializedName("currency")
        public String currency;

        @SerializedName("gateway")
        public String gateway;

        @SerializedName("transaction_id")
        public String transactionId;

        @SerializedName("order_items")
        public List<OrderItems> items;
    }

    /**
     * Implements Serializable, so Java serialization can carry it; fromJSON and toJSON give a
     * JSON-string route as well.
     */
    public static class OrderMessage implements Serializable {
        @SerializedName("message")
        public String message;

        @SerializedName("screen_name")
        public String screenName;

        public String getMessage() {
            return message;
        }

        public String getScreenName() {
            return screenName;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setScreenName(String screenName) {
            this.screenName = screenName;
        }

        /**
         * Builds a message from a JSON string with the message and screen_name keys; malformed
         * text throws JsonSyntaxException.
         */
        public static OrderMessage fromJSON(String json) {
            return new Gson().fromJson(json, OrderMessage.class);
        }

        public static String toJSON(OrderMessage orderMessage) {
            return new Gson().toJson(orderMessage);
        }
    }

    /**
     * Target for the message key, whose value is an object holding the list under data.
     */
    public static class MessageOrder {
        @SerializedName("data")
        public List<OrderMessage> data;
    }

}
