/*
 * Sits between the notifications screen and DataManager: it stores pushed notifications, marks
 * them read or inactive, and resolves the category, subcategory, product and theme a notification
 * points to. Each change to read state ends in postUnreadCount, which posts the unread total on
 * the shared RxEventBus as an IntValue. subscribeToEvents listens for any IntValue there and
 * reloads the view, so storing or reading a notification refreshes an open list. startPayment runs
 * one order-creation request off the main thread and reports back on it.
 */
package com.dalvobex.features.home.notifications;

import com.dalvobex.IntValue;
import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.Notification;
import com.dalvobex.data.model.db.Category;
import com.dalvobex.data.model.db.ProductDetail;
import com.dalvobex.data.model.db.ShoppingCart;
import com.dalvobex.data.model.db.SubCategory;
import com.dalvobex.data.model.db.ThemeCategoriesItem;
import com.dalvobex.data.model.db.ThemesItem;
import com.dalvobex.data.model.db.TransactionLog;
import com.dalvobex.features.base.BasePresenter;
import com.dalvobex.util.CartUtils;
import com.dalvobex.util.RxEventBus;
import com.dalvobex.util.StringUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import logging.Logger;
import notifications.AnalyticsScreen;
import scheduler.MainThreadScheduler;

/**
 * Stores incoming notifications, keeps their read and active state, and looks up the catalogue
 * entries a tapped notification leads to.
 */
public class NotificationsPresenter extends BasePresenter<AnalyticsScreen> {
    private final DataManager dataManager;
    /**
     * Held so a repeat call of subscribeToEvents can dispose the earlier listener before adding a
     * new one.
     */
    private Disposable eventSubscription;

    @Inject
    public NotificationsPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void addNotification(Date arrivalTime, String title, String noteType, String message, String productId,
                                String expiry, String orderNo, String screenName, String image, String productTitle,
                                String categoryId, String categoryName, String subCategoryId, String themeId,
                                String couponCode) {
        dataManager.addNotification(arrivalTime, title, noteType, message, productId, expiry, orderNo, screenName,
                image, productTitle, categoryId, categoryName, subCategoryId, themeId, couponCode);
        // Posting after the store means the count already includes the new, unread notification.
        postUnreadCount();
    }

    /**
     * A payment-issue push: an order whose payment already went through but whose order creation
     * failed is created again. Nothing is marked paid here.
     */
    public void startPayment(String gateway, String transactionId) {
        TransactionLog log = dataManager.getTransactionLog(transactionId);
        // Boolean.TRUE.equals treats a null flag as false. A log with paymentSuccess true and
        // createOrderSuccess null is retried, while a missing log, an unpaid one or one whose
        // order already went through is only logged.
        if (log == null || !Boolean.TRUE.equals(log.getPaymentSuccess()) || Boolean.TRUE.equals(log.getCreateOrderSuccess())) {
            Logger.log("no paid transaction to retry: " + gateway + " " + transactionId);
            return;
        }
        getView().showLoading();
        // The stored request and order id are sent again; the call runs on the io scheduler, and
        // its result is handled on the main thread.
        addDisposable(dataManager.createOrder(log.getOrderRequest(), log.getOrderId())
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(response -> {
                    // Deleting the log on success means a later push for the same transaction
                    // finds no log and stops at the check above; on error the log stays, so the
                    // order can be retried.
                    dataManager.deleteTransactionLog(transactionId);
                    // The view may have detached while the request ran, so it is only touched if
                    // it is still attached.
                    if (isViewAttached()) {
                        getView().hideLoading();
                    }
                }, throwable -> {
                    Logger.error(throwable);
                    if (isViewAttached()) {
                        getView().hideLoading();
                    }
                }));
    }

    /**
     * A notification with an expiry goes inactive once no days are left; one without goes
     * inactive a day after it arrived.
     */
    public void deactivateExpiredNotifications() {
        // Copying first keeps the loop on a fixed list even if marking an entry inactive changes
        // what the data layer returns.
        List<Notification> notifications = new ArrayList<>(dataManager.getAllActiveNotification());
        for (Notification notification : notifications) {
            // Notifications without a note type never expire here.
            if (StringUtils.isNullOrEmpty(notification.getNoteType())) {
                continue;
            }
            // For example, an expiry whose daysUntil is 0 or -2 deactivates the notification and 3
            // keeps it; with no expiry, a daysSince of 1 or more deactivates it.
            boolean expired = !StringUtils.isNullOrEmpty(notification.getExpiry())
                    ? CartUtils.daysUntil(notification.getExpiry()) <= 0
                    : CartUtils.daysSince(notification.getArrivalTime()) >= 1;
            if (expired) {
                dataManager.markAsInActiveNotification(notification.getId());
            }
        }
    }

    public List<Notification> getActiveNotifications() {
        return dataManager.getAllActiveNotification();
    }

    public void markAsReadById(String id) {
        dataManager.markAsReadNotification(id);
        postUnreadCount();
    }

    /**
     * Shows the list now and again whenever the unread count changes.
     */
    public void subscribeToEvents() {
        // Without this, each call would add one more listener, and the list would reload several
        // times per event.
        if (eventSubscription != null) {
            eventSubscription.dispose();
        }
        getView().loadNotifications();
        eventSubscription = RxEventBus.getInstance().observe()
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(event -> {
                    // Any IntValue on the bus triggers a reload, whoever posted it; other event
                    // types are ignored.
                    if (event instanceof IntValue && isViewAttached()) {
                        getView().loadNotifications();
                    }
                }, Logger::error);
        addDisposable(eventSubscription);
    }

    private void postUnreadCount() {
        List<Notification> unread = dataManager.getAllUnReadNotification();
        // A null unread list counts as zero.
        RxEventBus.getInstance().post(new IntValue(unread != null ? unread.size() : 0));
    }

    public int getCartItemCount() {
        ShoppingCart cart = dataManager.getShoppingCart();
        // With no cart yet the count is 0 rather than a failure.
        return cart != null ? cart.realmGet$shoppingCartItems().size() : 0;
    }

    public boolean isUserLoggedIn() {
        return dataManager.getUserLoggedInStatus();
    }

    public Category getCategory(String productCode) {
        return dataManager.getcategory(productCode);
    }

    public Category getCategoryByPrimaryKey(String categoryId) {
        return dataManager.getCategoryByPrimaryKey(categoryId);
    }

    public Category getCategoryFromSubCategory(String subCategoryId) {
        return dataManager.getCategoryFromSubCategory(subCategoryId);
    }

    public SubCategory getSubCategory(String productCode) {
        return dataManager.getSubCategory(productCode);
    }

    public SubCategory getSubCategoryById(String subCategoryId) {
        return dataManager.getSubCategoryByPrimaryKey(subCategoryId);
    }

    public ProductDetail getProductDetail(String productCode) {
        return dataManager.getProductDetail(productCode);
    }

    public List<ThemeCategoriesItem> getThemeCategories(String productCode) {
        return dataManager.getThemeCategoriesItem(productCode);
    }

    public List<ThemeCategoriesItem> getNonEmptyThemeCategories(String productCode) {
        List<ThemeCategoriesItem> nonEmpty = new ArrayList<>();
        for (ThemeCategoriesItem item : dataManager.getThemeCategoriesItem(productCode)) {
            // Items whose themes list is null or empty are dropped; the rest keep their original
            // order.
            if (item.getThemes() != null && item.getThemes().size() > 0) {
                nonEmpty.add(item);
            }
        }
        return nonEmpty;
    }

    public ThemesItem getThemesItem(String themeId) {
        return dataManager.getThemesItem(themeId);
    }
}
