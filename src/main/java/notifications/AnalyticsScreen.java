/*
 * View contract: show or hide loading, and load notifications.
 */
package notifications;

import mvp.BaseView;

public interface AnalyticsScreen extends BaseView {

        void showLoading();

        void hideLoading();

        void loadNotifications();

}
