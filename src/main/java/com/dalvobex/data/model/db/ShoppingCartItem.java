package com.dalvobex.data.model.db;

import com.dalvobex.util.ProductCategory;
import com.dalvobex.util.ProjectUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

/**
 * Realm record for one cart line, copying product, pricing, crop and shipping data at the time it
 * was added.
 */
public class ShoppingCartItem extends RealmObject {

    @PrimaryKey
    public String id;
    public String projectId;
    public String remoteProjectId;
    public String coverImageUrl;
    public String imageId;
    public String laminationCode;
    public String substrateCode;
    public String productCode;
    public String productName;
    public String flow;
    public String category;
    public String projectTitle;
    public String cartThumbnail;

    public double itemTax;
    public String itemTaxDesc;

    /**
     * Crop edges and size start at zero in the constructor.
     */
    public int top;
    public int bottom;
    public int left;
    public int right;
    public int height;
    public int width;

    public double addnPrice;
    public double basePrice;
    public double productCost;
    public double productDiscount;
    public double volumePrice;
    public int noOfSheets;
    public int minNoOfSheets;
    public int addnNoOfSheets;
    public int volumeQty;
    public Boolean fitImage;
    public int imageCount;

    /**
     * Current quantity in the cart, kept apart from the quantity the item was first added with.
     */
    public int cartItemQuantity;
    public int initialItemQuantity;

    public String shippingGroupName;
    public double shippingAmount;

    public String priceType;

    public RealmList<ProjectAttribute> projectAttributes;

    public ShoppingCartItem(){
     id = UUID.randomUUID().toString();
     top = 0;
     bottom = 0;
     left = 0;
     right = 0;
     height = 0;
     width = 0;
     // imageId starts as an empty string rather than null.
     imageId = "";
     projectAttributes = new RealmList<>();
    }

    /**
     * Converts the stored type string back to a category each time it is read.
     */
    public ProductCategory getFlow() {
        return ProjectUtils.parseProjectFlow(flow);
    }

    public RealmList<ProjectAttribute> getProjectAttributes() {
        return projectAttributes;
    }

    public String getRemoteProjectId() {
        return remoteProjectId;
    }

    /**
     * Stores the canonical type string for a case-insensitive match; any unknown value becomes
     * OTHERS. A null flow throws NullPointerException, since equalsIgnoreCase is called on it.
     */
    public void setFlow(String flow) {

        // The checks are tried in order, and the first category that matches wins.
        if(flow.equalsIgnoreCase(ProductCategory.BOOK.getType())){
            this.flow = ProductCategory.BOOK.getType();
        }else if(flow.equalsIgnoreCase(ProductCategory.CUSTOM_BOOK.getType())){
            this.flow = ProductCategory.CUSTOM_BOOK.getType();
        }else if(flow.equalsIgnoreCase(ProductCategory.GIFT.getType())){
            this.flow = ProductCategory.GIFT.getType();
        }else if(flow.equalsIgnoreCase(ProductCategory.CALENDAR.getType())){
            this.flow = ProductCategory.CALENDAR.getType();
        }else if(flow.equalsIgnoreCase(ProductCategory.PRINT.getType())){
            this.flow = ProductCategory.PRINT.getType();
        }else if(flow.equalsIgnoreCase(ProductCategory.CUSTOM_PRINTS.getType())){
            this.flow = ProductCategory.CUSTOM_PRINTS.getType();
        }else if(flow.equalsIgnoreCase(ProductCategory.CARDS.getType())){
            this.flow = ProductCategory.CARDS.getType();
        }else if(flow.equalsIgnoreCase(ProductCategory.NOTEBOOKS.getType())){
            this.flow = ProductCategory.NOTEBOOKS.getType();
        }else if(flow.equalsIgnoreCase(ProductCategory.FRAMES.getType())){
            this.flow = ProductCategory.FRAMES.getType();
        }else{
            this.flow = ProductCategory.OTHERS.getType();
        }

    }

    public void setProjectAttributes(RealmList<ProjectAttribute> projectAttributes) {
        this.projectAttributes = projectAttributes;
    }

    public void setRemoteProjectId(String remoteProjectId) {
        this.remoteProjectId = remoteProjectId;
    }
}
