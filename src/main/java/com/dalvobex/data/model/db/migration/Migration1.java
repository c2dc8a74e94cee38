/*
 * Upgrades a Realm database one schema version at a time, from version 9 up to 33, by changing
 * classes, fields and keys and then filling existing rows with values. Each `if (oldVersion == N)`
 * block makes one step and ends by incrementing the local `oldVersion`, so the next block runs in
 * the same call; an old database passes through every later step in order. Blocks create classes,
 * add or remove fields, and move primary keys. Their `transform` callbacks visit every existing
 * row, and some of them query other classes or create new linked objects through the shared
 * `DynamicRealm`. Order within a block matters: a class must exist before another class links to
 * it, and a field must be filled with unique values before it becomes a primary key. `equals` and
 * `hashCode` make any two instances compare equal.
 */
package com.dalvobex.data.model.db.migration;

import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.dalvobex.data.model.db.CroppingRect;
import com.dalvobex.data.model.db.Layout;
import com.dalvobex.data.model.db.ShoppingCartItem;
import com.dalvobex.util.FontType;
import com.dalvobex.util.GsonUtil;
import com.dalvobex.util.ImageUtils2;
import com.dalvobex.util.ProductCategory;
import com.dalvobex.util.ProjectUtils;
import com.dalvobex.util.StringUtils;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmList;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmResults;
import io.realm.RealmSchema;
import io.realm.Sort;

import java.io.IOException;
import java.util.Date;
import java.util.UUID;

import logging.Logger;

/**
 * Realm schema migration, applied step by step from schema version 9 onward.
 */
public class Migration1 implements RealmMigration {

    /**
     * Realm calls this while it opens an older file, inside its own write transaction.
     * `oldVersion` is a local copy that each block advances, so the blocks must stay in ascending
     * order and each must increment it to hand over to the next. For example, a file at version 12
     * runs blocks 12, 13, 14 and so on in one call. A file below 9 matches no block and leaves the
     * schema unchanged. `newVersion` is not read.
     */
    @Override
    public void migrate(final DynamicRealm realm, long oldVersion, final long newVersion) {
        // `schema` is the live dynamic schema. Every `schema.get("X")` chain below assumes class X
        // already exists at that version, because each builder call is made on the returned
        // object.
        RealmSchema schema = realm.getSchema();
        // Step 9 to 10 adds only a new class with a string primary key. No existing rows need
        // values.
        if (oldVersion == 9) {

            schema.create("FirebaseUpdateResponse")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("message", String.class)
                    .addField("error", Boolean.class);

            // Without this increment the block for version 10 would not match, and an upgrade
            // starting at 9 would end after this single step.
            oldVersion++;
        }
        // Step 10 to 11 replaces the `croppingRect` link on `ShoppingCartItem` with an image id
        // and six flat int fields for the rectangle edges and size.
        if (oldVersion == 10) {

            // Any `IllegalStateException` thrown inside the chain is swallowed. The field calls
            // after the one that threw are skipped, and `oldVersion` still advances, so the next
            // step runs anyway.
            try {
                // The six new fields are primitive ints, so every existing cart item starts with 0
                // in each of them. No transform copies the old rectangle values across.
                schema.get("ShoppingCartItem")
                        .removeField("croppingRect")
                        .addField("imageId", String.class)
                        .addField("left", int.class)
                        .addField("right", int.class)
                        .addField("top", int.class)
                        .addField("bottom", int.class)
                        .addField("width", int.class)
                        .addField("height", int.class);
            } catch (IllegalStateException ex) {
                // ignored
            }

            oldVersion++;
        }

        // Step 11 to 12 adds upload metrics to `ImageResource`. All three are primitives, so
        // existing images start at 0 for speed, time and file size.
        if (oldVersion == 11) {


            schema.get("ImageResource")
                    .addField("uploadSpeed", long.class)
                    .addField("uploadTime", long.class)
                    .addField("fileSize", float.class);

            oldVersion++;
        }


        // Step 12 to 13 splits one discount text into a product text and a shipping text. The old
        // field is removed before the new ones are added and no transform moves its value, so
        // existing descriptions are dropped.
        if (oldVersion == 12) {
            schema.get("CartDetails")
                    .removeField("discountDescription")
                    .addField("discountProdDescription", String.class)
                    .addField("discountShippingDescription", String.class);

            oldVersion++;
        }


        // Step 13 to 14 is the largest schema step. It creates the layout and page-resource
        // classes, links them into `Project`, `ProductSpecs`, `ProductDetail` and
        // `ShoppingCartItem`, fills the new `flow` and `quantity` values, and empties two category
        // classes.
        if (oldVersion == 13) {
            //Add ItemEffect model
            schema.create("ItemEffects")
                    .addField("color", String.class)
                    .addField("type", String.class)
                    .addField("value", String.class)
                    .addField("size", String.class);

            // `ItemEffects` has to exist before `Item` is created, because `addRealmListField`
            // takes the schema of the element class and not its name.
            RealmObjectSchema schema2 = schema.get("ItemEffects");

            // `Item` has no primary key, and every value in it except `locked` and the effects
            // list is stored as a String.
            schema.create("Item")
                    .addField("align", String.class)
                    .addField("bold", String.class)
                    .addField("backgroundColor", String.class)
                    .addField("resourceId", String.class)
                    .addField("depth", String.class)
                    .addField("font", String.class)
                    .addField("height", String.class)
                    .addField("italic", String.class)
                    .addRealmListField("itemEffects", schema2)
                    .addField("itemType", String.class)
                    .addField("locked", boolean.class)
                    .addField("size", String.class)
                    .addField("rotation", String.class)
                    .addField("src", String.class)
                    .addField("text", String.class)
                    .addField("width", String.class)
                    .addField("x", String.class)
                    .addField("y", String.class);

            // The position, rotation and size fields are boxed Integers, so they may be null. The
            // three colour channels are primitive ints and default to 0.
            schema.create("TextResource")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("text", String.class)
                    .addField("startX", Integer.class)
                    .addField("startY", Integer.class)
                    .addField("rotation", Integer.class)
                    .addField("fontName", String.class)
                    .addField("size", Integer.class)
                    .addField("bold", boolean.class)
                    .addField("italic", boolean.class)
                    .addField("align", String.class)
                    .addField("colorR", int.class)
                    .addField("colorG", int.class)
                    .addField("colorB", int.class);

            // `LayoutSchema` and `FrameDisplayImage` are created before `Layout`, because `Layout`
            // holds a single link to each of them.
            schema.create("LayoutSchema")
                    .addField("productCode", String.class)
                    .addField("productType", String.class)
                    .addField("version", String.class);

            schema.create("FrameDisplayImage")
                    .addField("displayType", String.class)
                    .addField("frameRColor", Integer.class)
                    .addField("frameGColor", Integer.class)
                    .addField("frameBColor", Integer.class)
                    .addField("image", String.class)
                    .addField("size", Integer.class);

            // Both schemas are looked up by name right after creation so they can be passed as
            // link targets in the `Layout` chain below.
            RealmObjectSchema layoutSchema2 = schema.get("LayoutSchema");
            RealmObjectSchema frameDisplayImageSchema2 = schema.get("FrameDisplayImage");

            // `Layout` is keyed by a string `id`. Its `frameDisplayImage` starts here as a single
            // link and is turned into a list in step 26 to 27.
            schema.create("Layout")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("layoutId", String.class)

                    .addRealmObjectField("layoutSchema", layoutSchema2)

                    .addField("singlePage", Boolean.class)
                    .addField("noOfPhotos", int.class)
                    .addField("layoutWidth", Double.class)
                    .addField("layoutHeight", Double.class)
                    .addField("layoutName", String.class)
                    .addField("layoutDescription", String.class)
                    .addField("fullPage", Boolean.class)
                    .addField("layoutImage", String.class)
                    .addField("borderLeft", Double.class)
                    .addField("borderRight", Double.class)
                    .addField("borderTop", Double.class)
                    .addField("borderBottom", Double.class)
                    .addField("xPhotoSpacing", Double.class)
                    .addField("yPhotoSpacing", Double.class)

                    .addField("textFontName", String.class)
                    .addField("textFontSize", Integer.class)
                    .addField("rows", Integer.class)
                    .addField("column", Integer.class)
                    .addField("textAlign", String.class)
                    .addField("textMaxLength", Integer.class)
                    .addField("photoSelection_width", Double.class)
                    .addField("photoSelection_height", Double.class)
                    .addField("cornerRoundingRadius", Double.class)

                    .addRealmObjectField("frameDisplayImage", frameDisplayImageSchema2)
                    .addField("allowFit", Boolean.class);


            // `PageResource` links to `ImageResource`, `TextResource` and `Layout`, so all three
            // schemas must exist at this point. `Layout` and `TextResource` were created earlier
            // in this same block.
            RealmObjectSchema ImageResourceSchema = schema.get("ImageResource");
            RealmObjectSchema textResourceSchema = schema.get("TextResource");
            RealmObjectSchema layoutSchema = schema.get("Layout");

            // A page resource keeps lists of image and text resources, its page size as primitive
            // doubles, an RGB background in primitive ints, and one link to its layout.
            schema.create("PageResource")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addRealmListField("imageResource", ImageResourceSchema)
                    .addRealmListField("textResource", textResourceSchema)
                    .addField("pageWidth", double.class)
                    .addField("pageHeight", double.class)
                    .addField("colorR", int.class)
                    .addField("colorG", int.class)
                    .addField("colorB", int.class)
                    .addField("isIncluded", Boolean.class)
                    .addRealmObjectField("layout", layoutSchema)
                    .addField("pageQuantity", int.class);

            // `ProdMinOrderQty` and `Offer` have no primary key. In this migration they appear
            // only as list elements of `ProductDetail`.
            schema.create("ProdMinOrderQty")
                    .addField("minQty", Integer.class)
                    .addField("additionalQty", Integer.class);

            schema.create("Offer")
                    .addField("couponCode", String.class)
                    .addField("offerType", String.class)
                    .addField("validity", String.class)
                    .addField("offerDesc", String.class);

            // Despite its name, this variable holds the `PageResource` schema, which becomes the
            // element type of `Project.pageResource`.
            RealmObjectSchema imageResourceSchema = schema.get("PageResource");
            // `isCreated` is a REQUIRED Boolean, so it is stored as non-null. The two transforms
            // run one after the other over every existing `Project`: the first derives `flow` and
            // the second derives `quantity`.
            schema.get("Project")
                    .addField("flow", String.class)
                    .addRealmObjectField("layout", layoutSchema)
                    .addRealmListField("pageResource", imageResourceSchema)
                    .addField("quantity", int.class)
                    .addField("thumbnail", String.class)
                    .addField("isCreated", Boolean.class, FieldAttribute.REQUIRED)
                    .transform(obj -> {
                        // The category name is compared without regard to case with the type
                        // strings of BOOK and PRINT. For example, a name equal to PRINT's type in
                        // different letter case gets PRINT's type as its flow. Any other name
                        // falls through to the OTHERS type.
                        String categoryName = obj.getString("categoryName");
                        if (categoryName.equalsIgnoreCase(ProductCategory.BOOK.getType())) {
                            obj.set("flow", ProductCategory.BOOK.getType());
                        } else if (categoryName.equalsIgnoreCase(ProductCategory.PRINT.getType())) {
                            obj.set("flow", ProductCategory.PRINT.getType());
                        } else {
                            obj.set("flow", ProductCategory.OTHERS.getType());
                        }
                    })
                    .transform(obj -> {
                        String categoryName = obj.getString("categoryName");
                        // `pageResource` was added in this same chain, so it is empty for every
                        // existing project. Its size, like the image count, is only logged.
                        RealmList<DynamicRealmObject> imageResources = obj.getList("imageResources");
                        RealmList<DynamicRealmObject> pageResources = obj.get("pageResource");
                        Logger.a(imageResources.size() + "");
                        Logger.a(pageResources.size() + "");
                        // Projects in the BOOK category get a quantity of 1. Other projects sum
                        // `imageInfo.count` over their included image resources. For example,
                        // images flagged included true, false, true with counts 2, 5 and 1 give a
                        // quantity of 3.
                        int noOfUploadPhotos = 0;
                        if (categoryName.equalsIgnoreCase(ProductCategory.BOOK.getType()))
                            noOfUploadPhotos = 1;
                        else
                            for (int i = 0; i < imageResources.size(); i++) {
                                // `count` is read as an object and parsed from its `toString`
                                // text, so this works whether `imageInfo` stores it as a number or
                                // as digits in a string.
                                if ((boolean) obj.getList("imageResources").get(i).get("included"))
                                    noOfUploadPhotos += Integer.valueOf(obj.getList("imageResources").get(i).getObject("imageInfo").get("count").toString());
                            }
                        obj.set("quantity", noOfUploadPhotos);
                    });

            // Every existing image gets an aspect ratio of 1:1 through the transform. `ratio`
            // stays null, and the new primitive position and page fields start at 0.
            schema.get("ImageResource")
                    .addField("x1Position", int.class)
                    .addField("y1Position", int.class)
                    .addField("ratio", Double.class)
                    .addField("xAspectRatio", Integer.class)
                    .addField("yAspectRatio", Integer.class)
                    .addField("pageNumber", int.class)
                    .transform(obj -> {
                        obj.set("xAspectRatio", 1);
                        obj.set("yAspectRatio", 1);
                    });

            // `minSheets` becomes nullable here. The transform gives each spec a flow chosen by
            // its product code and a `minQuantity` of 1, and all three branches set the same
            // `minQuantity`.
            schema.get("ProductSpecs")
                    .addField("minQuantity", int.class)
                    .addRealmListField("layouts", layoutSchema)
                    .addField("flow", String.class)
                    .addField("remoteUrl", String.class)
                    .setNullable("minSheets", true)
                    .transform(obj -> {
                        // This check uses exact, case-sensitive `equals`; later steps compare the
                        // same codes with `equalsIgnoreCase`. A prodCode of 333135 gets PRINT's
                        // type, 333134 gets BOOK's type, and any other code gets OTHERS.
                        String prodCode = obj.getString("prodCode");
                        if (prodCode.equals("333135")) {
                            obj.set("flow", ProductCategory.PRINT.getType());
                            obj.set("minQuantity", 1);
                        } else if (prodCode.equals("333134")) {
                            obj.set("flow", ProductCategory.BOOK.getType());
                            obj.set("minQuantity", 1);
                        } else {
                            obj.set("flow", ProductCategory.OTHERS.getType());
                            obj.set("minQuantity", 1);
                        }
                    });

            // `Category` only gains a nullable `remoteUrl`. Its existing rows are all deleted at
            // the end of this block anyway.
            schema.get("Category")
                    .addField("remoteUrl", String.class);

            // The two string lists reuse the existing `RealmString` wrapper class. The
            // minimum-order and offer lists point at the two classes created above in this block.
            schema.get("ProductDetail")
                    .addRealmListField("productPhotos", schema.get("RealmString"))
                    .addRealmListField("productDescription", schema.get("RealmString"))
                    .addField("prodUnit", String.class)
                    .addField("prodSizeImgUrl", String.class)
                    .addField("prodPrice", Double.class)
                    .addRealmListField("prodMinOrderQty", schema.get("ProdMinOrderQty"))
                    .addRealmListField("offers", schema.get("Offer"))
                    .addField("prodName", String.class);

            // The three price fields are REQUIRED Doubles, so they hold non-null values from the
            // start. `flow` is derived from the item's `category` with the same case-insensitive
            // mapping used for `Project`.
            schema.get("ShoppingCartItem")
                    .addField("flow", String.class)
                    .addField("cartThumbnail", String.class)
                    .addField("addnNoOfSheets", int.class)
                    .addField("priceType", String.class)
                    .addField("volumeQty", int.class)
                    .addField("basePrice", Double.class, FieldAttribute.REQUIRED)
                    .addField("volumePrice", Double.class, FieldAttribute.REQUIRED)
                    .addField("addnPrice", Double.class, FieldAttribute.REQUIRED)
                    .transform(obj -> {
                        String category = obj.getString("category");
                        if (category.equalsIgnoreCase(ProductCategory.BOOK.getType())) {
                            obj.set("flow", ProductCategory.BOOK.getType());
                        } else if (category.equalsIgnoreCase(ProductCategory.PRINT.getType())) {
                            obj.set("flow", ProductCategory.PRINT.getType());
                        } else {
                            obj.set("flow", ProductCategory.OTHERS.getType());
                        }
                    });

            // Every `SubCategory` row and then every `Category` row is deleted after the schema
            // changes. No row from before this step survives in either class.
            realm.where("SubCategory").findAll().deleteAllFromRealm();
            realm.where("Category").findAll().deleteAllFromRealm();

            oldVersion++;
        }

        // Step 14 to 15 adds the `Notification` class. `arrivalTime` is a Date, and the read and
        // active flags are boxed, so they may be null.
        if (oldVersion == 14) {
            schema.create("Notification")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("expiry", String.class)
                    .addField("orderNo", String.class)
                    .addField("catId", String.class)
                    .addField("categoryName", String.class)
                    .addField("productId", String.class)
                    .addField("productTitle", String.class)
                    .addField("screenName", String.class)
                    .addField("icon", String.class)
                    .addField("type", String.class)
                    .addField("image", String.class)
                    .addField("title", String.class)
                    .addField("message", String.class)
                    .addField("noteType", String.class)
                    .addField("arrivalTime", Date.class)
                    .addField("isActive", Boolean.class)
                    .addField("isRead", Boolean.class);
            oldVersion++;
        }
        // Step 15 to 16 adds the Page/PageItem/ItemEffect model and gives `LayoutSchema` an id
        // key. It appends layouts L7 and L8 to the specs with prodCode 333134, adds the theme
        // classes and several new fields, and rebuilds the page resources of projects with that
        // code.
        if (oldVersion == 15) {

            //create ItemEffect
            schema.create("ItemEffect")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("effectType", String.class)
                    .addField("color", String.class)
                    .addField("size", String.class)
                    .addField("value", String.class)
                    .addRealmObjectField("cropRect", schema.get("CroppingRect"));

            //create pageItem
            schema.create("PageItem")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("itemType", String.class)
                    .addField("src", String.class)
                    .addField("fileUrl", String.class)
                    .addField("authToken", String.class)
                    .addField("rotation", String.class)
                    .addField("font", String.class)
                    .addField("size", String.class)
                    .addField("bold", String.class)
                    .addField("italic", String.class)
                    .addField("align", String.class)
                    .addField("color", String.class)
                    .addField("text", String.class)
                    .addField("imageId", String.class)
                    .addField("printableUrl", String.class)
                    .addField("resourceId", String.class)
                    .addField("resourceUrl", String.class)
                    .addField("backgroundColor", String.class)
                    .addField("customizable", Boolean.class)
                    .addField("printable", Boolean.class)
                    .addField("locked", Boolean.class)
                    .addField("depth", Integer.class)
                    .addField("width", Double.class)
                    .addField("height", Double.class)
                    .addField("x", Double.class)
                    .addField("y", Double.class)
                    .addRealmListField("itemEffects", schema.get("ItemEffect"));

            //create page
            schema.create("Page")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("width", Double.class)
                    .addField("height", Double.class)
                    .addField("x", Double.class)
                    .addField("y", Double.class)
                    .addField("pageType", String.class)
                    .addField("layout", String.class)
                    .addField("color", String.class)
                    .addField("quantity", String.class)
                    .addField("hidden", Boolean.class)
                    .addField("printable", Boolean.class)
                    .addField("customizable", Boolean.class)
                    .addField("locked", Boolean.class)
                    .addRealmListField("item", schema.get("PageItem"));

            // `LayoutSchema.id` is added, filled with a random UUID on each existing row, and only
            // then made the primary key. Promoting it while every row held null would create
            // duplicates. Once it is a key, the `createObject("LayoutSchema", id)` calls below
            // need an id value.
            schema.get("LayoutSchema")
                    .addField("id", String.class)
                    .addRealmListField("page", schema.get("Page"))
                    .addField("fixedPage", String.class)
                    .transform(obj -> obj.set("id", UUID.randomUUID().toString()))
                    .addPrimaryKey("id");

            // Only specs whose prodCode matches 333134, in any letter case, get a `defaultLayout`
            // of "L7". Every other spec keeps null.
            schema.get("ProductSpecs")
                    .addField("defaultLayout", String.class).transform(obj -> {
                if (obj.getString("prodCode").equalsIgnoreCase("333134")) {
                    obj.set("defaultLayout", "L7");
                }
            });

            // add the L7 layout to the book product specs
            schema.get("ProductSpecs")
                    .transform(obj -> {
                        if (obj.getString("prodCode").equalsIgnoreCase("333134")) {
                            String jsonPage = "{\"id\":28,\"layout_id\":\"L7\",\"single_page\":true,\"no_of_photos\":1,\"layout_width\":1800,\"layout_height\":1800,\"layout_name\":\"Book Single Photo Layout\",\"layout_description\":\"Single photo layout for Books\",\"full_page\":false,\"no_of_rows\":1,\"no_of_columns\":1,\"layout_schema\":{\"page\":[{\"color\":\"255,255,255\",\"item\":[{\"align\":\"\",\"bold\":\"\",\"background_color\":\"\",\"resource_id\":\"\",\"resource_url\":\"\",\"printable_url\":\"\",\"depth\":3,\"font\":\"\",\"height\":1500,\"italic\":\"\",\"item_effects\":[{\"color\":\"0\",\"crop_rect\":{\"bottom\":\"0\",\"left\":\"0\",\"right\":\"0\",\"top\":\"0\"},\"type\":\"crop\",\"size\":\"0\",\"value\":\"0\"}],\"item_type\":\"image\",\"locked\":true,\"customizable\":true,\"printable\":true,\"rotation\":\"0\",\"size\":\"\",\"text\":\"\",\"width\":1500,\"x\":150,\"y\":150}],\"height\":1800,\"width\":1800,\"locked\":true,\"customizable\":true,\"page_type\":\"page\",\"hidden\":false,\"printable\":true}],\"product_code\":\"333159\",\"product_type\":\"Photobook\",\"fixed_page\":\"false\",\"version\":\"3\"},\"product_id\":333134,\"border_left\":0,\"border_right\":0,\"border_top\":0,\"border_bottom\":0,\"x_photo_spacing\":0,\"y_photo_spacing\":0,\"layout_image\":\"\",\"title_font_name\":\"\",\"title_font_size\":0,\"title_max_length\":0,\"title_bold\":false,\"title_italic\":false,\"title_align\":0,\"text_font_name\":0,\"text_font_size\":0,\"text_max_length\":0,\"text_bold\":false,\"text_italic\":false,\"text_align\":0,\"allow_fit\":true,\"photoselection_width\":0,\"photoselection_height\":0,\"corner_rounding_radius\":0}";
                            // Gson fills the `Layout` object from the JSON keys that match its
                            // declared field names, and ignores keys it cannot map.
                            Layout layout = new Gson().fromJson(jsonPage, Layout.class);

                            // `PageItem` has an id primary key, so `createObject` must receive a
                            // key value. A fresh UUID keeps each created item distinct.
                            DynamicRealmObject pageItem = realm.createObject("PageItem", UUID.randomUUID().toString());
                            pageItem.set("itemType", layout.getLayoutSchema().getPage().get(0).getItem().get(0).getItemType());
                            pageItem.set("src", layout.getLayoutSchema().getPage().get(0).getItem().get(0).getSrc());
                            pageItem.set("fileUrl", layout.getLayoutSchema().getPage().get(0).getItem().get(0).getFileUrl());
                            pageItem.set("authToken", layout.getLayoutSchema().getPage().get(0).getItem().get(0).getAuthToken());
                            pageItem.set("x", layout.getLayoutSchema().getPage().get(0).getItem().get(0).getX());
                            pageItem.set("y", layout.getLayoutSchema().getPage().get(0).getItem().get(0).getY());
                            pageItem.set("width", layout.getLayoutSchema().getPage().get(0).getItem().get(0).getWidth());
                            pageItem.set("height", layout.getLayoutSchema().getPage().get(0).getItem().get(0).getHeight());
                            pageItem.set("rotation", layout.getLayoutSchema().getPage().get(0).getItem().get(0).getRotation());
                            pageItem.set("font", layout.getLayoutSchema().getPage().get(0).getItem().get(0).getFont());
                            pageItem.set("size", layout.getLayoutSchema().getPage().get(0).getItem().get(0).getSize());
                            pageItem.set("bold", layout.getLayoutSchema().getPage().get(0).getItem().get(0).getBold());
                            pageItem.set("italic", layout.getLayoutSchema().getPage().get(0).getItem().get(0).getItalic());
                            pageItem.set("align", layout.getLayoutSchema().getPage().get(0).getItem().get(0).getAlign());
                            pageItem.set("color", layout.getLayoutSchema().getPage().get(0).getItem().get(0).getColor());
                            pageItem.set("text", layout.getLayoutSchema().getPage().get(0).getItem().get(0).getText());
                            pageItem.set("depth", layout.getLayoutSchema().getPage().get(0).getItem().get(0).getDepth());
                            pageItem.set("imageId", layout.getLayoutSchema().getPage().get(0).getItem().get(0).getImageId());
                            pageItem.set("backgroundColor", layout.getLayoutSchema().getPage().get(0).getItem().get(0).getBackgroundColor());
                            pageItem.set("customizable", layout.getLayoutSchema().getPage().get(0).getItem().get(0).getCustomizable());
                            pageItem.set("printableUrl", layout.getLayoutSchema().getPage().get(0).getItem().get(0).getPrintableUrl());
                            pageItem.set("resourceId", layout.getLayoutSchema().getPage().get(0).getItem().get(0).getResourceId());
                            pageItem.set("resourceUrl", layout.getLayoutSchema().getPage().get(0).getItem().get(0).getResourceUrl());
                            pageItem.set("printable", layout.getLayoutSchema().getPage().get(0).getItem().get(0).getPrintable());
                            // The item's `locked` flag is taken from the page's `locked` value,
                            // not from the item's own flag.
                            pageItem.set("locked", layout.getLayoutSchema().getPage().get(0).getLocked());

                            // The page is created after the item so the item can be appended to
                            // the page's `item` list.
                            DynamicRealmObject page = realm.createObject("Page", UUID.randomUUID().toString());
                            page.set("width", layout.getLayoutSchema().getPage().get(0).getWidth());
                            page.set("height", layout.getLayoutSchema().getPage().get(0).getHeight());
                            page.set("pageType", layout.getLayoutSchema().getPage().get(0).getPageType());
                            page.set("color", layout.getLayoutSchema().getPage().get(0).getColor());
                            page.set("quantity", layout.getLayoutSchema().getPage().get(0).getQuantity());
                            page.set("hidden", layout.getLayoutSchema().getPage().get(0).getHidden());
                            page.set("printable", layout.getLayoutSchema().getPage().get(0).getPrintable());
                            page.set("locked", layout.getLayoutSchema().getPage().get(0).getLocked());
                            page.set("customizable", layout.getLayoutSchema().getPage().get(0).getCustomizable());
                            page.set("layout", layout.getLayoutSchema().getPage().get(0).getLayout());
                            page.set("x", layout.getLayoutSchema().getPage().get(0).getX());
                            page.set("y", layout.getLayoutSchema().getPage().get(0).getY());
                            page.getList("item").add(pageItem);

                            // This `createObject` call with a key value works only because
                            // `LayoutSchema.id` became the primary key earlier in this block.
                            DynamicRealmObject layoutSchema = realm.createObject("LayoutSchema", UUID.randomUUID().toString());

                            layoutSchema.set("productType", layout.getLayoutSchema().getProductType());
                            layoutSchema.set("productCode", layout.getLayoutSchema().getProductCode());
                            layoutSchema.set("fixedPage", layout.getLayoutSchema().getFixedPage());
                            layoutSchema.getList("page").add(page);

                            DynamicRealmObject layoutV = realm.createObject("Layout", UUID.randomUUID().toString());

                            layoutV.set("layoutId", layout.getLayoutId().getLayout());
                            layoutV.set("allowFit", layout.getAllowFit());
                            layoutV.set("singlePage", layout.getSinglePage());
                            layoutV.set("noOfPhotos", layout.getNoOfPhotos());
                            layoutV.set("layoutWidth", layout.getLayoutWidth());
                            layoutV.set("layoutHeight", layout.getLayoutHeight());
                            layoutV.set("layoutName", layout.getLayoutName());
                            layoutV.set("layoutDescription", layout.getLayoutDescription());
                            layoutV.set("fullPage", layout.getFullPage());
                            layoutV.set("layoutImage", layout.getLayoutImage());
                            layoutV.set("borderLeft", layout.getBorderLeft());
                            layoutV.set("borderRight", layout.getBorderRight());
                            layoutV.set("borderTop", layout.getBorderTop());
                            layoutV.set("borderBottom", layout.getBorderBottom());
                            layoutV.set("xPhotoSpacing", layout.getxPhotoSpacing());
                            layoutV.set("yPhotoSpacing", layout.getyPhotoSpacing());
                            layoutV.set("textFontName", layout.getTextFontName());
                            layoutV.set("textFontSize", layout.getTextFontSize());
                            layoutV.set("textAlign", layout.getTextAlign());
                            layoutV.set("textMaxLength", layout.getTextMaxLength());
                            layoutV.set("rows", layout.getRows());
                            layoutV.set("column", layout.getColumn());
                            layoutV.set("photoSelection_width", layout.getPhotoSelection_width());
                            layoutV.set("photoSelection_height", layout.getPhotoSelection_height());
                            layoutV.set("cornerRoundingRadius", layout.getCornerRoundingRadius());
                            layoutV.set("frameDisplayImage", layout.getFrameDisplayImage());
                            // `setObject` links the managed `LayoutSchema`. Adding to `layouts`
                            // attaches the new Layout to this `ProductSpecs` row, so later
                            // transforms in this block can find it with a query.
                            layoutV.setObject("layoutSchema", layoutSchema);
                            obj.getList("layouts").add(layoutV);
                        }
                    });


            // add the L8 layout to the book product specs
            schema.get("ProductSpecs")
                    .transform(obj -> {
                        // Uses the same build pattern as the L7 layout, but loops over every item
                        // of the first page. The JSON holds an image item followed by a text item,
                        // so two PageItems are created and appended in that order.
                        if (obj.getString("prodCode").equalsIgnoreCase("333134")) {
                            String jsonPage = "{\"id\":29,\"layout_id\":\"L8\",\"single_page\":true,\"no_of_photos\":1,\"layout_width\":1800,\"layout_height\":1800,\"layout_name\":\"Book Single Photo Caption Layout\",\"layout_description\":\"Photo Caption layout for Books\",\"full_page\":false,\"no_of_rows\":2,\"no_of_columns\":1,\"layout_schema\":{\"page\":[{\"color\":\"255,255,255\",\"item\":[{\"align\":\"\",\"bold\":false,\"background_color\":\"\",\"resource_id\":\"\",\"resource_url\":\"\",\"printable_url\":\"\",\"depth\":1,\"font\":\"\",\"height\":1200,\"italic\":false,\"item_effects\":[{\"color\":\"0\",\"crop_rect\":{\"bottom\":\"0\",\"left\":\"0\",\"right\":\"0\",\"top\":\"0\"},\"type\":\"crop\",\"size\":\"0\",\"value\":\"0\"}],\"item_type\":\"image\",\"locked\":true,\"customizable\":true,\"printable\":true,\"rotation\":\"0\",\"size\":\"\",\"text\":\"\",\"width\":1200,\"x\":300,\"y\":300},{\"align\":\"center\",\"bold\":false,\"background_color\":\"\",\"resource_id\":\"\",\"resource_url\":\"\",\"printable_url\":\"\",\"depth\":2,\"font\":\"ROBOTO-REGULAR\",\"height\":200,\"italic\":false,\"item_effects\":[],\"item_type\":\"text\",\"locked\":true,\"customizable\":true,\"printable\":true,\"rotation\":\"0\",\"size\":\"33\",\"text\":\"\",\"width\":1575,\"x\":112.5,\"y\":1524}],\"height\":1800,\"width\":1800,\"locked\":true,\"customizable\":true,\"page_type\":\"page\",\"hidden\":false,\"printable\":true}],\"product_code\":\"333159\",\"product_type\":\"Photobook\",\"fixed_page\":\"false\",\"version\":\"3\"},\"product_id\":333134,\"border_left\":0,\"border_right\":0,\"border_top\":0,\"border_bottom\":0,\"x_photo_spacing\":0,\"y_photo_spacing\":0,\"layout_image\":\"\",\"title_font_name\":\"\",\"title_font_size\":0,\"title_max_length\":0,\"title_bold\":false,\"title_italic\":false,\"title_align\":0,\"text_font_name\":0,\"text_font_size\":0,\"text_max_length\":0,\"text_bold\":false,\"text_italic\":false,\"text_align\":0,\"allow_fit\":true,\"photoselection_width\":0,\"photoselection_height\":0,\"corner_rounding_radius\":0}";
                            Layout layout = new Gson().fromJson(jsonPage, Layout.class);

                            // The page is created before the loop here, so each item can be
                            // appended right after it is built. The list order follows the JSON
                            // item order.
                            DynamicRealmObject page = realm.createObject("Page", UUID.randomUUID().toString());

                            for (int i = 0; i < layout.getLayoutSchema().getPage().get(0).getItem().size(); i++) {

                                DynamicRealmObject pageItem = realm.createObject("PageItem", UUID.randomUUID().toString());
                                pageItem.set("itemType", layout.getLayoutSchema().getPage().get(0).getItem().get(i).getItemType());
                                pageItem.set("src", layout.getLayoutSchema().getPage().get(0).getItem().get(i).getSrc());
                                pageItem.set("fileUrl", layout.getLayoutSchema().getPage().get(0).getItem().get(i).getFileUrl());
                                pageItem.set("authToken", layout.getLayoutSchema().getPage().get(0).getItem().get(i).getAuthToken());
                                pageItem.set("x", layout.getLayoutSchema().getPage().get(0).getItem().get(i).getX());
                                pageItem.set("y", layout.getLayoutSchema().getPage().get(0).getItem().get(i).getY());
                                pageItem.set("width", layout.getLayoutSchema().getPage().get(0).getItem().get(i).getWidth());
                                pageItem.set("height", layout.getLayoutSchema().getPage().get(0).getItem().get(i).getHeight());
                                pageItem.set("rotation", layout.getLayoutSchema().getPage().get(0).getItem().get(i).getRotation());
                                pageItem.set("font", layout.getLayoutSchema().getPage().get(0).getItem().get(i).getFont());
                                pageItem.set("size", layout.getLayoutSchema().getPage().get(0).getItem().get(i).getSize());
                                pageItem.set("bold", layout.getLayoutSchema().getPage().get(0).getItem().get(i).getBold());
                                pageItem.set("italic", layout.getLayoutSchema().getPage().get(0).getItem().get(i).getItalic());
                                pageItem.set("align", layout.getLayoutSchema().getPage().get(0).getItem().get(i).getAlign());
                                pageItem.set("color", layout.getLayoutSchema().getPage().get(0).getItem().get(i).getColor());
                                pageItem.set("text", layout.getLayoutSchema().getPage().get(0).getItem().get(i).getText());
                                pageItem.set("depth", layout.getLayoutSchema().getPage().get(0).getItem().get(i).getDepth());
                                pageItem.set("imageId", layout.getLayoutSchema().getPage().get(0).getItem().get(i).getImageId());
                                pageItem.set("backgroundColor", layout.getLayoutSchema().getPage().get(0).getItem().get(i).getBackgroundColor());
                                pageItem.set("customizable", layout.getLayoutSchema().getPage().get(0).getItem().get(i).getCustomizable());
                                pageItem.set("printableUrl", layout.getLayoutSchema().getPage().get(0).getItem().get(i).getPrintableUrl());
                                pageItem.set("resourceId", layout.getLayoutSchema().getPage().get(0).getItem().get(i).getResourceId());
                                pageItem.set("resourceUrl", layout.getLayoutSchema().getPage().get(0).getItem().get(i).getResourceUrl());
                                pageItem.set("printable", layout.getLayoutSchema().getPage().get(0).getItem().get(i).getPrintable());
                                // As in the L7 layout, each item's `locked` flag comes from the
                                // page.
                                pageItem.set("locked", layout.getLayoutSchema().getPage().get(0).getLocked());
                                page.getList("item").add(pageItem);
                            }

                            page.set("width", layout.getLayoutSchema().getPage().get(0).getWidth());
                            page.set("height", layout.getLayoutSchema().getPage().get(0).getHeight());
                            page.set("pageType", layout.getLayoutSchema().getPage().get(0).getPageType());
                            page.set("color", layout.getLayoutSchema().getPage().get(0).getColor());
                            page.set("quantity", layout.getLayoutSchema().getPage().get(0).getQuantity());
                            page.set("hidden", layout.getLayoutSchema().getPage().get(0).getHidden());
                            page.set("printable", layout.getLayoutSchema().getPage().get(0).getPrintable());
                            page.set("locked", layout.getLayoutSchema().getPage().get(0).getLocked());
                            page.set("customizable", layout.getLayoutSchema().getPage().get(0).getCustomizable());
                            page.set("layout", layout.getLayoutSchema().getPage().get(0).getLayout());
                            page.set("x", layout.getLayoutSchema().getPage().get(0).getX());
                            page.set("y", layout.getLayoutSchema().getPage().get(0).getY());

                            DynamicRealmObject layoutSchema = realm.createObject("LayoutSchema", UUID.randomUUID().toString());

                            layoutSchema.set("productType", layout.getLayoutSchema().getProductType());
                            layoutSchema.set("productCode", layout.getLayoutSchema().getProductCode());
                            layoutSchema.set("version", layout.getLayoutSchema().getProductCode());
                            layoutSchema.set("fixedPage", layout.getLayoutSchema().getFixedPage());
                            layoutSchema.getList("page").add(page);

                            // The Layout for L8 is filled field by field in the same way as for L7
                            // and is appended after L7 in the spec's `layouts` list.
                            DynamicRealmObject layoutV = realm.createObject("Layout", UUID.randomUUID().toString());

                            layoutV.set("layoutId", layout.getLayoutId().getLayout());
                            layoutV.set("allowFit", layout.getAllowFit());
                            layoutV.set("singlePage", layout.getSinglePage());
                            layoutV.set("noOfPhotos", layout.getNoOfPhotos());
                            layoutV.set("layoutWidth", layout.getLayoutWidth());
                            layoutV.set("layoutHeight", layout.getLayoutHeight());
                            layoutV.set("layoutName", layout.getLayoutName());
                            layoutV.set("layoutDescription", layout.getLayoutDescription());
                            layoutV.set("fullPage", layout.getFullPage());
                            layoutV.set("layoutImage", layout.getLayoutImage());
                            layoutV.set("borderLeft", layout.getBorderLeft());
                            layoutV.set("borderRight", layout.getBorderRight());
                            layoutV.set("borderTop", layout.getBorderTop());
                            layoutV.set("borderBottom", layout.getBorderBottom());
                            layoutV.set("xPhotoSpacing", layout.getxPhotoSpacing());
                            layoutV.set("yPhotoSpacing", layout.getyPhotoSpacing());
                            layoutV.set("textFontName", layout.getTextFontName());
                            layoutV.set("textFontSize", layout.getTextFontSize());
                            layoutV.set("textAlign", layout.getTextAlign());
                            layoutV.set("textMaxLength", layout.getTextMaxLength());
                            layoutV.set("rows", layout.getRows());
                            layoutV.set("column", layout.getColumn());
                            layoutV.set("photoSelection_width", layout.getPhotoSelection_width());
                            layoutV.set("photoSelection_height", layout.getPhotoSelection_height());
                            layoutV.set("cornerRoundingRadius", layout.getCornerRoundingRadius());
                            layoutV.set("frameDisplayImage", layout.getFrameDisplayImage());
                            layoutV.setObject("layoutSchema", layoutSchema);
                            obj.getList("layouts").add(layoutV);

                        }
                    });


            //create SubCategoryScreen
            schema.create("SubCategoryScreen")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("screenName", String.class)
                    .addField("screenTitle", String.class)
                    .addField("screenSubTitle", String.class)
                    .addField("screenCaption", String.class);

            //create ThemePhotosItem
            schema.create("ThemePhotosItem")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("photoId", String.class)
                    .addField("photoCaption", String.class)
                    .addField("photoUrl", String.class);

            //create ThemeJson
            schema.create("ThemeJson")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("fixedPage", String.class)
                    .addField("productType", String.class)
                    .addField("productCode", String.class)
                    .addField("version", String.class)
                    .addField("defaultLayout", String.class)
                    .addRealmListField("page", schema.get("Page"));

            //create ThemesItem
            schema.create("ThemesItem")
                    .addField("themeId", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("themeCaption", String.class)
                    .addField("themeDescription", String.class)
                    .addField("themeImgUrl", String.class)
                    .addRealmObjectField("themeJson", schema.get("ThemeJson"))
                    .addRealmListField("themePhotos", schema.get("ThemePhotosItem"));

            //create ThemeCategoriesItem
            schema.create("ThemeCategoriesItem")
                    .addField("themeCatId", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("remoteUrl", String.class)
                    .addField("imgUrl", String.class)
                    .addField("productCode", String.class)
                    .addField("themeCatCaption", String.class)
                    .addField("themeCatDescription", String.class)
                    .addRealmListField("themes", schema.get("ThemesItem"));


            // The theme classes above are created leaf first: `ThemePhotosItem` and `ThemeJson`,
            // which links to `Page`, before `ThemesItem`, and `ThemesItem` before
            // `ThemeCategoriesItem`, because each list or link needs the schema of its target.
            schema.get("ProductDetail").addField("themePresent", Boolean.class);

            // `SubCategory` rows were emptied in step 13 to 14. Any rows written since then start
            // with an empty screen list.
            schema.get("SubCategory").addRealmListField("subCategoryScreen", schema.get("SubCategoryScreen"));

            //add fields to the Project

            //Theme
            RealmObjectSchema themeSchema = schema.get("ThemesItem");

            // `theme` stays null on existing projects. The transform fills an empty `thumbnail` in
            // this order: keep a non-empty thumbnail, else use `coverImageUrl`, else use the
            // `localUrl` of the first included image by sequence. If no image is included, the
            // thumbnail stays empty.
            schema.get("Project")
                    .addField("projectFont", String.class, FieldAttribute.REQUIRED)
                    .addField("isIntroShown", boolean.class, FieldAttribute.REQUIRED)
                    .addField("isImportCaption", Boolean.class, FieldAttribute.REQUIRED)
                    .addRealmObjectField("theme", themeSchema)
                    .transform(obj -> {
                        String thumbnail = obj.getString("thumbnail");
                        String coverImageUrl = obj.getString("coverImageUrl");

                        if (StringUtils.isNullOrEmpty(thumbnail)) {
                            if (StringUtils.isNullOrEmpty(coverImageUrl)) {

                                // Images are sorted by `sequence` in ascending order before the
                                // search. For example, with sequences 2, 0 and 1 where only 1 and
                                // 2 are included, the image with sequence 1 supplies the
                                // thumbnail.
                                RealmResults<DynamicRealmObject> results = obj.getList("imageResources").sort("sequence", Sort.ASCENDING);

                                for (int i = 0; i < results.size(); i++) {
                                    if ((Boolean) results.get(i).get("included")) {
                                        obj.set("thumbnail", results.get(i).get("localUrl"));
                                        break;
                                    }
                                }
                            } else {
                                obj.set("thumbnail", coverImageUrl);
                            }
                        }
                    });

            //add fields to metadata
            schema.get("MetaData")
                    .addField("googleSelection", Integer.class, FieldAttribute.REQUIRED)
                    .transform(obj -> obj.set("googleSelection", 0));

            // adding offsets to cover spec
            schema.get("CoverSpec")
                    .addField("leftOffset", int.class)
                    .addField("topOffset", int.class)
                    .addField("rightOffset", int.class)
                    .addField("bottomOffset", int.class)
                    .transform(obj -> {
                        // Offsets are chosen by `imageName`. "coverfront" gets 37 on top, right
                        // and bottom and 0 on the left. "coverback" mirrors this, with 37 on left,
                        // top and bottom and 0 on the right. Any other name gets 0 on all four
                        // sides.
                        if (obj.getString("imageName").equals("coverfront")) {
                            obj.setInt("rightOffset", 37);
                            obj.setInt("bottomOffset", 37);
                            obj.setInt("topOffset", 37);
                            obj.setInt("leftOffset", 0);
                        } else if (obj.getString("imageName").equals("coverback")) {
                            obj.setInt("rightOffset", 0);
                            obj.setInt("bottomOffset", 37);
                            obj.setInt("topOffset", 37);
                            obj.setInt("leftOffset", 37);
                        } else {
                            obj.setInt("rightOffset", 0);
                            obj.setInt("bottomOffset", 0);
                            obj.setInt("topOffset", 0);
                            obj.setInt("leftOffset", 0);


                        }
                    });

            // adding caption and item fields to image resource
            schema.get("ImageResource")
                    .addField("originalCaption", String.class)
                    .addField("backgroundColor", String.class)
                    .addField("itemType", String.class)
                    .addField("depth", int.class)
                    .addField("customizable", Boolean.class, FieldAttribute.REQUIRED)
                    .addField("printable", Boolean.class, FieldAttribute.REQUIRED)
                    .addField("locked", Boolean.class, FieldAttribute.REQUIRED)
                    .transform(obj -> {
                        // Every existing image starts with an empty original caption, is
                        // customizable and printable, is unlocked, and has the "image" item type.
                        // `backgroundColor` stays null and `depth` stays 0.
                        obj.setString("originalCaption", "");
                        obj.set("customizable", true);
                        obj.set("printable", true);
                        obj.set("locked", false);
                        obj.set("printable", true);
                        obj.set("itemType", "image");

                    });

            // adding fields
            schema.get("TextResource")
                    .addField("width", Integer.class)
                    .addField("height", Integer.class);

            schema.get("PageResource")
                    .addField("customizable", boolean.class, FieldAttribute.REQUIRED)
                    .addField("printable", boolean.class, FieldAttribute.REQUIRED)
                    .addField("isHidden", Boolean.class, FieldAttribute.REQUIRED)
                    .addField("locked", boolean.class, FieldAttribute.REQUIRED)
                    .addField("pageType", int.class)
                    .addField("sequence", int.class)
                    .transform(obj -> {
                        // Every existing page resource becomes customizable, printable, unlocked
                        // and hidden, with `pageType` 3. The rebuild below gives 0 to the page
                        // made from the "coverfront" spec, 2 to the one from "coverspine" and 1 to
                        // the one from "coverback".
                        obj.set("customizable", true);
                        obj.set("printable", true);
                        obj.set("locked", false);
                        obj.set("printable", true);
                        obj.set("isHidden", true);
                        obj.set("pageType", 3);
                    });

            // rebuild the page resources of book projects from their image resources
            schema.get("Project").transform(obj -> {
                // Transforms run at once and in order, so this rebuild can rely on the L7 layout
                // appended to `ProductSpecs` earlier in this block. Projects whose prodCode is not
                // 333134 are left as they are. For matching projects, the old page resources are
                // deleted and new ones are built: a cover page, a spine page, a back page, and one
                // page per image from index 1 on.
                String prodCode = obj.getString("prodCode");
                int coverImageSequenceNumber = obj.getInt("coverImageSequenceNumber");
                if ("333134".equals(prodCode)) {
                    // clean the page resource for book and recreate them
                    obj.getList("pageResource").deleteAllFromRealm();

                    // Images are ordered by ascending `sequence`. The photo-page loop below starts
                    // at index 1, so the image with the lowest sequence gets no photo page of its
                    // own.
                    RealmResults<DynamicRealmObject> imageResults = obj.getList("imageResources").sort("sequence", Sort.ASCENDING);
                    // This step needs a `ProductSpecs` row with the same prodCode that holds a
                    // layout with id "L7". The L7 layout becomes the project's layout and also the
                    // layout of the cover and photo pages.
                    DynamicRealmObject productSpec = realm.where("ProductSpecs").equalTo("prodCode", prodCode).findFirst();
                    DynamicRealmObject layout = productSpec.getList("layouts").where().equalTo("layoutId", "L7").findFirst();
                    obj.setObject("layout", layout);
                    // The L7 schema's first page and that page's first item supply the page size,
                    // flags and photo rectangle for every photo page built below.
                    DynamicRealmObject layoutSchema = layout.getObject("layoutSchema");

                    // The cover image is the image whose `sequence` equals the project's cover
                    // sequence number. It is null when no image matches.
                    DynamicRealmObject coverImage = imageResults.where().equalTo("sequence", coverImageSequenceNumber).findFirst();


                    // ============ COVER PAGE ==============
                    DynamicRealmObject coverImageDO = realm.createObject("ImageResource", UUID.randomUUID().toString());
                    // The cover page takes its size from the "coverfront" cover spec's image width
                    // and height, stored as doubles.
                    DynamicRealmObject coverPage = realm.createObject("PageResource", UUID.randomUUID().toString());

                    coverPage.setDouble("pageWidth", productSpec.getList("coverspec").where().equalTo("imageName", "coverfront").findFirst().getInt("imageWidth"));
                    coverPage.setDouble("pageHeight", productSpec.getList("coverspec").where().equalTo("imageName", "coverfront").findFirst().getInt("imageHeight"));
                    coverPage.set("locked", false);
                    coverPage.set("customizable", true);
                    coverPage.set("printable", true);
                    coverPage.set("pageType", 0);

                    // The new cover image copies most fields from the matched image. The crop
                    // rectangle, printing rectangle, fit flag and both MD5 fields come from the
                    // project's own cover fields instead. With no match, the copy keeps its
                    // defaults but still gets a position below.
                    if (coverImage != null) {
                        coverImageDO.set("locked", coverImage.getBoolean("locked"));
                        coverImageDO.set("customizable", coverImage.getBoolean("customizable"));
                        coverImageDO.set("printable", coverImage.getBoolean("printable"));
                        coverImageDO.set("itemType", "image");
                        coverImageDO.set("localUrl", coverImage.get("localUrl"));
                        coverImageDO.set("thumbnailUrl", coverImage.get("thumbnailUrl"));
                        coverImageDO.set("lowResolutionUrl", coverImage.get("lowResolutionUrl"));
                        coverImageDO.set("highResolutionUrl", coverImage.get("highResolutionUrl"));
                        coverImageDO.set("remoteUrl", coverImage.get("remoteUrl"));
                        coverImageDO.set("cacheUrl", coverImage.get("cacheUrl"));
                        coverImageDO.set("type", coverImage.get("type"));

                        coverImageDO.set("auth", coverImage.get("auth"));
                        coverImageDO.set("sequence", coverImage.get("sequence"));
                        coverImageDO.set("included", coverImage.get("included"));
                        coverImageDO.set("uploaded", coverImage.get("uploaded"));
                        coverImageDO.set("cached", coverImage.get("cached"));
                        coverImageDO.set("imageInfo", coverImage.get("imageInfo"));
                        coverImageDO.set("isCenterCropped", coverImage.get("isCenterCropped"));
                        coverImageDO.set("cartQuantity", coverImage.get("cartQuantity"));
                        coverImageDO.set("cropRect", obj.get("coverCropRect"));
                        coverImageDO.set("sepiaValue", coverImage.get("sepiaValue"));
                        coverImageDO.set("borderSize", coverImage.get("borderSize"));
                        coverImageDO.set("borderColor", coverImage.get("borderColor"));


                        coverImageDO.set("MD5Value", obj.get("coverMD5Hash"));
                        coverImageDO.set("uploadSpeed", coverImage.get("uploadSpeed"));
                        coverImageDO.set("uploadTime", coverImage.get("uploadTime"));
                        coverImageDO.set("fileSize", coverImage.get("fileSize"));
                        coverImageDO.set("croppedUrl", coverImage.get("croppedUrl"));

                        coverImageDO.set("cropPrintingRect", obj.get("compressedCroppingRect"));
                        coverImageDO.set("isCropped", coverImage.get("isCropped"));
                        coverImageDO.set("fitImage", obj.get("isFitCoverImage"));
                        coverImageDO.set("md5Hash", obj.get("coverMD5Hash"));
                        coverImageDO.set("imgCaption", coverImage.get("imgCaption"));
                        coverImageDO.set("xAspectRatio", coverImage.get("xAspectRatio"));
                        coverImageDO.set("yAspectRatio", coverImage.get("yAspectRatio"));
                    }
                    // When the cover sequence number is 0, the original image row is deleted after
                    // copying, so only the copy on the cover page remains. Otherwise the original
                    // stays in `imageResources`.
                    if (coverImageSequenceNumber == 0 && coverImage != null) {
                        coverImage.deleteFromRealm();
                    }

                    // The photo is centred horizontally after subtracting the right offset, using
                    // integer division: (coverfront width − photo width − right offset) / 2. For
                    // example, with a width of 1000, a photo width of 600 and an offset of 37,
                    // (1000 − 600 − 37) / 2 = 181. Vertically, (1000 − 600) / 2 = 200.
                    coverImageDO.setInt("xPosition", ((productSpec.getList("coverspec").where().equalTo("imageName", "coverfront").findFirst().getInt("imageWidth") - (int) productSpec.getDouble("coverPhotowidth") - productSpec.getList("coverspec").where().equalTo("imageName", "coverfront").findFirst().getInt("rightOffset")) / 2));
                    coverImageDO.setInt("yPosition", ((productSpec.getList("coverspec").where().equalTo("imageName", "coverfront").findFirst().getInt("imageHeight") - (int) productSpec.getDouble("coverPhotoheight"))) / 2);
                    // The far corner is the start plus the photo size, so the rectangle always
                    // matches the spec's cover photo size. With the numbers above, x1 is 181 + 600
                    // = 781.
                    coverImageDO.setInt("x1Position", coverImageDO.getInt("xPosition") + (int) productSpec.getDouble("coverPhotowidth"));
                    coverImageDO.setInt("y1Position", coverImageDO.getInt("yPosition") + (int) productSpec.getDouble("coverPhotoheight"));

                    coverPage.getList("imageResource").add(coverImageDO);
                    coverPage.setObject("layout", layout);
                    // The back page gets sequence 1, the cover 2 and the spine 3. Each photo page
                    // takes its loop index plus 2.
                    coverPage.setInt("sequence", 2);
                    coverPage.setBoolean("isIncluded", true);
                    coverPage.setInt("colorR", 255);
                    coverPage.setInt("colorG", 255);
                    coverPage.setInt("colorB", 255);

                    // The title's line height is measured with a `TextPaint` at the spec's title
                    // size and the default typeface. `fm.bottom - fm.top` gives the full line
                    // height, because `top` is negative.
                    DynamicRealmObject textResource = realm.createObject("TextResource", UUID.randomUUID().toString());
                    TextPaint mTextPaint1 = new TextPaint();
                    mTextPaint1.setTextSize((float) productSpec.getDouble("titlefontSize"));
                    mTextPaint1.setTypeface(Typeface.DEFAULT);
                    Paint.FontMetrics fm = mTextPaint1.getFontMetrics();
                    float noOfLines = fm.bottom - fm.top;

                    // The title text box gets the same width and height as the cover photo.
                    textResource.setInt("width", (int) productSpec.getDouble("coverPhotowidth"));
                    textResource.setInt("height", (int) productSpec.getDouble("coverPhotoheight"));
                    int red = 0;
                    int green = 0;
                    int blue = 0;
                    // The title colour is black unless the project's `frontCoverTitleColor` is −1,
                    // in which case all three channels are 255.
                    if (obj.getInt("frontCoverTitleColor") == -1) {
                        red = 255;
                        green = 255;
                        blue = 255;
                    }
                    textResource.setInt("colorR", red);
                    textResource.setInt("colorG", green);
                    textResource.setInt("colorB", blue);
                    textResource.setInt("rotation", 0);
                    textResource.setString("text", obj.getString("bookCoverTitle"));
                    textResource.setInt("startX", coverImageDO.getInt("xPosition"));
                    // The title is placed above the photo's bottom edge by the line height plus
                    // 59. For example, with y1 at 800 and a line height of 38, startY is (int)(800
                    // − 38 − 59) = 703.
                    textResource.setInt("startY", (int) (coverImageDO.getInt("y1Position") - noOfLines -
                            (59f)));
                    textResource.setInt("size", (int) productSpec.getDouble("titlefontSize"));
                    textResource.setString("fontName", FontType.ROBOTO.getFontName());
                    textResource.setString("align", "center");

                    coverPage.getList("textResource").add(textResource);

                    obj.getList("pageResource").add(coverPage);

                    // ============ SPINE PAGE ==============

                    DynamicRealmObject spinePage = realm.createObject("PageResource", UUID.randomUUID().toString());

                    // The spine page takes its size from the "coverspine" cover spec. It gets no
                    // layout, and no image resource is added to it.
                    spinePage.setDouble("pageWidth", productSpec.getList("coverspec").where().equalTo("imageName", "coverspine").findFirst().getInt("imageWidth"));
                    spinePage.setDouble("pageHeight", productSpec.getList("coverspec").where().equalTo("imageName", "coverspine").findFirst().getInt("imageHeight"));
                    spinePage.set("pageType", 2);
                    spinePage.setInt("colorR", 255);
                    spinePage.setInt("colorG", 255);
                    spinePage.setInt("colorB", 255);
                    spinePage.setBoolean("isIncluded", true);
                    spinePage.setInt("sequence", 3);
                    DynamicRealmObject spineTextResource = realm.createObject("TextResource", UUID.randomUUID().toString());


                    // The spine title uses the Roboto font. It is rotated 90 degrees and aligned
                    // "left_center", with its x taken from the spec's `coverPageTopOffset` and a
                    // width of 0, a height of −1 and a y of 0.
                    spineTextResource.set("fontName", FontType.ROBOTO.getFontName());
                    spineTextResource.setInt("startX", (int) productSpec.getDouble("coverPageTopOffset"));

                    spineTextResource.set("width", 0);
                    spineTextResource.set("height", -1);
                    spineTextResource.set("startY", 0);
                    spineTextResource.set("size", (int) productSpec.getDouble("spinefontSize"));
                    spineTextResource.set("align", "left_center");
                    spineTextResource.setInt("rotation", 90);
                    spineTextResource.setString("text", obj.getString("bookSpineTitle"));
                    spinePage.getList("textResource").add(spineTextResource);
                    obj.getList("pageResource").add(spinePage);

                    // ============ BACK PAGE ==============
                    DynamicRealmObject backPage = realm.createObject("PageResource", UUID.randomUUID().toString());

                    // The back page is sized from the "coverback" spec, is hidden, and holds no
                    // image or text resources.
                    backPage.setDouble("pageWidth", productSpec.getList("coverspec").where().equalTo("imageName", "coverback").findFirst().getInt("imageWidth"));
                    backPage.setDouble("pageHeight", productSpec.getList("coverspec").where().equalTo("imageName", "coverback").findFirst().getInt("imageHeight"));
                    backPage.set("pageType", 1);
                    backPage.setBoolean("isIncluded", true);
                    backPage.setInt("sequence", 1);
                    backPage.setInt("colorR", 255);
                    backPage.setInt("colorG", 255);
                    backPage.setInt("colorB", 255);
                    backPage.setBoolean("isHidden", true);
                    obj.getList("pageResource").add(backPage);

                    // ============ IMAGE OR PHOTO PAGES ==============
                    for (int i = 1; i < imageResults.size(); i++) {

                        // item 0 is skipped

                        DynamicRealmObject pageResource = realm.createObject("PageResource", UUID.randomUUID().toString());

                        // Each photo page copies size and flags from the L7 first page. Its image
                        // is placed at the first item's x and y, with the far corner at x + width
                        // and y + height. With the L7 values 150, 150, 1500 and 1500, the corner
                        // is at 1650, 1650.
                        pageResource.set("pageWidth", layoutSchema.getList("page").get(0).get("width"));
                        pageResource.set("pageHeight", layoutSchema.getList("page").get(0).get("height"));
                        pageResource.set("locked", layoutSchema.getList("page").get(0).get("locked"));
                        pageResource.set("customizable", layoutSchema.getList("page").get(0).get("customizable"));
                        pageResource.set("printable", layoutSchema.getList("page").get(0).get("printable"));
                        pageResource.set("pageType", 3);
                        imageResults.get(i).setInt("xPosition", (int) layoutSchema.getList("page").get(0).getList("item").get(0).getDouble("x"));
                        imageResults.get(i).setInt("yPosition", (int) layoutSchema.getList("page").get(0).getList("item").get(0).getDouble("y"));
                        imageResults.get(i).setInt("x1Position", (int) (layoutSchema.getList("page").get(0).getList("item").get(0).getDouble("x") + layoutSchema.getList("page").get(0).getList("item").get(0).getDouble("width")));
                        imageResults.get(i).setInt("y1Position", (int) (layoutSchema.getList("page").get(0).getList("item").get(0).getDouble("y") + layoutSchema.getList("page").get(0).getList("item").get(0).getDouble("height")));
                        // The existing image row is linked into the page and not copied, so it
                        // remains in the project's `imageResources` as well.
                        pageResource.getList("imageResource").add(imageResults.get(i));
                        pageResource.setObject("layout", layout);
                        pageResource.setInt("sequence", i + 2);
                        // A photo page is included exactly when its image is flagged `included`.
                        pageResource.setBoolean("isIncluded", imageResults.get(i).getBoolean("included"));
                        pageResource.setInt("colorR", 255);
                        pageResource.setInt("colorG", 255);
                        pageResource.setInt("colorB", 255);


                        obj.getList("pageResource").add(pageResource);

                    }
                }
            });

            oldVersion++;
        }
        // Step 16 to 17 adds the product attribute and font classes, moves `CoverSpec` and
        // `ThemeCategoriesItem` to new UUID primary keys, and adds photo-selection sizes to
        // `ThemesItem`.
        if (oldVersion == 16) {
            //create AttributeOption
            schema.create("AttributeOption")
                    .addField("optionCode", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("optionName", String.class)
                    .addField("optionImage", String.class)
                    .addField("optionDescription", String.class);

            //create ProductDetailAttribute
            schema.create("ProductDetailAttribute")
                    .addField("attributeCode", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("attributeName", String.class)
                    .addField("attributeDescription", String.class)
                    .addRealmListField("attributeOptions", schema.get("AttributeOption"));

            //create ProjectAttribute
            schema.create("ProjectAttribute")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("attributeCode", String.class)
                    .addField("attributeName", String.class)
                    .addField("optionCode", String.class)
                    .addField("optionName", String.class);

            // `ProductDetail` gains a display flag, a flow and its attribute list. All three start
            // empty or null on existing rows.
            schema.get("ProductDetail")
                    .addField("attribute_display", Boolean.class)
                    .addField("flow", String.class)
                    .addRealmListField("attributes", schema.get("ProductDetailAttribute"));

            schema.get("Project")
                    .addRealmListField("projectAttributes", schema.get("ProjectAttribute"));


            //create ProductFont
            schema.create("ProductFont")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("displayName", String.class)
                    .addField("fontTemplate", String.class);

            //Adding RealmList of fonts to the ProductSpecs
            schema.get("ProductSpecs")
                    .addRealmListField("fonts", schema.get("ProductFont"));

            // Cart items and projects both hold lists of the same `ProjectAttribute` class.
            schema.get("ShoppingCartItem")
                    .addRealmListField("projectAttributes", schema.get("ProjectAttribute"));

            // add a generated id as the new primary key of CoverSpec
            schema.get("CoverSpec")
                    .addField("id", String.class)
                    .transform(new RealmObjectSchema.Function() {
                        // `getNewId` ignores its argument and returns a new random UUID on each
                        // call.
                        private String getNewId(DynamicRealmObject obj) {
                            return UUID.randomUUID().toString();
                        }

                        @Override
                        public void apply(DynamicRealmObject obj) {
                            // Each `CoverSpec` row gets a distinct UUID before the old key is
                            // dropped and `id` is promoted. Promoting `id` while it was null on
                            // every row would create duplicate keys.
                            obj.setString("id", getNewId(obj));
                        }
                    })
                    .removePrimaryKey()
                    .addPrimaryKey("id");

            // add a generated id as the new primary key of ThemeCategoriesItem
            schema.get("ThemeCategoriesItem")
                    .addField("id", String.class)
                    .transform(new RealmObjectSchema.Function() {
                        private String getNewId(DynamicRealmObject obj) {
                            return UUID.randomUUID().toString();
                        }

                        @Override
                        public void apply(DynamicRealmObject obj) {
                            // `ThemeCategoriesItem` gets the same UUID re-keying. Step 18 to 19
                            // replaces these random ids with a value built from `themeCatId` and
                            // `productCode`.
                            obj.setString("id", getNewId(obj));
                        }
                    })
                    .removePrimaryKey()
                    .addPrimaryKey("id");

            //add two fields - photoSelectionHeight and photoSelectionWidth in ThemesItem
            schema.get("ThemesItem")
                    .addField("photoSelectionHeight", Integer.class)
                    .addField("photoSelectionWidth", Integer.class);

            oldVersion++;
        }

        // Step 17 to 18 adds notification link ids, turns crop rotation off everywhere, and
        // computes an EXIF angle, and possibly new crop rectangles, for images in unpaid projects.
        if (oldVersion == 17) {

            //add two fields - subCatId and themeId in Notification
            schema.get("Notification")
                    .addField("subCatId", String.class)
                    .addField("themeId", String.class);

            // inserting cropping rotation value in Project
            schema.get("Project")
                    .addField("cropRectRotation", Boolean.class)
                    .transform(obj -> {
                        // `cropRectRotation` is a boxed Boolean, so without this transform
                        // existing projects would hold null instead of false.
                        obj.set("cropRectRotation", false);
                    });

            // inserting cropping rotation value in Product Specs
            schema.get("ProductSpecs")
                    .addField("cropRectRotation", Boolean.class)
                    .transform(obj -> {
                        obj.set("cropRectRotation", false);
                    });

            // inserting exif angle in image resource
            schema.get("ImageResource")
                    .addField("exifAngle", Integer.class, FieldAttribute.REQUIRED)
                    .transform(obj -> {

                        // Getting the project to show if the payment is successful or not.
                        DynamicRealmObject project = realm.where("Project").equalTo("imageResources.id", obj.getString("id")).findFirst();

                        // Every image first gets an `exifAngle` of 0. The owning project is found
                        // through the `imageResources.id` link path. Images with no owning project
                        // keep 0 and are not examined further.
                        obj.set("exifAngle", 0);
                        if (project == null) {
                            return;
                        }
                        // Images of projects with a successful payment keep an angle of 0 and
                        // their current crop rectangles.
                        boolean isPayment = project.getBoolean("isPaymentSuccess");
                        if (!isPayment) {
                            try {
                                if (obj.getString("type").equals("local")) {
                                    // Only local images are examined. The image is re-measured
                                    // only when the two orientation readings from `ProjectUtils`
                                    // disagree.
                                    int imageOrientation = ProjectUtils.readImageOrientation(obj.getString("localUrl"));
                                    int correctOrientation = ProjectUtils.readExifRotation(obj.getString("localUrl"));

                                    //check if the exif orientation is different to the image orientation
                                    if (imageOrientation != correctOrientation) {

                                        // With `inJustDecodeBounds`, `decodeFile` fills only
                                        // `outWidth` and `outHeight` and does not load the pixels.
                                        BitmapFactory.Options options = new BitmapFactory.Options();
                                        options.inJustDecodeBounds = true;
                                        BitmapFactory.decodeFile(obj.getString("localUrl"), options);
                                        int angle = ProjectUtils.readImageOrientation(obj.getString("localUrl"));
                                        obj.setInt("exifAngle", angle);

                                        // move value depending on orientation
                                        if ((angle == 90) || (angle == 270)) {
                                            // At 90 or 270 degrees the decoded sides are swapped.
                                            // For example, a 4000×3000 file at 90 degrees is
                                            // stored with width 3000 and height 4000.
                                            obj.getObject("imageInfo").setInt("height", options.outWidth);
                                            obj.getObject("imageInfo").setInt("width", options.outHeight);
                                        } else {
                                            obj.getObject("imageInfo").setInt("width", options.outWidth);
                                            obj.getObject("imageInfo").setInt("height", options.outHeight);
                                        }

                                        obj.set("exifAngle", angle);
                                        // The page size comes from the page resource that holds
                                        // this image. Without one, it comes from the inner page
                                        // size of the project's product spec.
                                        DynamicRealmObject pageResource = realm.where("PageResource").equalTo("imageResource.id", obj.getString("id")).findFirst();
                                        double pageWidth, pageHeight;
                                        if (pageResource == null) {
                                            DynamicRealmObject productSpec = realm.where("ProductSpecs").equalTo("prodCode", project.getString("prodCode")).findFirst();
                                            pageWidth = productSpec.getDouble("innerpageWidth");
                                            pageHeight = productSpec.getDouble("innerpageHeight");
                                        } else {
                                            pageWidth = pageResource.getDouble("pageWidth");
                                            pageHeight = pageResource.getDouble("pageHeight");
                                        }
                                        // One rectangle, computed from the stored image size and
                                        // the page size, is written to both `cropRect` and
                                        // `cropPrintingRect`.
                                        CroppingRect croppingRect = ImageUtils2.computeCropRect(obj.getObject("imageInfo").getInt("width")
                                                , obj.getObject("imageInfo").getInt("height")
                                                , pageWidth
                                                , pageHeight);

                                        //original image
                                        obj.getObject("cropRect").set("left", croppingRect.getLeft());
                                        obj.getObject("cropRect").set("right", croppingRect.getRight());
                                        obj.getObject("cropRect").set("top", croppingRect.getTop());
                                        obj.getObject("cropRect").set("bottom", croppingRect.getBottom());

                                        //printable image
                                        obj.getObject("cropPrintingRect").set("left", croppingRect.getLeft());
                                        obj.getObject("cropPrintingRect").set("right", croppingRect.getRight());
                                        obj.getObject("cropPrintingRect").set("top", croppingRect.getTop());
                                        obj.getObject("cropPrintingRect").set("bottom", croppingRect.getBottom());


                                    }
                                }
                            } catch (IOException e) {
                                // An `IOException` while reading orientation is logged to
                                // Crashlytics and to `Logger`, and the migration continues. If it
                                // is thrown before an angle is written, the image keeps 0.
                                FirebaseCrashlytics.getInstance().log(e.toString());
                                Logger.e(e);
                            }
                        }
                    });

            oldVersion++;
        }
        // Step 18 to 19 removes duplicate theme categories and gives `ThemeCategoriesItem` a
        // predictable primary key.
        if (oldVersion == 18) {

            // remove duplicate ThemeCategoriesItem rows of each product
            schema.get("ProductDetail")
                    .transform(obj -> {

                        // For each product, the theme categories with its code are grouped by
                        // `themeCatId`, and all but the first of each group are deleted. The
                        // `while` loop relies on `list2` shrinking after each deletion. For
                        // example, three rows with the same id lose two. Categories whose code
                        // matches no `ProductDetail` are not checked.
                        RealmResults<DynamicRealmObject> list = realm.where("ThemeCategoriesItem").equalTo("productCode", obj.getString("prodCode")).findAll();

                        if (list != null) {
                            for (int i = 0; i < list.size(); i++) {
                                RealmResults<DynamicRealmObject> list2 = list.where().equalTo("themeCatId", list.get(i).getString("themeCatId")).findAll();
                                if (list2.size() > 1) {
                                    while (1 < list2.size()) {
                                        list2.get(1).deleteFromRealm();
                                    }
                                }
                            }
                        }
                    });


            //remove the Primary Key
            schema.get("ThemeCategoriesItem")
                    .removePrimaryKey()
                    .transform(obj -> {
                        // the new ID is a concatenation of themeCatId and product code
                        obj.set("id", obj.getString("themeCatId") + "_" + obj.getString("productCode"));
                    });

            // The id is rebuilt as themeCatId + "_" + productCode, for example "12" and "P1" give
            // "12_P1". Making it the primary key again succeeds only if these pairs are unique
            // across all rows.
            schema.get("ThemeCategoriesItem")
                    .addPrimaryKey("id");
            oldVersion++;
        }

        // Step 19 to 20 adds two primitive flags to `ThemeJson` and sets both to false on every
        // existing row.
        if (oldVersion == 19) {

            //add fields startLeft and flipbook for themeJson
            schema.get("ThemeJson")
                    .addField("startLeft", boolean.class)
                    .addField("flipbook", boolean.class)
                    .transform(obj -> {
                        obj.set("startLeft", false);
                        obj.set("flipbook", false);
                    });

            oldVersion++;
        }

        if (oldVersion == 20) {


            // add two new fields to handle promo response
            schema.get("PromoResponse")
                    .addField("openType", String.class)
                    .addField("redirectUrl", String.class)
                    .transform(obj -> {
                        // Existing promo responses get empty strings, not null, for the two new
                        // fields.
                        obj.set("openType", "");
                        obj.set("redirectUrl", "");
                    });

            // adding rotation fields to image resource
            schema.get("ImageResource")
                    .addField("rotation", int.class)
                    .addField("cropedAndRotated", boolean.class)
                    .transform(obj -> {
                        // Every existing image starts with a rotation of 0 and is not marked as
                        // cropped and rotated.
                        obj.set("rotation", 0);
                        obj.set("cropedAndRotated",false);
                    });

            // enable print for back page and spine page in book
            schema.get("Project")
                    .transform(obj -> {

                        // checking if the product is of book
                        String prodCode = obj.getString("prodCode");
                        // For unpaid projects with prodCode 333134, the first page of type 1 and
                        // the first page of type 2 are made printable if they are not already.
                        // Projects with a null prodCode are skipped.
                        if(prodCode != null && prodCode.equals("333134")) {

                            boolean isPayment = obj.getBoolean("isPaymentSuccess");

                            if (!isPayment) {
                                DynamicRealmObject backPage = obj.getList("pageResource").where().equalTo("pageType", 1).findFirst();
                                if (backPage != null) {
                                    boolean printable = backPage.getBoolean("printable");
                                    if (!printable)
                                        backPage.setBoolean("printable", true);
                                }

                                DynamicRealmObject spinePage = obj.getList("pageResource").where().equalTo("pageType", 2).findFirst();
                                if (spinePage != null) {
                                    boolean printable = spinePage.getBoolean("printable");
                                    if (!printable)
                                        spinePage.setBoolean("printable", true);
                                }
                            }
                        }
                    });

            oldVersion++;
        }

        // Step 21 to 22 adds a Google photo id, which is an empty string for existing images.
        if (oldVersion == 21) {

            // Added googlePhotoId to ImageResource
            schema.get("ImageResource")
                    .addField("googlePhotoId", String.class)
                    .transform(obj -> {
                        obj.set("googlePhotoId", "");
                    });
            oldVersion++;
        }

        if (oldVersion == 22) {

            // Step 22 to 23 adds the app-offer classes. An offer's product list reuses
            // `RealmString`, and the response keeps a list of offers.
            schema.create("AppOffers")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("desc", String.class)
                    .addField("specificDescription", String.class)
                    .addField("validity", long.class)
                    .addField("showInCart", Boolean.class)
                    .addField("imgUrl", String.class)
                    .addField("couponCode", String.class)
                    .addRealmListField("products", schema.get("RealmString"))
                    .addField("productId", String.class)
                    .addField("offerDate", String.class);

            schema.create("AppOffersResponse")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("error", Boolean.class)
                    .addRealmListField("appOffers", schema.get("AppOffers"));

            // The applied coupon is null on existing carts.
            schema.get("ShoppingCart")
                    .addField("appliedCoupon", String.class);

            // This change would be used to update the number of sheets in a book
            schema.get("Project")
                    .transform(obj -> {

                        // Pages are sorted by ascending `sequence`. The count below starts at
                        // index 1, so the page with the lowest sequence is never counted.
                        RealmResults<DynamicRealmObject> list = obj.getList("pageResource").sort("sequence", Sort.ASCENDING);

                        DynamicRealmObject productSpec = realm.where("ProductSpecs").equalTo("prodCode", obj.getString("prodCode")).findFirst();

                        int totalSheets = 0;

                        // Only projects whose flow equals CUSTOM_BOOK's type, that have a theme,
                        // and whose theme JSON has `flipbook` set are recounted. All other
                        // projects keep their `totalSheets`.
                        boolean isCustomBook = ProductCategory.CUSTOM_BOOK.getType().equals(obj.getString("flow"));
                        boolean isThemeBook = false;
                        if (isCustomBook) {
                            if(obj.getObject("theme")!= null)
                                isThemeBook =  obj.getObject("theme").getObject("themeJson").getBoolean("flipbook");
                        }

                        if(isThemeBook) {

                            for (int i = 1; i < list.size(); i++) {
                                if (list.get(i).getBoolean("isIncluded")) {
                                    if (list.get(i).getInt("pageType") == 3)
                                        totalSheets++;
                                }
                            }
                            // Included type-3 pages are turned into sheets by rounding (pages + 1)
                            // / 2 up. For example, 5 pages give 6 / 2 = 3 sheets, and 6 pages give
                            // 7, which is odd, so (6 + 2) / 2 = 4.
                            int odd = totalSheets + 1;

                            if (odd % 2 == 0) {
                                totalSheets = odd / 2;
                            } else {
                                int even = totalSheets + 2;
                                totalSheets = even / 2;
                            }

                            // The stored value is never below the spec's `minSheets`. For example,
                            // 4 computed sheets with a `minSheets` of 10 store 10.
                            if (totalSheets > productSpec.getInt("minSheets")) {
                                obj.set("totalSheets", totalSheets);
                            } else {
                                obj.set("totalSheets", productSpec.getInt("minSheets"));
                            }
                        }

                    });

            oldVersion++;
        }

        if (oldVersion == 23) {

            // Step 23 to 24 adds a payment flag, false on existing carts, and the
            // `PaymentRequestLog` class keyed by id.
            schema.get("ShoppingCart").addField("isPaymentSuccess", Boolean.class)
            .transform(obj -> {
                obj.set("isPaymentSuccess", false);
            });

            schema.create("PaymentRequestLog")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("transactionDate", String.class)
                    .addField("transactionAmount", Double.class)
                    .addField("gateway", String.class)
                    .addField("createOrderRequest", String.class)
                    .addField("orderNo", String.class);

            oldVersion++;
        }

        // Step 24 to 25 adds a coupon to notifications and copies the remote project id from each
        // project's stored cart-item JSON.
        if (oldVersion == 24) {
            //add coupon field in Notification
            schema.get("Notification")
                    .addField("coupon", String.class);

            //add remote project id to project entity from shopping cart item
            schema.get("Project")
                    .addField("remote_project_id", String.class)
                    .transform(obj -> {

                        // The project's `shoppingCartItem` string is parsed as JSON through
                        // `GsonUtil`. Only a non-empty remote project id is stored, trimmed, so "
                        // 42 " becomes "42". Other projects keep null.
                        String shoppingItemJson = obj.getString("shoppingCartItem");
                        if(!StringUtils.isNullOrEmpty(shoppingItemJson)) {
                            ShoppingCartItem shoppingCartItem = new GsonUtil().<ShoppingCartItem>fromJsonClass(shoppingItemJson,ShoppingCartItem.class);
                            if(shoppingCartItem != null && !StringUtils.isNullOrEmpty(shoppingCartItem.realmGet$remoteProjectId())) {
                                obj.set("remote_project_id", shoppingCartItem.realmGet$remoteProjectId().trim());
                            }
                        }
                    });

            oldVersion++;
        }

        // Step 25 to 26 adds a cover type and re-keys `AttributeOption` by attribute code and
        // option code. The old key is dropped first, so `id` may briefly hold duplicate nulls.
        if (oldVersion == 25) {
            schema.get("ProductDetail")
                    .addField("coverType", String.class);

            // AttributeOption gets an id made of attribute code and option code as its new primary key
            schema.get("AttributeOption")
                    .removePrimaryKey()
                    .addField("id", String.class)
                    .addField("attributeCode", String.class);

            // Each option in an attribute's list gets the id attributeCode + "_" + optionCode, for
            // example "ccode_1004", along with its attribute code. An option shared by two
            // attributes ends with the last one visited. Options in no list keep a null id.
            schema.get("ProductDetailAttribute")
                    .transform(obj -> {
                        String attCode = obj.getString("attributeCode");
                        RealmList<DynamicRealmObject> attOpt = obj.getList("attributeOptions");
                        for(int i=0; i<attOpt.size(); i++){
                            String optCode = obj.getList("attributeOptions").get(i).get("optionCode");
                            obj.getList("attributeOptions").get(i).set("id",attCode+"_"+optCode);
                            obj.getList("attributeOptions").get(i).set("attributeCode",attCode);
                        }
                    });


            // `id` can become the primary key only after the transform above has given every
            // option a unique value.
            schema.get("AttributeOption")
                    .addPrimaryKey("id");


            oldVersion++;
        }

        // Step 26 to 27 changes `Layout.frameDisplayImage` from a single link to a list. It also
        // gives projects and specs with prodCode 333153 the FRAMES flow, and gives
        // `FrameDisplayImage` its own id key.
        if (oldVersion == 26) {

            RealmObjectSchema frameDisplayImageSchema = schema.get("FrameDisplayImage");
            RealmObjectSchema  layoutSchema = schema.get("Layout");
            // A temporary list is added and filled from the old link. Only then is the old field
            // removed and the temporary list renamed to the old name. Removing first would lose
            // the link, and renaming first would clash with the existing name. Layouts without a
            // link get an empty list.
            layoutSchema.addRealmListField("temp_frameDisplayImage", frameDisplayImageSchema)
            .transform(obj -> {
                DynamicRealmObject frameDisplayObject = obj.getObject("frameDisplayImage");
                RealmList<DynamicRealmObject> frameDisplayList = obj.getList("temp_frameDisplayImage");
                if(frameDisplayObject != null) {
                    frameDisplayList.add(frameDisplayObject);
                    obj.setList("temp_frameDisplayImage",frameDisplayList);
                }
            })
            .removeField("frameDisplayImage")
            .renameField("temp_frameDisplayImage", "frameDisplayImage");

            schema.get("Project")
                    .addField("defaultFrameDisplayImagePosition", int.class)
                    .transform(obj -> {
                        // Projects with prodCode 333153 get the FRAMES flow and one new project
                        // attribute with code "ccode", option "1004" and empty names. Other
                        // projects only gain the new position field, which starts at 0.
                        if("333153".equalsIgnoreCase(obj.getString("prodCode"))){
                            obj.setString("flow", ProductCategory.FRAMES.getType());
                            DynamicRealmObject projectAttributes = realm.createObject("ProjectAttribute", UUID.randomUUID().toString());
                            projectAttributes.set("attributeCode","ccode");
                            projectAttributes.set("attributeName","");
                            projectAttributes.set("optionCode","1004");
                            projectAttributes.set("optionName","");
                            obj.getList("projectAttributes").add(projectAttributes);
                        }
                    });

            schema.get("ProductSpecs")
                    .transform(obj -> {
                        // Specs with the same code, matched in any letter case, get the FRAMES
                        // flow as well.
                        if(obj.getString("prodCode").equalsIgnoreCase("333153")){
                            obj.setString("flow", ProductCategory.FRAMES.getType());
                        }
                    });

            schema.get("FrameDisplayImage")
                    .addField("id", String.class)
                    .addField("attributeCode", String.class)
                    .addField("optionCode", String.class)
                    .addField("thumbnailImage", String.class)
                    .transform(obj -> {
                        // Each existing frame display image gets a random UUID before `id` is
                        // promoted to primary key. Its attribute code, option code and thumbnail
                        // stay null.
                        String newId = UUID.randomUUID().toString();
                        obj.set("id",newId);
                        Logger.a(obj.getString("displayType"));
                    })
                    .addPrimaryKey("id");

            oldVersion++;
        }

        // Step 27 to 28 only adds fields. The primitive month and year start at 0, while the boxed
        // length limits and the string fields start as null.
        if (oldVersion == 27) {

            schema.get("Category")
                    .addField("catSequence", String.class);

            schema.get("Page")
                    .addField("month", int.class)
                    .addField("year", int.class);

            schema.get("PageResource")
                    .addField("pageDescription", String.class);

            schema.get("TextResource")
                    .addField("maxCharLength", Integer.class);

            schema.get("PageItem")
                    .addField("maxLength", Integer.class);

            oldVersion++;
        }

        if (oldVersion == 28) {
            // Step 28 to 29 adds seller classes. `SellerResponse` is keyed by `sellerId`, but
            // `BestSellersResponse.id` is a plain field, not a primary key.
            schema.create("SellerResponse")
                    .addField("sellerId", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("sellerDesc", String.class)
                    .addField("sellerType", String.class)
                    .addField("sellerImageUrl", String.class)
                    .addField("sellerPrice", double.class);

            schema.create("BestSellersResponse")
                    .addField("id", String.class)
                    .addRealmListField("sellerResponses", schema.get("SellerResponse"));

            oldVersion++;
        }

        if (oldVersion == 29) {

            // Step 29 to 30 adds delivery fields to `CartDetails`. The cost and days are
            // primitives and start at 0.
            schema.get("CartDetails")
                    .addField("shippingDescription", String.class)
                    .addField("expressDeliveryCost", double.class)
                    .addField("expressDeliveryDays", int.class);

            oldVersion++;
        }
        if (oldVersion == 30) {

            // Step 30 to 31 gives existing images an empty backup URL instead of null.
            schema.get("ImageResource")
                    .addField("backupUrl", String.class)
                    .transform(obj -> {
                        obj.set("backupUrl", "");
                    });
            oldVersion++;
        }

        if (oldVersion == 31) {

            // Step 31 to 32 sets `addedToCart` from the first `ShoppingCart` row only. A project
            // is marked true when an item in that cart has a `projectId` equal to the project's
            // id. With no cart, or no match, it is false.
            schema.get("Project")
                    .addField("addedToCart", Boolean.class)
                    .transform(obj -> {
                        RealmResults<DynamicRealmObject> carts = realm.where("ShoppingCart").findAll();
                        if(carts != null && carts.size() > 0){
                            RealmResults<DynamicRealmObject> results = carts.get(0).getList("shoppingCartItems").where().equalTo("projectId", obj.getString("id")).findAll();
                            if (results.size() > 0) {
                                obj.set("addedToCart",true);
                            }else{
                                obj.set("addedToCart",false);
                            }
                        }else{
                            obj.set("addedToCart",false);
                        }
                    });

            // Existing carts are marked as not uploaded.
            schema.get("ShoppingCart")
                    .addField("isUploadSuccess", Boolean.class)
                    .transform(obj -> {
                        obj.set("isUploadSuccess", false);
                    });

            oldVersion++;
        }

        if (oldVersion == 32) {

            // Step 32 to 33 adds `Payment` and `Shipping`, two classes of the same shape keyed by
            // `mid`.
            schema.create("Payment")
                    .addField("mid", String.class,  FieldAttribute.PRIMARY_KEY)
                    .addField("methodName", String.class)
                    .addField("description", String.class);

            schema.create("Shipping")
                    .addField("mid", String.class,  FieldAttribute.PRIMARY_KEY)
                    .addField("methodName", String.class)
                    .addField("description", String.class);

            oldVersion++;
        }

        // Step 33 marks every existing project as having a changed quantity.
        if (oldVersion == 33) {

            schema.get("Project")
                    .addField("isQuantityChanged", Boolean.class)
                    .transform(obj -> {
                        obj.set("isQuantityChanged", true);
                    });

        }
    }

    /**
     * A constant hash keeps `hashCode` consistent with `equals`, which treats all these migrations
     * as equal.
     */
    @Override
    public int hashCode() {
        return 13;
    }

    /**
     * Returns true for any `RealmMigration`, not only for instances of this class. Realm compares
     * configurations, including their migration, when the same file is opened again, so two
     * configurations built with separate instances are not treated as different.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        return (obj == this) || (obj instanceof RealmMigration);
    }
}
