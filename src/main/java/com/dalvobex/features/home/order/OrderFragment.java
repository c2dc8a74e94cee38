/*
 * Shows the signed-in user's orders in a list and drives the order presenter through the
 * OrdersView callbacks. onViewCreated injects dependencies, takes over the host HomeActivity's
 * toolbar and drawer, wires the list clicks, then attaches the presenter and asks for the user
 * state. The presenter answers with showUserData, which starts the order fetch; its results arrive
 * in showOrders, showMessageOrder, showEmptyOrders or showError. Order messages received along the
 * way are kept and handed to the detail screen when an order is opened. onDestroyView detaches the
 * presenter before the view goes away.
 */
package com.dalvobex.features.home.order;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DatabaseReference;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.listeners.ClickEventHook;
import com.dalvobex.R;
import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.model.UserData;
import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.request.OrdersRequest;
import com.dalvobex.data.model.response.OrdersResponse;
import com.dalvobex.features.base.BaseFragment;
import com.dalvobex.features.home.HomeActivity;
import com.dalvobex.features.items.OrderItem;
import com.dalvobex.util.CartUtils;

import app.items.ItemListAdapter;
import app.order.OrdersView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The orders tab: the signed-in user's orders, newest as the server sends them; a tap opens the
 * order, "try again" re-queues an order's unfinished uploads.
 */
public class OrderFragment extends BaseFragment implements OrdersView {
    @Inject
    OrderPresenter orderPresenter;
    @Inject
    DatabaseReference databaseReference;
    @Inject
    AnalyticService analyticService;

    private final ItemListAdapter<OrderItem> adapter = new ItemListAdapter<>();
    /**
     * Starts empty and is replaced only by a message response that has data, so an order opened
     * before that gets an empty list.
     */
    private List<OrdersResponse.OrderMessage> orderMessages = new ArrayList<>();
    private RecyclerView recyclerView;
    private TextView emptyView;
    private ProgressBar progressBar;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_orders;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection must come before attachView and the subscriptions below, since the injected
        // fields are null until then.
        getFragmentComponent().inject(this);
        Toolbar toolbar = view.findViewById(R.id.orders_toolbar);
        recyclerView = view.findViewById(R.id.orders_list);
        emptyView = view.findViewById(R.id.orders_empty);
        progressBar = view.findViewById(R.id.orders_progress);
        // The cast means this fragment only works when hosted by HomeActivity, whose drawer and
        // navigation view it reuses.
        HomeActivity home = (HomeActivity) getActivity();
        home.setSupportActionBar(toolbar);
        home.setTitle(R.string.home_tab_orders);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(home, home.drawerLayout, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        home.drawerLayout.addDrawerListener(toggle);
        // syncState sets the toolbar's drawer icon to match whether the drawer is open right now.
        toggle.syncState();
        home.navigationView.setNavigationItemSelectedListener(home);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.withOnClickListener((v, itemAdapter, item, position) -> {
            OrderDetailActivity.start(getContext(), item.orderData, orderMessages);
            // Returning true marks the click as handled.
            return true;
        });
        adapter.withEventHook(new ClickEventHook<OrderItem>() {
            @Override
            public View onBind(RecyclerView.ViewHolder viewHolder) {
                // Only photo rows expose a try-again view; for other holders null is returned and
                // no click hook is attached.
                return viewHolder instanceof OrderItem.PhotoViewHolder ? ((OrderItem.PhotoViewHolder) viewHolder).tryAgain : null;
            }

            @Override
            public void onClick(View v, int position, FastAdapter<OrderItem> fastAdapter, OrderItem item) {
                ((TextView) v.findViewById(R.id.tv_try_again)).setText(R.string.uploading);
                // The label switches to the uploading text before the submit, giving immediate
                // feedback for the tap.
                orderPresenter.submitCheckedOutOrders(item.orderData.order_id);
            }
        });

        orderPresenter.attachView(this);
        orderPresenter.subscribeUploadEvents();
        orderPresenter.subscribeConnectionEvents();
        // The spinner is shown before the request; showOrderCompleted, hideProgress,
        // showCartAdded, showEmptyOrders and showError each hide it again.
        progressBar.setVisibility(View.VISIBLE);
        orderPresenter.showUserState();
    }

    @Override
    public void onDestroyView() {
        orderPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void showUserData(UserData userData) {
        orderPresenter.fetchOrders(new OrdersRequest(userData.userId), getContext().getApplicationContext());
    }

    @Override
    public void showOrders(List<OrdersResponse.OrderData> orderDataList) {
        // Clearing first keeps a second delivery from duplicating rows; each row also gets the
        // projects the presenter holds for that order id.
        adapter.clear();
        for (OrdersResponse.OrderData orderData : orderDataList) {
            adapter.add(new OrderItem(orderData, orderPresenter.getProjectsForOrder(orderData.order_id)));
        }
        // For example, an empty result list leaves no rows and shows the empty view, while three
        // orders hide it.
        emptyView.setVisibility(orderDataList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMessageOrder(OrdersResponse.MessageOrder messageOrder) {
        if (messageOrder.data != null) {
            orderMessages = messageOrder.data;
        }
    }

    @Override
    public void showOrderCompleted() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showCartAdded() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyOrders() {
        progressBar.setVisibility(View.GONE);
        adapter.clear();
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(Throwable throwable) {
        progressBar.setVisibility(View.GONE);
        Toast.makeText(getContext(), R.string.no_connection_message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showApiError(APIErrorLog log) {
        // Each error log is written under a fresh random key, so each log gets its own node.
        databaseReference.child(CartUtils.randomUuid()).setValue(log);
    }
}
