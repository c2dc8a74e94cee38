/*
 * Carries a project's summary as Gson maps it to and from JSON: quantity, sheet and additional
 * sheet counts, image count, product and project ids, a local project id and a list of
 * ProjectDataAttributes. Every field has a matching getter and setter with no checks. Missing keys
 * leave the ints at 0 and the strings and list at null.
 */
package com.dalvobex.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProjectData {
    @SerializedName("qty")
    private int qty;
    @SerializedName("attributes")
    private List<ProjectDataAttributes> attributes;
    @SerializedName("sheetcount")
    private int sheetcount;
    @SerializedName("productid")
    private String productid;
    @SerializedName("additionalsheetcount")
    private int additionalsheetcount;
    @SerializedName("projectid")
    private String projectid;
    /**
     * The field is imageCount but the key is the all-lowercase imagecount; Gson matches the
     * annotation exactly.
     */
    @SerializedName("imagecount")
    private int imageCount;
    /**
     * The annotation maps the key localprojectid to a field spelled with underscores, and the
     * getter and setter keep those underscores.
     */
    @SerializedName("localprojectid")
    private String local_project_id;

    public int getAdditionalsheetcount() {
        return additionalsheetcount;
    }

    public List<ProjectDataAttributes> getAttributes() {
        return attributes;
    }

    public int getImageCount() {
        return imageCount;
    }

    public String getLocal_project_id() {
        return local_project_id;
    }

    public String getProductid() {
        return productid;
    }

    public String getProjectid() {
        return projectid;
    }

    public int getQty() {
        return qty;
    }

    public int getSheetcount() {
        return sheetcount;
    }

    public void setAdditionalsheetcount(int additionalsheetcount) {
        this.additionalsheetcount = additionalsheetcount;
    }

    public void setAttributes(List<ProjectDataAttributes> attributes) {
        this.attributes = attributes;
    }

    public void setImageCount(int imageCount) {
        this.imageCount = imageCount;
    }

    public void setLocal_project_id(String local_project_id) {
        this.local_project_id = local_project_id;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public void setProjectid(String projectid) {
        this.projectid = projectid;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public void setSheetcount(int sheetcount) {
        this.sheetcount = sheetcount;
    }
}
