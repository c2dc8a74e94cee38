/*
 * Lists the payment and shipping methods a reply offers. Both lists use the nested Payment type,
 * which holds a method name, a description and a "mid" string. Each list starts null and stays
 * null if its key is missing.
 */
package com.dalvobex.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChecklistMethodResponse {

    @SerializedName("payment")
    @Expose
    private List<Payment> payment = null;
    /**
     * Shipping entries reuse the Payment class because they carry the same three keys.
     */
    @SerializedName("shipping")
    @Expose
    private List<Payment> shipping = null;

    public List<Payment> getPayment() {
        return payment;
    }

    public List<Payment> getShipping() {
        return shipping;
    }

    public void setPayment(List<Payment> payment) {
        this.payment = payment;
    }

    public void setShipping(List<Payment> shipping) {
        this.shipping = shipping;
    }

    /**
     * Declared static so Gson can create instances without an enclosing ChecklistMethodResponse.
     */
    public static class Payment {
        @SerializedName("method_name")
        @Expose
        private String methodName;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("mid")
        @Expose
        private String mid;

        public String getDescription() {
            return description;
        }

        public String getMethodName() {
            return methodName;
        }

        public String getMid() {
            return mid;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setMethodName(String methodName) {
            this.methodName = methodName;
        }

        public void setMid(String mid) {
            this.mid = mid;
        }
    }
}
