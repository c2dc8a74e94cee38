/*
 * Static helpers around the shopping cart. The pricing core is unitPrice, which
 * calculatePriceTotal, calculateItemTotal and calculateProjectPrice feed from a ProductPrice, a
 * stored cart row or a project. createCartItem copies a project and its price into a
 * ShoppingCartItem, whose stored counts buildProjectDataList and buildCreateOrderRequest later
 * send to the server. Epoch values pass through toMillis so that seconds and milliseconds format
 * alike, and yyyy-MM-dd strings pass through parseDay, which gives null for anything it cannot
 * read. Each formatting call creates its own SimpleDateFormat.
 */
package com.dalvobex.util;

import com.dalvobex.data.model.CartDetails;
import com.dalvobex.data.model.PriceData;
import com.dalvobex.data.model.ProjectData;
import com.dalvobex.data.model.ShippingAddress;
import com.dalvobex.data.model.UserData;
import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.data.model.db.ProductPrice;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.data.model.db.ShoppingCart;
import com.dalvobex.data.model.db.ShoppingCartItem;
import com.dalvobex.data.model.request.CreateOrderRequest;
import com.dalvobex.data.model.request.InitiateCheckoutRequest;
import com.dalvobex.data.model.request.ShoppingCartRequest;
import com.dalvobex.data.model.request.ValidateCouponRequest;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * Cart helpers: item prices and totals, the request bodies for the cart, coupon, checkout and
 * order endpoints, and the small formatting helpers the screens share.
 */
public final class CartUtils {

    private CartUtils() {
    }

    public static String randomUuid() {
        // A random version 4 UUID in its 36-character hyphenated form.
        return UUID.randomUUID().toString();
    }

    /** Key of one error-log entry in the remote database. */
    public static String newLogKey() {
        // Each call draws a new random UUID, so each log entry gets its own key.
        return randomUuid();
    }

    /** Two decimals, e.g. 1234.5 gives "1234.50". */
    public static String formatAmount(double amount) {
        // Locale.US keeps a dot as the decimal separator even where the device locale uses a
        // comma, and no grouping is added, so 1234567.891 gives "1234567.89".
        return String.format(Locale.US, "%.2f", amount);
    }

    /** "https://x/y/photo.v2.png" gives "photo.v2"; null gives "". */
    public static String fileNameWithoutExtension(String path) {
        if (path == null) {
            return "";
        }
        // lastIndexOf gives -1 when there is no slash, so +1 starts at 0 and the whole string is
        // taken as the name.
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        // Testing dot > 0 rather than >= 0 keeps a leading-dot name such as ".hidden" whole, and a
        // name without a dot is returned unchanged.
        return dot > 0 ? name.substring(0, dot) : name;
    }

    private static boolean isBook(Project project) {
        // CUSTOM_BOOK is priced by sheets like BOOK; every other flow is priced per piece.
        return project.getFlow() == ProductCategory.BOOK || project.getFlow() == ProductCategory.CUSTOM_BOOK;
    }

    /**
     * Price of one copy. A book costs the base price for up to minSheets sheets plus the additional
     * sheet price for each sheet above that; any other product costs the base price per piece
     * (noOfSheets is then the project quantity).
     */
    private static double unitPrice(int noOfSheets, boolean isBook, double basePrice, double additionalSheetPrice, int minSheets) {
        if (isBook) {
            // Example: base 20, extra sheet 1.5, minSheets 10 and 14 sheets gives 20 + 4 * 1.5 =
            // 26. With 8 sheets the price is 20, because max(0, ...) keeps fewer sheets from
            // lowering the base.
            return basePrice + Math.max(0, noOfSheets - minSheets) * additionalSheetPrice;
        }
        // For non-books noOfSheets carries the project quantity, so 3 pieces at 5.0 give 15.0.
        return basePrice * noOfSheets;
    }

    public static double calculatePriceTotal(int noOfSheets, boolean isBook, int quantity, ProductPrice price) {
        // The caller chooses isBook and noOfSheets, and the ProductPrice supplies the base, the
        // extra-sheet price and the minimum. The unit price is then multiplied by the number of
        // copies.
        return unitPrice(noOfSheets, isBook, price.getSellPrice(), price.getAddtnSheets(), price.getMinSheets()) * quantity;
    }

    public static double calculateItemTotal(int noOfSheets, boolean isBook, int quantity, ShoppingCartItem item) {
        // Uses the prices stored on the cart row rather than a current ProductPrice, with the same
        // formula.
        return unitPrice(noOfSheets, isBook, item.basePrice, item.addnPrice, item.minNoOfSheets) * quantity;
    }

    public static double calculateProjectPrice(Project project, ProductPrice price) {
        boolean book = isBook(project);
        // Picks total sheets or quantity from the project's flow, so the caller need not; the
        // result is the price of one copy.
        return unitPrice(book ? project.getTotalSheets() : project.getQuantity(), book,
                price.getSellPrice(), price.getAddtnSheets(), price.getMinSheets());
    }

    /**
     * A cart row for the project with the product's current price; quantity is the number of
     * copies (sets, for products that are not books). upgraded tells an upgraded product, which
     * is priced like any other. productCost is the row's total (all copies), as the cart sums it.
     */
    public static ShoppingCartItem createCartItem(Project project, boolean upgraded, ProductPrice price,
                                                  ImageResource cover, int quantity) {
        boolean book = isBook(project);
        ShoppingCartItem item = new ShoppingCartItem();
        item.projectId = project.getId();
        item.productCode = price.getProdCode();
        item.productName = price.getProdTitle();
        item.setFlow(project.getFlow().getType());
        item.category = project.getCategoryName();
        item.projectTitle = project.getName();
        item.cartThumbnail = project.getThumbnail();
        // A given cover image's local url takes the place of the project's stored cover url.
        item.coverImageUrl = cover != null ? cover.getLocalUrl() : project.getCoverImageUrl();
        item.basePrice = price.getSellPrice();
        item.addnPrice = price.getAddtnSheets();
        item.minNoOfSheets = price.getMinSheets();
        // Holds the sheet count for books and the piece quantity otherwise, which is the value
        // unitPrice expects.
        item.noOfSheets = book ? project.getTotalSheets() : project.getQuantity();
        // Example: 14 sheets with minSheets 10 gives 4 additional sheets; non-books record 0.
        item.addnNoOfSheets = book ? Math.max(0, project.getTotalSheets() - price.getMinSheets()) : 0;
        // A null image list counts as 0 images.
        item.imageCount = project.getImageResources() != null ? project.getImageResources().size() : 0;
        // Example: a book copy priced 26 with quantity 2 gives a productCost of 52.
        item.productCost = calculateProjectPrice(project, price) * quantity;
        item.cartItemQuantity = quantity;
        // Books start at one copy; other products start at their project quantity.
        item.initialItemQuantity = book ? 1 : project.getQuantity();
        // The shipping group CartPresenter.rebuildCart puts the product in (read back by updateShippingGroups).
        item.shippingGroupName = price.getShipping() != null && !StringUtils.isNullOrEmpty(price.getShipping().getCombinedGroup()) ? price.getShipping().getCombinedGroup() : "BlankGroup" + price.getProdCode();
        return item;
    }

    public static ShoppingCartRequest buildShoppingCartRequest(Project project, UserData user, ProductPrice price) {
        ShoppingCartRequest request = new ShoppingCartRequest();
        request.setUserid(user.userId);
        request.setProdCode(price.getProdCode());
        // The request always asks for one unit, whatever the cart row's quantity.
        request.setQuantity(1);
        request.setLocalProjectId(project.getId());
        return request;
    }

    public static InitiateCheckoutRequest buildCheckoutRequest(UserData user, ShoppingCart cart) {
        InitiateCheckoutRequest request = new InitiateCheckoutRequest();
        request.setUserid(user.userId);
        // Without cart details the total is left unset.
        if (cart.getCartDetails() != null) {
            request.setCartTotal(cart.getCartDetails().getTotalAmount());
        }
        return request;
    }

    public static ValidateCouponRequest buildCouponRequest(UserData user, CartDetails details, String couponCode, String shippingType, String couponType) {
        ValidateCouponRequest request = new ValidateCouponRequest();
        request.setUserid(user.userId);
        // couponCode is trimmed, so it must not be null. The coupon is checked against the
        // subtotal, not the total.
        request.setCouponCode(couponCode.trim());
        request.setCartTotal(details.getSubtotalAmount());
        request.setShippingType(shippingType);
        request.setCouponType(couponType);
        return request;
    }

    public static List<ProjectData> buildProjectDataList(ShoppingCart cart) {
        List<ProjectData> list = new ArrayList<>();
        // One ProjectData per cart row, in cart order, with the counts taken from the row's stored
        // fields.
        for (ShoppingCartItem item : cart.getShoppingCartItems()) {
            ProjectData data = new ProjectData();
            data.setLocal_project_id(item.projectId);
            data.setProjectid(item.remoteProjectId);
            data.setProductid(item.productCode);
            data.setQty(item.cartItemQuantity);
            data.setSheetcount(item.noOfSheets);
            data.setAdditionalsheetcount(item.addnNoOfSheets);
            data.setImageCount(item.imageCount);
            list.add(data);
        }
        return list;
    }

    /**
     * The order body for the cart's order: billing and delivery both from the cart's shipping
     * address, the price lines, the projects, and the payment fields as given. Null without a cart
     * or user.
     */
    public static CreateOrderRequest buildCreateOrderRequest(ShoppingCart cart, String transactionId, UserData user,
                                                             String paymentMethod, String currency, String paymentStatus) {
        if (cart == null || user == null) {
            return null;
        }
        // details is read below without a null check, so the cart passed in needs cart details.
        CartDetails details = cart.getCartDetails();
        CreateOrderRequest request = new CreateOrderRequest();
        request.setUserid(user.userId);
        // A cart without an order sends an empty order number.
        request.setOrderno(cart.getOrder() != null ? cart.getOrder().getOrderno() : "");
        request.setPayTransId(transactionId);
        request.setPayAmt(details.getTotalAmount());
        request.setPaymentMethod(paymentMethod);
        request.setPaymentStatus(paymentStatus);
        ShippingAddress address = cart.getShippingAddress();
        // Without a shipping address every billing and delivery field stays unset.
        if (address != null) {
            request.setBillingFirstName(address.getFirstName());
            request.setBillingLastName(address.getLastName());
            // Company is always sent as an empty string, for billing and for delivery.
            request.setBillingCompany("");
            request.setBillingStreet1(address.getAddressLineOne());
            request.setBillingStreet2(address.getAddressLineTwo());
            request.setBillingCity(address.getCity());
            request.setBillingZone(address.getState());
            request.setBillingCountry(address.getCountry());
            request.setBillingPostalCode(address.getZip());
            request.setBillingPhone(address.getPhone());
            // Delivery repeats the billing values field for field.
            request.setDeliveryFirstName(address.getFirstName());
            request.setDeliveryLastName(address.getLastName());
            request.setDeliveryCompany("");
            request.setDeliveryStreet1(address.getAddressLineOne());
            request.setDeliveryStreet2(address.getAddressLineTwo());
            request.setDeliveryCity(address.getCity());
            request.setDeliveryZone(address.getState());
            request.setDeliveryCountry(address.getCountry());
            request.setDeliveryPostalCode(address.getZip());
            request.setDeliveryPhone(address.getPhone());
        }
        List<PriceData> prices = new ArrayList<>();
        // The price lines go in a fixed order: subtotal, shipping, tax, discount, total.
        prices.add(priceLine("subtotal", currency, details.getSubtotalAmount()));
        prices.add(priceLine("shipping", currency, details.getDetailsShipping()));
        prices.add(priceLine("tax", currency, details.getVat()));
        // The discount line carries the coupon code in desc, where the other lines carry the
        // currency.
        prices.add(priceLine("discount", details.getCouponCode(), details.getTotalDiscount()));
        prices.add(priceLine("total", currency, details.getTotalAmount()));
        request.setPriceData(prices);
        // The project lines are the same list that buildProjectDataList builds from the cart rows.
        request.setProjectData(buildProjectDataList(cart));
        return request;
    }

    private static PriceData priceLine(String type, String desc, double amount) {
        PriceData line = new PriceData();
        line.setType(type);
        line.setDesc(desc);
        line.setAmount(amount);
        return line;
    }

    /**
     * Example: 1700000000 is below the cut-off and becomes 1700000000000 ms, while 1700000000000
     * passes unchanged. Read as milliseconds, the cut-off falls in 1973, so any current
     * millisecond time is above it.
     */
    private static long toMillis(long epoch) {
        // Server times come in seconds, local ones in milliseconds.
        return epoch < 100000000000L ? epoch * 1000 : epoch;
    }

    public static String formatEpochDate(long epoch) {
        // No zone is set on the formatter, so the date is shown in the device's default time zone.
        return new SimpleDateFormat("dd MMM yyyy", Locale.US).format(new Date(toMillis(epoch)));
    }

    public static String formatEpochDayMonth(long epoch) {
        return new SimpleDateFormat("dd MMM", Locale.US).format(new Date(toMillis(epoch)));
    }

    public static String formatEpochTime(long epoch) {
        // hh is the 12-hour clock, so 13:05 prints as "01:05 PM".
        return new SimpleDateFormat("hh:mm a", Locale.US).format(new Date(toMillis(epoch)));
    }

    public static boolean isOlderThanTwoHours(long epoch) {
        // True only when the moment lies more than 2 hours (7200000 ms) in the past; a future time
        // gives a negative difference and so false.
        return System.currentTimeMillis() - toMillis(epoch) > TimeUnit.HOURS.toMillis(2);
    }

    private static Date parseDay(String date) {
        // A shorter string cannot hold a yyyy-MM-dd date. Only the first 10 characters are parsed,
        // so "2024-03-05T10:00:00" reads as 5 March 2024.
        if (date == null || date.length() < 10) {
            return null;
        }
        try {
            // SimpleDateFormat is lenient by default, so a date such as "2024-13-05" rolls over
            // into the next year instead of failing. The result is midnight in the default time
            // zone.
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date.substring(0, 10));
        } catch (ParseException e) {
            return null;
        }
    }

    /** "2024-03-05" gives "05 Mar"; an unreadable date is returned as it is. */
    public static String toDayMonth(String date) {
        Date day = parseDay(date);
        // A null date is returned as null.
        return day == null ? date : new SimpleDateFormat("dd MMM", Locale.US).format(day);
    }

    /** "2024-03-05" gives "05 Mar 2024"; an unreadable date is returned as it is. */
    public static String toFullDate(String date) {
        Date day = parseDay(date);
        return day == null ? date : new SimpleDateFormat("dd MMM yyyy", Locale.US).format(day);
    }

    /** Whole days from the date until now (0 for a null date). */
    public static int daysSince(Date date) {
        if (date == null) {
            return 0;
        }
        // toDays truncates toward zero, so 47 hours gives 1, and a future date gives a negative
        // count.
        return (int) TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - date.getTime());
    }

    /** Whole days from now until the "yyyy-MM-dd" date; 0 for an unreadable date. */
    public static int daysUntil(String date) {
        Date day = parseDay(date);
        if (day == null) {
            return 0;
        }
        // Measured from the day's midnight: today gives 0, tomorrow also gives 0 until a full day
        // remains, and past dates give negative values.
        return (int) TimeUnit.MILLISECONDS.toDays(day.getTime() - System.currentTimeMillis());
    }
}
