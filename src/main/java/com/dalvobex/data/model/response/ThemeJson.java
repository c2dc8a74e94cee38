/*
 * Gson model for a theme's "theme_json" object: a product code and type, a version string, a
 * fixed-page value and a list of Page entries. Each field is read from the snake_case key in its
 * annotation. Plain getters and setters expose the fields, and missing keys leave them null.
 */
package com.dalvobex.data.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ThemeJson {
    @SerializedName("fixed_page")
    private String fixedPage;
    @SerializedName("page")
    private List<Page> page;
    @SerializedName("product_code")
    private String productCode;
    @SerializedName("product_type")
    private String productType;
    @SerializedName("version")
    private String version;


    public String getFixedPage() {
        return fixedPage;
    }

    public void setFixedPage(String fixedPage) {
        this.fixedPage = fixedPage;
    }


    public List<Page> getPage() {
        return page;
    }

    public void setPage(List<Page> page) {
        this.page = page;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }


    /**
     * Labels each value with its JSON key; the page list is rendered through List.toString, which
     * calls toString on each Page, and null fields print as the text null.
     */
    @Override
    public String toString() {
        return "ThemeJson{" +
                "fixed_page = '" + fixedPage + '\'' +
                ",product_type = '" + productType + '\'' +
                ",page = '" + page + '\'' +
                ",product_code = '" + productCode + '\'' +
                ",version = '" + version + '\'' +
                "}";
    }
}
