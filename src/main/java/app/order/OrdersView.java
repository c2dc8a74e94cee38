/*
 * Callbacks for the orders screen: the order list or an empty state, user data, a message attached
 * to an order, cart and completion confirmations, progress, and errors given as a Throwable or a
 * logged API error.
 */
package app.order;

import mvp.BaseView;

import com.dalvobex.data.model.UserData;
import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.response.OrdersResponse;

import java.util.List;

public interface OrdersView extends BaseView {

  void showOrderCompleted();

  void hideProgress();

  void showCartAdded();

  void showEmptyOrders();

  void showError(Throwable throwable);

  void showOrders(List<OrdersResponse.OrderData> orderDataList);

  void showUserData(UserData userData);

  void showMessageOrder(OrdersResponse.MessageOrder messageOrder);

  void showApiError(APIErrorLog log);
}
