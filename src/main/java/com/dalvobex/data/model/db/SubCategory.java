/*
 * Holds one subcategory as read from JSON by Gson and stored through Realm, with its descriptions,
 * photos, product details, screens and starting price keyed by subCatId. fromJSON and toJSON
 * convert between a JSON string and this object using the @SerializedName keys on the fields. The
 * natural ordering sorts by id, while OrderByPrice sorts by starting price. Only getters are
 * exposed, so the field values come from JSON parsing.
 */
package com.dalvobex.data.model.db;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Comparator;

public class SubCategory extends RealmObject implements Comparable {
    @SerializedName("description")
    private RealmList<RealmString> description;
    @SerializedName("photos")
    private RealmList<RealmString> photos;
    @SerializedName("product_details")
    private RealmList<ProductDetail> productDetail;
    @SerializedName("startprice")
    private double startPrice;
    @SerializedName("sub_cat_id")
    @PrimaryKey
    private String subCatId;
    @SerializedName("sub_cat_img_url")
    private String subCatImgUrl;
    @SerializedName("sub_category_description")
    private String subCategoryDescription;
    @SerializedName("sub_category_name")
    private String subCategoryName;
    @SerializedName("screens")
    private RealmList<SubCategoryScreen> subCategoryScreen;

    public SubCategory() {
    }

    public RealmList<RealmString> getDescription() {
        return description;
    }

    public RealmList<RealmString> getPhotos() {
        return photos;
    }

    public RealmList<ProductDetail> getProductDetail() {
        return productDetail;
    }

    public double getStartPrice() {
        return startPrice;
    }

    public String getSubCatId() {
        return subCatId;
    }

    public String getSubCatImgUrl() {
        return subCatImgUrl;
    }

    public String getSubCategoryDescription() {
        return subCategoryDescription;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public RealmList<SubCategoryScreen> getSubCategoryScreen() {
        return subCategoryScreen;
    }

    /**
     * Raw Comparable bridge: a non-SubCategory argument fails the cast with a ClassCastException.
     */
    @Override
    public int compareTo(Object o) {
        return compareTo((SubCategory) o);
    }

    /**
     * Compares ids lexicographically, so "10" sorts before "9"; a null id on either side throws a
     * NullPointerException.
     */
    public int compareTo(SubCategory o) {
        return this.getSubCatId().compareTo(o.getSubCatId());
    }

    /**
     * Sorts by ascending start price, for example 9.5 against 12.0 gives -1.
     */
    public static class OrderByPrice implements Comparator<SubCategory> {
        @Override
        public int compare(SubCategory o1, SubCategory o2) {
            // Compares explicitly instead of subtracting, so price differences below one are not
            // truncated to 0; a NaN price compares as 0 against anything.
            return o1.getStartPrice() > o2.getStartPrice() ? 1 : (o1.getStartPrice() < o2.getStartPrice() ? -1 : 0);
        }
    }

    public static SubCategory fromJSON(String json) {
        // A new Gson is built per call, so no Gson state is shared between calls.
        Gson gson = new Gson();
        return gson.fromJson(json, SubCategory.class);
    }

    public static String toJSON(SubCategory subCategory) {
        Gson gson = new Gson();
        return gson.toJson(subCategory);
    }
}
