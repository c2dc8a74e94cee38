/*
 * Realm entity for a product category parsed from JSON, holding a name, image URL, description,
 * remote URL, sequence value and a nested list of SubCategory entries, keyed by cat_id. fromJSON
 * and toJSON convert one category to and from a JSON string with a new default Gson each time,
 * using the same SerializedName keys as the API.
 */
package com.dalvobex.data.model.db;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Category extends RealmObject{

    @SerializedName("category_name")
    private String categoryName;

    @SerializedName("img_url")
    private String imgUrl;

    @SerializedName("category_description")
    private String description;

    @SerializedName("cat_id")
    @PrimaryKey
    private String catId;

    @SerializedName("remote_url")
    private String remoteUrl;

    @SerializedName("cat_sequence")
    private String catSequence;

    /**
     * The field is named after its element type; the getter's fully qualified return type refers
     * to the class, not to this field.
     */
    @SerializedName("sub_category")
    private RealmList<SubCategory> SubCategory;

    public Category(){

    }

    public static Category fromJSON(String jsonSubCategory){
        return new Gson().fromJson(jsonSubCategory, Category.class);
    }

    /**
     * The output uses the JSON keys above, such as cat_id and sub_category, so fromJSON can read
     * it back.
     */
    public static String toJSON(Category category){
        return new Gson().toJson(category);
    }

    public RealmList<com.dalvobex.data.model.db.SubCategory> getSubCategory() {
        return SubCategory;
    }

    public String getCategoryId() {
        return catId;
    }

    public String getCategoryImgUrl() {
        return imgUrl;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryDescription() {
        return description;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }
}
