/*
 * Holds FAQ entries that Gson reads from a JSON object with six keys, Account, Designing, General,
 * Ordering, Product and Shipping, each mapped to a list of question and answer pairs. The six
 * nested classes share one shape, a question string and an answer string, and differ only in type.
 * A key missing from the JSON leaves its list null, so callers must check before iterating.
 */
package com.dalvobex.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Faq {
    @SerializedName("Account")
    public List<Account> Account;
    @SerializedName("Designing")
    public List<Designing> Designing;
    @SerializedName("General")
    public List<General> General;
    @SerializedName("Ordering")
    public List<Ordering> Ordering;
    @SerializedName("Product")
    public List<Product> Product;
    @SerializedName("Shipping")
    public List<Shipping> Shipping;

    /**
     * Each nested class is static, so Gson can build it without an enclosing Faq instance.
     */
    public static class Shipping
    {

        @SerializedName("answer")
        public String answer;
        @SerializedName("question")
        public String question;

    }

    public static class Ordering {

        @SerializedName("answer")
        public String answer;
        @SerializedName("question")
        public String question;

    }

    public static class Designing {

        @SerializedName("answer")
        public String answer;
        @SerializedName("question")
        public String question;

    }

    public static class Account {

        @SerializedName("answer")
        public String answer;
        @SerializedName("question")
        public String question;

    }

    public static class Product {

        @SerializedName("answer")
        public String answer;
        @SerializedName("question")
        public String question;

    }

    public static class General {

        @SerializedName("answer")
        public String answer;
        @SerializedName("question")
        public String question;

    }

}
