/*
 * Presenter for a CheckoutView that handles three checkout jobs: putting a stored project into the
 * cart, reconciling the local cart with a server order list, and confirming a payment before
 * placing an order. To add a project, checkoutProject copies it, fetches the copy's price, and
 * hands both to addProjectToCart, which posts the copy to the remote cart and then saves a local
 * cart item. To place an order, checkCcavenueStatus or checkPaytmStatus asks the gateway for the
 * payment status, and only a successful status reaches placeOrder, which sends a
 * CreateOrderRequest and clears the cart. Every step reads and writes through the one DataManager,
 * and most asynchronous calls run on the io scheduler and report back on the main thread. bindView
 * must come first, because most methods call getView().
 */
package app.order;

import android.os.Build;

import com.dalvobex.Defaults;
import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.PriceData;
import com.dalvobex.data.model.UserData;
import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.data.model.db.ProdMinOrderQty;
import com.dalvobex.data.model.db.ProductPrice;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.data.model.db.ShoppingCart;
import com.dalvobex.data.model.db.ShoppingCartItem;
import com.dalvobex.data.model.request.CreateOrderRequest;
import com.dalvobex.data.model.request.PaytmStatusRequest;
import com.dalvobex.data.model.response.CCAvenueTransResponse;
import com.dalvobex.data.model.response.OrderCreationResponse;
import com.dalvobex.data.model.response.OrdersResponse;
import com.dalvobex.data.model.response.PaytmStatusResponse;
import com.dalvobex.data.model.response.ProjectResponse;
import com.dalvobex.features.base.BasePresenter;
import com.dalvobex.util.CartUtils;
import com.dalvobex.util.ProjectUtils;
import com.dalvobex.util.RxSchedulers;
import com.dalvobex.util.StringUtils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableSingleObserver;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;

import logging.Logger;

public class OrderPresenter extends BasePresenter<CheckoutView> {

	/**
	 * Single source for local database reads and writes and for network calls.
	 */
	private final DataManager dataManager;

	@Inject public OrderPresenter(DataManager dataManager) {
		this.dataManager = dataManager;
	}

	/**
	 * Attaches the view and then shows the checkout page, so the view is set before any other
	 * method calls getView().
	 */
	public void bindView(CheckoutView view) {
		super.attachView(view);
		getView().showCheckoutPage();
	}

	/**
	 * Deletes only when a cart exists. placeOrder calls this after a successful order, and
	 * onCreateOrderError calls it after a failed one.
	 */
	void clearCart() {
		if(dataManager.getShoppingCart() != null) {
			dataManager.deleteShoppingCartFromDb();
		}
	}

	public boolean hasShoppingCart() {
		ShoppingCart shoppingCart = dataManager.getShoppingCart();
		return shoppingCart != null;
	}

	/**
	 * Decides among three outcomes by checking in order: missing local images, then too few
	 * images, then neither. With no missing images, 18 images and a minimum of 20,
	 * insufficientImages is true and the view gets showInsufficientImages(20). An unknown
	 * projectId leads to showNoProject instead.
	 */
	public void checkoutProject(final String projectId) {
		final UserData user = dataManager.getUser();
		Project project = dataManager.getProjectByRemoteProjectId(projectId);
		if(project != null) {
			new StringBuilder().append("local project Id ").append(project.getId());
			new StringBuilder().append("remote project id ").append(project.getShoppingCartItem().realmGet$remoteProjectId());
			boolean missingImages = ProjectUtils.countMissingLocalImages(project) > 0;
			int imageCount= ProjectUtils.countImages(project);
			int minCount = dataManager.getMinImageCountForProject(project.getId());
			boolean insufficientImages = imageCount < minCount;

			if(missingImages) {
				checkViewAttached();
				getView().showDuplicateProject();
			} else if(insufficientImages) {
				checkViewAttached();
				getView().showInsufficientImages(minCount);
			} else {
        // Works on a duplicate, so pricing and the cart use the copy's key and product code, and
        // the looked-up project is left unchanged.
        final String newProjectId = dataManager.duplicateProject(project);
				final Project copiedProject = dataManager.getProjectByPrimaryKey(newProjectId);
				// The price is fetched on the io scheduler and delivered on the main thread, so
				// onSuccess can reach the view through addProjectToCart.
				addDisposable(dataManager.syncProductPrice(copiedProject.getProdCode())
						.observeOn(AndroidSchedulers.mainThread())
						.doOnError(throwable -> {
							if(user != null){
								APIErrorLog apiErrorLog =new APIErrorLog(user.deviceId,
										"product/prices/{product_code}",throwable.getMessage()+"=>product_code="+copiedProject.getProdCode(),
										user.userId,user.authToken,user.csrfToken);
								getView().showApiError(apiErrorLog);
							}

							Logger.e(throwable);
						})
						.subscribeOn(Schedulers.io())
						.subscribeWith(new DisposableSingleObserver<ProductPrice>() {

							@Override public void onSuccess(ProductPrice productPrice) {
								addProjectToCart(copiedProject, productPrice);
							}

							@Override public void onError(Throwable throwable) {
								if(user != null){
									APIErrorLog apiErrorLog =new APIErrorLog(user.deviceId,
											"product/prices/{product_code}",throwable.getMessage()+"=>product_code="+copiedProject.getProdCode(),
											user.userId,user.authToken,user.csrfToken);
									getView().showApiError(apiErrorLog);
								}
								Logger.e(throwable);
							}
						}));
			}
		}
		else {
			checkViewAttached();
			getView().showNoProject();
		}
	}

	/**
	 * A null price only hides progress. Otherwise the project is posted to the remote cart; on
	 * success the server response is stored on the project and a local cart item is saved with the
	 * returned remote project id.
	 */
	public void addProjectToCart(Project projectIn, ProductPrice productPriceIn) {

    final UserData user = dataManager.getUser();
		final Project project = projectIn;
		final ProductPrice productPrice = productPriceIn;

		if(productPrice != null) {
			getView().showAddingToCart();
			addDisposable(dataManager.addToShoppingCart(project, productPrice)
					.compose(RxSchedulers.singleSchedulerTransformer())
          .subscribeWith(new DisposableSingleObserver<ProjectResponse>() {
					@Override public void onSuccess(ProjectResponse projectResponse) {

						// The project is updated from the response before saveCartItem attaches
						// the new cart item to it.
						dataManager.updateProject(projectResponse);
						saveCartItem(project, projectResponse.getProjectid(), productPrice);
						getView().showCartUpdated();
					}

					@Override public void onError(Throwable throwable) {

            if(user != null){
              APIErrorLog apiErrorLog =new APIErrorLog(user.deviceId,
                  "shoppingcart",String.valueOf(throwable.getMessage()).concat("=>project_id=").concat(project.getId()),
                  user.userId,user.authToken,user.csrfToken);
              getView().showApiError(apiErrorLog);
            }

						Logger.e(throwable);
						getView().hideProgress();
						// Called on failure as well, after hideProgress, so the view leaves its
						// adding-to-cart state either way.
						getView().showCartUpdated();
					}
				}));
		}
		else {
			getView().hideProgress();
		}
	}

	/**
	 * Builds the cart item for a project that the server has accepted: cover image, minimum
	 * quantity and computed price, tagged with the server's project id.
	 */
	private void saveCartItem(Project project, String remoteProjectId,
			ProductPrice productPrice) {

		/** cover image of the local project, attached to the cart item */
		ImageResource coverImage = dataManager.getCoverImageResourceByProject(project.getId());

		/**  minimum qunatity to buy */
		List<ProdMinOrderQty> productMinOrderQtyList = dataManager.getProductMinQtyList(
				productPrice.getProdCode());
		// Stays 1 when the minimum-quantity list is null or too short to pass the size check.
		int minQty = 1;

		if(productMinOrderQtyList != null && productMinOrderQtyList.size() > 1) {
			minQty = productMinOrderQtyList.get(0).getMinQty();
		}

		//calculate prices
		CartUtils.calculateProjectPrice(project, productPrice);
		ShoppingCartItem item = CartUtils.createCartItem(project, false, productPrice, coverImage,
				minQty);
		// The remote id is what removeStaleCartItems and containsRemoteProject later match against
		// server order items.
		item.realmSet$remoteProjectId(remoteProjectId);
		dataManager.addCartDataToProject(project.getId(), item);
	}

	/**
	 * Returns true only when every order item's projectId matches some local project's remote id,
	 * and also when items is empty. The loop checks every item even after a miss is found.
	 */
	public boolean allProjectsExist(final List<OrdersResponse.Item> items) {
		RealmResults<Project> projects = dataManager.getProjects();

		boolean containsAll = true;

		for(OrdersResponse.Item item : items) {
			if(!containsRemoteProject(projects, item.projectId)) containsAll = false;
		}

		return containsAll;
	}


	/**
	 * On API 24 and above the stream's anyMatch is used, and older devices use the plain loop;
	 * both return on the first match.
	 */
	private boolean containsRemoteProject(final List<Project> projects, final String projectId) {

		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			return projects.stream().anyMatch(t -> t.getRemote_project_id().equals(projectId));
		}

		for(Project project : projects) {
			if(project.getRemote_project_id().equals(projectId)) return true;
		}

		return false;
	}

	/**
	 * Same two-path lookup as containsRemoteProject, but over the server's order items instead of
	 * local projects.
	 */
	public boolean containsProjectId(final List<OrdersResponse.Item> items,
			final String projectId) {

		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			return items.stream().anyMatch(t -> t.projectId.equals(projectId));
		}

		for(OrdersResponse.Item item : items) {
			if(item.projectId.equals(projectId)) return true;
		}

		return false;
	}

	/**
	 * Removes cart items whose remote project id is absent from the server items. With cart items
	 * A, B, C and order items A, C, only B is deleted. Stale ids are gathered in a first pass and
	 * deleted in a second, so the cart's item list is not changed while it is being iterated.
	 */
	public boolean removeStaleCartItems(final List<OrdersResponse.Item> items, ShoppingCart shoppingCart) {
		List<String> remoteIds = new ArrayList<>();

		for(ShoppingCartItem item : shoppingCart.realmGet$shoppingCartItems()) {
			if(!containsProjectId(items, item.realmGet$remoteProjectId())) {
				remoteIds.add(item.realmGet$remoteProjectId());
			}
		}

		for(String remoteId : remoteIds) {
			dataManager.deleteRemoteProjectCartItem(remoteId);
			// Besides the cart item, the project's two order-number fields are reset to empty
			// strings.
			dataManager.updateRemoteProjectOrderNo(remoteId, "", "");
		}

		remoteIds.clear();

		return true;
	}

	public ShoppingCart getShoppingCart() {

    final ShoppingCart shoppingCart = dataManager.getShoppingCart();
		if(shoppingCart != null) {
      return shoppingCart;
		}

		return null;
	}

  /**
   * Queries the gateway by order_id. An error flag in the response logs the error and shows its
   * message; a status of "Success", compared without case, places the order; any other status
   * shows the message as a payment error.
   */
  public void checkCcavenueStatus(OrdersResponse.OrderData selectedOrder) {

    UserData user =  dataManager.getUser();

    addDisposable(dataManager.getCCAvenueGetStatus(selectedOrder.order_id)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnError(throwable -> onCcavenueStatusError(selectedOrder, user, throwable))
        .subscribeWith(new DisposableSingleObserver<CCAvenueTransResponse>() {

          @Override public void onSuccess(CCAvenueTransResponse ccAvenueOrderStatusResponse) {
            checkViewAttached();
            if(ccAvenueOrderStatusResponse.getError()) {
              if(user != null){
                APIErrorLog apiErrorLog =new APIErrorLog(user.deviceId,
                    "ccavenue_getStatus",selectedOrder.order_id+ " "+ccAvenueOrderStatusResponse.getMessage(),
                    user.userId,user.authToken,user.csrfToken);
                getView().showApiError(apiErrorLog);
                ccAvenueOrderStatusResponse.getMessage();
              }
              getView().showPaymentError(ccAvenueOrderStatusResponse.getMessage());
            } else if("Success".equalsIgnoreCase(ccAvenueOrderStatusResponse.getStatus())) {
                  placeOrder(selectedOrder);
            } else {
                  getView().showPaymentError(ccAvenueOrderStatusResponse.getMessage());
            }
          }

          @Override public void onError(Throwable throwable) {
            getView().showErrorMessage(throwable.getMessage());
          }
        }));
	}

  /**
   * Runs from doOnError before the observer's onError. The log entry puts the order id in the
   * first field and "N/A" in the last, where other calls pass the device id and the CSRF token.
   */
  private void onCcavenueStatusError(OrdersResponse.OrderData selectedOrder, UserData user,
      Throwable throwable) throws Exception {
    checkViewAttached();
    getView().hideProgress();

    APIErrorLog apiErrorLog =new APIErrorLog(selectedOrder.order_id,
        "ccavenue_getStatus",selectedOrder.order_id+ " "+throwable.getMessage(),
        user.userId,user.authToken,"N/A");
    getView().showApiError(apiErrorLog);
  }

  /**
   * Copies payment, delivery and billing fields from the server order into a CreateOrderRequest.
   * The user id is sent as 0 when no user is stored.
   */
  private void placeOrder(OrdersResponse.OrderData orderData) {

		UserData userData = dataManager.getUser();
		int userId = 0;
		if(userData != null) {
			userId = userData.userId;
		}

    CreateOrderRequest request = new CreateOrderRequest();
		request.setUserid(userId);
		request.setPayTransId(orderData.transaction_id);
		request.setOrderno(orderData.orderno);
		request.setPaymentMethod(orderData.payment_method);
    // The only callers shown reach here after their gateway reports success, which is why the
    // status is fixed as confirmed.
    request.setPaymentStatus("payment_confirm");
		// Double.parseDouble throws on a null or non-numeric order_total; "1499.00" becomes
		// 1499.0.
		request.setPayAmt(Double.parseDouble(orderData.order_total));

		//Address data
		request.setDeliveryFirstName(orderData.delivery_first_name);
		request.setDeliveryLastName(orderData.delivery_last_name);
		request.setDeliveryPhone(orderData.delivery_phone);
		request.setDeliveryCompany("");
		request.setDeliveryStreet1(orderData.delivery_street1);
		request.setDeliveryStreet2(orderData.delivery_street2);
		request.setDeliveryCity(orderData.delivery_city);
		request.setDeliveryZone(orderData.delivery_zone);
		request.setDeliveryPostalCode(orderData.delivery_postal_code);
		request.setDeliveryCountry(orderData.delivery_country);

		request.setBillingFirstName(orderData.billing_first_name);
		request.setBillingLastName(orderData.billing_last_name);
		request.setBillingPhone(orderData.billing_phone);
		request.setBillingCompany("");
		request.setBillingStreet1(orderData.billing_street1);
		request.setBillingStreet2(orderData.billing_street2);
		request.setBillingCity(orderData.billing_city);
		request.setBillingZone(orderData.billing_zone);
		request.setBillingPostalCode(orderData.billing_postal_code);
		request.setBillingCountry(orderData.billing_country);

		//Amount facet
		List<PriceData> priceDataList = new ArrayList<>();

		PriceData priceData = new PriceData();
		priceData.setAmount(Double.parseDouble(orderData.order_total));
		priceData.setType("Shipping");
		priceData.setDesc("Standard Shipping");

		// The price list sent is built only from the order's line items and only while
		// Defaults.ENABLED is true; otherwise it goes out empty.
		if(Defaults.ENABLED) {
			for(OrdersResponse.LineItem lineItem : orderData.lineItems) {
				PriceData data = new PriceData();
				data.setType(lineItem.type);
				data.setDesc(lineItem.title);
				data.setAmount(lineItem.amount);
				priceDataList.add(data);
			}
		}

		request.setPriceData(priceDataList);
		// Project data comes from the current local cart, which getShoppingCart may return as
		// null.
		request.setProjectData(CartUtils.buildProjectDataList(getShoppingCart()));

    final UserData user = userData;

		dataManager.createOrder(request,orderData.order_id)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnError(throwable -> {
          onCreateOrderError(user, orderData, throwable);
				})
				.subscribe(new DisposableSingleObserver<OrderCreationResponse>() {

					@Override public void onSuccess(OrderCreationResponse orderCreationResponse) {
						// A non-empty order number counts as a created order: any payment
						// transaction log stored under that number is deleted and the cart is
						// cleared. An empty order number leaves both untouched.
						if(orderCreationResponse.getOrderno().length() > 0) {
              //Delete the payment transaction log if one exists for the placed order
              if(dataManager.getTransactionLog(orderCreationResponse.getOrderno()) != null){
                dataManager.deletePaymentTransactionLog(orderCreationResponse.getOrderno());
              }
              clearCart();
            }

						// The view may already be detached when the response arrives; the
						// exception from checkViewAttached is caught so the callback ends quietly.
						try {
							checkViewAttached();
							getView().showOrderPlaced(orderCreationResponse.getOrderid());
						} catch(Exception ignore) {
							ignore.getMessage();
						}
					}

					@Override public void onError(Throwable throwable) {
						Logger.e(throwable);
					}
				});
	}

  /**
   * Runs from doOnError. The error is shown only when a user exists, but the cart is cleared and
   * progress hidden in every case.
   */
  private void onCreateOrderError(UserData userData, OrdersResponse.OrderData orderData, Throwable throwable) throws Exception {
    if(userData != null){
      APIErrorLog apiErrorLog =new APIErrorLog(userData.deviceId,
          "createorder",String.valueOf(throwable.getMessage()).concat("=>order_id=").concat(orderData.order_id),
          userData.userId,userData.authToken,userData.csrfToken);
      checkViewAttached();
      getView().showApiError(apiErrorLog);
    }
    checkViewAttached();
    clearCart();
    getView().hideProgress();
  }

  /**
   * A null or empty status logs the failure and shows "Transaction Failed". Any other status first
   * triggers showCartUpdated; "txn_success", compared without case, then places the order, while
   * other statuses are logged with the gateway's response message, which is also shown.
   */
  public void checkPaytmStatus(PaytmStatusRequest paytmStatusRequest, OrdersResponse.OrderData selectedOrder) {
    final UserData user =  dataManager.getUser();

    addDisposable(dataManager.getPaytmOrderStatus(paytmStatusRequest)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnError(throwable -> {

          onPaytmStatusError(user, paytmStatusRequest, throwable);

        })
        .subscribeWith(new DisposableSingleObserver<PaytmStatusResponse>() {

          @Override public void onSuccess(PaytmStatusResponse paytmStatusResponse) {

            if(StringUtils.isNullOrEmpty(paytmStatusResponse.getStatus())) {


                checkViewAttached();
                if(user != null){
                APIErrorLog apiErrorLog =new APIErrorLog(user.deviceId,
                    "getPaytmOrderStatus",paytmStatusRequest.getOrderId()
                    + " "+"error true from api there is no response data(null)",
                    user.userId,user.authToken,user.csrfToken);

                getView().showApiError(apiErrorLog);
                }

              getView().showErrorMessage("Transaction Failed");
            } else {
              checkViewAttached();
              getView().showCartUpdated();
              checkViewAttached();
                  if(paytmStatusResponse.getStatus().equalsIgnoreCase("txn_success")) {
                      checkViewAttached();
                      placeOrder(selectedOrder);
                  } else {

                        checkViewAttached();
                        if(user != null){
                        APIErrorLog apiErrorLog =new APIErrorLog(user.deviceId,
                            "getPaytmOrderStatus",paytmStatusRequest.getOrderId()+ " "+"error true from api"+paytmStatusResponse.getStatus() + " "+paytmStatusResponse.getResMsg(),
                            user.userId,user.authToken,user.csrfToken);

                        getView().showApiError(apiErrorLog);
                        }

                      getView().showErrorMessage(paytmStatusResponse.getResMsg());
                  }
            }
          }

          @Override public void onError(Throwable throwable) {
            throwable.printStackTrace();
          }
        }));
  }

  /**
   * With no stored user, nothing is logged or shown for the failed status request.
   */
  private void onPaytmStatusError(UserData userData, PaytmStatusRequest paytmStatusRequest, Throwable throwable) throws Exception {
    if(userData == null) return;
    APIErrorLog apiErrorLog =new APIErrorLog(userData.deviceId,
        "getPaytmOrderStatus",paytmStatusRequest.getOrderId()+ " "+throwable.getMessage(),
        userData.userId,userData.authToken,userData.csrfToken);
    checkViewAttached();
    getView().showApiError(apiErrorLog);
  }
}
