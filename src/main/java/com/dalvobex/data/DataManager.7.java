package com.dalvobex.data;

import com.dalvobex.Exception.ImageSizeException;
import com.dalvobex.DalvobexApplication;
import com.dalvobex.R;
import com.dalvobex.data.local.DbManager;
import com.dalvobex.data.model.Category;
import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.data.model.db.Layout;
import com.dalvobex.data.model.db.MetaData;
import com.dalvobex.data.model.db.Page;
import com.dalvobex.data.model.db.PageItem;
import com.dalvobex.data.model.db.PageResource;
import com.dalvobex.data.model.db.PaymentRequestLog;
import com.dalvobex.data.model.db.ProductDetail;
import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.data.model.db.ProjectAttribute;
import com.dalvobex.data.model.db.ShoppingCart;
import com.dalvobex.data.model.db.ShoppingCartItem;
import com.dalvobex.data.model.db.ThemeCategoriesItem;
import com.dalvobex.data.model.db.ThemesItem;
import com.dalvobex.data.model.db.TransactionLog;
import com.dalvobex.data.model.request.BraintreeCheckoutRequest;
import com.dalvobex.data.model.request.CreateOrderRequest;
import com.dalvobex.data.model.response.BraintreeCheckoutResponse;
import com.dalvobex.data.model.response.GoogleAuthTokenValidityResponse;
import com.dalvobex.data.model.response.OrderCreationResponse;
import com.dalvobex.data.remote.GoogleAPIService;
import com.dalvobex.data.remote.DalvobexAPIService;
import com.dalvobex.util.LayoutType;
import com.dalvobex.util.ProjectUtils;

import io.reactivex.a0_2;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

@Singleton
public class DataManager implements IApiHelper, IDbHelper {

    /**
     * ApiService & Db Manager objects.
     */
    private final DalvobexAPIService mApiService;
    private final GoogleAPIService googleAPIService;
    private final DbManager mDbManager;

    public void changePageTypeToWithoutText(String pageResourceId,String projectID,String coverText)
    {
        PageResource pageResource= getPageResourceById(pageResourceId);
        Project project = getProjectByPrimaryKey(projectID);
        boolean hasInfoPage = ProjectUtils.isLayoutTypeB(project.getLayout().getLayoutId());
        if (hasInfoPage && ProjectUtils.isLayoutTypeA(pageResource.getLayout().getLayoutId()))
        {
            ProductSpecs productSpecs = getProductSpecsDB(project.getProdCode());

            Layout layout = productSpecs.getLayouts().where().equalTo("layoutId", LayoutType.L7.getLayout()).or().equalTo("layoutId",LayoutType.L11.getLayout()).findFirst();

            Realm realm = null;
            try {
                realm = mDbManager.getDataRealm();
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {


                        Layout infoPage = layout;
                        Page infoPageSchema = infoPage.getLayoutSchema().getPage().where().equalTo("pageType", "page").findFirst();
                        PageItem pageItemImage = infoPageSchema.getItem().where().equalTo("itemType", "image").findFirst();
                        int imageWidth = productSpecs.getInnerPageWidth();
                        int imageHeight = productSpecs.getInnerPageHeight();
                        Double scale = Math.min(imageWidth / infoPageSchema.getWidth(), imageHeight / infoPageSchema.getWidth());
                      int actualImageWidth = (int) Math.round(pageItemImage.getWidth() * scale);
                      int actualImageHeight = (int) Math.round(pageItemImage.getHeight() * scale);
                      int actualImageX = (int) Math.round(pageItemImage.getX() * scale);
                      int actualImageY = (int)Math.round(pageItemImage.getY() * scale);
                      pageResource.setLayout(layout);
                        pageResource.getImageResource().get(0).setxPosition(actualImageX);
                        pageResource.getImageResource().get(0).setyPosition(actualImageY);
                        pageResource.getImageResource().get(0).setX1Position(actualImageX + actualImageWidth);
                        pageResource.getImageResource().get(0).setY1Position(actualImageY + actualImageHeight);
                        pageResource.getTextResource().deleteAllFromRealm();
                    }
                });
            } finally {
                if (realm != null) {
                    realm.close();
                }
            }

        }
        else if(pageResource.getLayout().getLayoutId()== LayoutType.L8||pageResource.getLayout().getLayoutId()==LayoutType.L12){

            Realm realm = null;
            try {
                realm = mDbManager.getDataRealm();
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        pageResource.getTextResource().get(0).setText(coverText);
                         }
                });
            } finally {
                if (realm != null) {
                    realm.close();
                }
            }

        }
    }

    @Override
    public void changeProduct(String projectId, final ProductDetail product) {
        final Project project = getProjectByPrimaryKey(projectId);
        Realm realm = getDataRealm();
        realm.executeTransaction(realm1 -> {
            project.setProdCode(product.getProdCode());
            project.setProdDescription(product.getDisplayName());
        });
    }

    @Override
    public void changeProductFrameStyle(String projectId, int frameStyle) {
        Project project = getProjectByPrimaryKey(projectId);
        final Layout layout = project.getLayout();
        Realm realm = getDataRealm();
        realm.executeTransaction(realm1 -> {
            layout.setFrameStyle(frameStyle);
        });
    }

    @Override
    public void changeProductSize(String projectId, final ProductDetail product, Layout layout) {
        final Project project = getProjectByPrimaryKey(projectId);
        final ProductSpecs productSpecs = getProductSpecsDB(product.getProdCode());
        Realm realm = getDataRealm();
        realm.executeTransaction(realm1 -> {
            project.setProdCode(product.getProdCode());
            project.setProdDescription(product.getDisplayName());
            project.setLayout(layout);
            for (PageResource pageResource : project.getPageResource()) {
                pageResource.setLayout(
                        productSpecs.getLayouts().where().equalTo("layoutId", pageResource.getLayout().getLayoutId()).findFirst()
                );
                for (ImageResource imageResource : pageResource.getImageResource()) {
                    Double targetImageWidth;
                    Double targetImageHeight;
                    if (imageResource.getType().equals("instagram")) {
                        targetImageWidth = (layout.getPhotoSelection_width() / DalvobexApplication.getAppResources().getInteger(R.integer.instagramPhotoDPIBooks)) * DalvobexApplication.getAppResources().getInteger(R.integer.instagramPhotoDPIPrint);
                        targetImageHeight = (layout.getPhotoSelection_height() / DalvobexApplication.getAppResources().getInteger(R.integer.instagramPhotoDPIBooks)) * DalvobexApplication.getAppResources().getInteger(R.integer.instagramPhotoDPIPrint);
                    } else {
                        targetImageWidth = layout.getPhotoSelection_width().doubleValue();
                        targetImageHeight = layout.getPhotoSelection_height().doubleValue();
                    }
                    imageResource.setTargetImageWidth(targetImageWidth.intValue());
                    imageResource.setTargetImageHeight(targetImageHeight.intValue());
                }
            }
        });

    }

    @Override
    public void checkMinWidth(String projectId, Layout layout) throws ImageSizeException {
        Project project = getProjectByPrimaryKey(projectId);
        for (int i = 0; i < project.getPageResource().size(); i++) {
            if (project.getPageResource().get(i).getPageType() == 3) {
                for (int j = 0; j < project.getPageResource().get(i).getImageResource().size(); j++) {
                    if (project.getPageResource().get(i).getImageResource().get(j).getItemType().equals("image")) {
                        Double minimumWidth;
                        Double minimumHeight;
                        if (project.getPageResource().get(i).getImageResource(). get(j).getType().equals("instagram")) {
                            minimumWidth = (layout.getPhotoSelection_width() / DalvobexApplication.getAppResources().getInteger(R.integer.instagramPhotoDPIBooks)) * DalvobexApplication.getAppResources().getInteger(R.integer.instagramPhotoDPIPrint);
                            minimumHeight = (layout.getPhotoSelection_height() / DalvobexApplication.getAppResources().getInteger(R.integer.instagramPhotoDPIBooks)) * DalvobexApplication.getAppResources().getInteger(R.integer.instagramPhotoDPIPrint);
                        } else {
                            minimumWidth = layout.getPhotoSelection_width().doubleValue();
                            minimumHeight = layout.getPhotoSelection_height().doubleValue();
                        }
                        int currentWidth = project.getPageResource().get(i).getImageResource().get(j).getImageInfo().getWidth();
                        int currentHeight = project.getPageResource().get(i).getImageResource().get(j).getImageInfo().getHeight();
                        if (currentWidth < minimumWidth || currentHeight < minimumHeight) {
                            throw new ImageSizeException();
                        }
                    }
                }
            }
        }
    }

    public boolean checkProjectDeletionFromCart(String projectId) {
        Project project = getProjectByPrimaryKey(projectId);
        return project.getActive();
    }

    @Override
    public a0_2<GoogleAuthTokenValidityResponse> checkTokenValidity(String accessToken) {
        return googleAPIService.checkTokenValidity("https://www.googleapis.com/oauth2/v1/tokeninfo?access_token=" + accessToken);
    }

    public void copyProject(String projectId, Project project) {
        Realm realm = mDbManager.getDataRealm();
        Project projectToClone = realm.where(Project.class).equalTo("id", projectId).findFirst();
        projectToClone = realm.copyFromRealm(projectToClone);
        projectToClone.setId(UUID.randomUUID().toString());
        projectToClone.setRemote_project_id("");
        projectToClone.setOrderId("");
        projectToClone.setOrderNo("");
        projectToClone.setUploaded(false);
        projectToClone.setPaymentSuccess(false);
        projectToClone.setCheckout(false);
        projectToClone.setAddedToCart(false);
        projectToClone.getMetaData().setId(UUID.randomUUID().toString());
        projectToClone.setShoppingCartItem(null);

        int index = 1;
        Number currentIdNum = realm.where(Project.class).equalTo("isActive", true).max("srno");
        if (currentIdNum != null) {
            index = index + currentIdNum.intValue();
        }
        String name = "Project " + index;
        projectToClone.setName(name);
        projectToClone.setSrno(index);

        projectToClone.setCreatedAt(new Date().getTime());

        projectToClone.getCoverCropRect().setId(UUID.randomUUID().toString());
        for (int i = 0; i < projectToClone.getPageResource().size(); i++) {
            projectToClone.getPageResource().get(i).setId(UUID.randomUUID().toString());
            if (projectToClone.getPageResource().get(i).getTextResource().size() > 0) {
                projectToClone.getPageResource().get(i).getTextResource().get(0).setId(UUID.randomUUID().toString());
            }
        }
        for (int i = 0; i < projectToClone.getImageResources().size(); i++) {
            projectToClone.getImageResources().get(i).setUploaded(false);
            projectToClone.getImageResources().get(i).setId(UUID.randomUUID().toString());
            projectToClone.getImageResources().get(i).getCropRect().setId(UUID.randomUUID().toString());
            projectToClone.getImageResources().get(i).getImageInfo().setId(UUID.randomUUID().toString());
            projectToClone.getImageResources().get(i).setBackupUrl("");
            projectToClone.getCoverInfo().setId(projectToClone.getImageResources().get(0).getId());
        }
        realm.beginTransaction();
        realm.insertOrUpdate(projectToClone);
        realm.commitTransaction();
    }

    public a0_2<BraintreeCheckoutResponse> createBrainTreeOrderCheckout(BraintreeCheckoutRequest request, String authorization) {
        return mApiService.createBrainTreeOrderCheckout(authorization, request);
    }

    public String createNewProject(String categoryId, String categoryName, String subCategoryId, String subCategoryName, String prodCode, String prodDesc, String prodSize, ThemesItem THEMESItem, List<ProjectAttribute> projectAttributeList) {
        Realm realm = mDbManager.getDataRealm();
        Project project = new Project();

        int index = 1;
        Number currentIdNum = realm.where(Project.class).equalTo("isActive", true).max("srno");
        if (currentIdNum != null) {
            index = index + currentIdNum.intValue();
        }

        String name = "Project " + index;
        project.setSrno(index);
        project.setName(name);
        project.setCategoryId(categoryId);
        if(getProductSpecsDB(prodCode).getFlow()!=null) {
            project.setFlow(getProductSpecsDB(prodCode).getFlow().getType());
        }
        project.setCropRectRotation(getProductSpecsDB(prodCode).getCropRectRotation());
        project.setCategoryName(categoryName);
        project.setSubCategoryId(subCategoryId);
        project.setSubCategoryName(subCategoryName);
        project.setProdCode(prodCode);
        project.setProdDescription(prodDesc);
        project.setProdSize(prodSize);
        project.setCreatedAt(new Date().getTime());
        project.setMetaData(new MetaData());
        project.setTheme(THEMESItem);
        realm.beginTransaction();
        if (projectAttributeList.size() > 0) {
            RealmList<ProjectAttribute> projectAttributes = new RealmList<>();
            for (ProjectAttribute attribute : projectAttributeList) {
                projectAttributes.add(realm.copyToRealmOrUpdate(attribute));
            }
            project.setProjectAttributes(projectAttributes);
        }
        realm.insert(project);
        realm.commitTransaction();

        return project.getId();
    }

    public a0_2<OrderCreationResponse> createOrder(CreateOrderRequest request, String authorization) {
        return mApiService.createOrder(authorization, request);
    }

    public void createPaymentRequestTransactionLog(String transactionId, String transactionDate, Double amount, CreateOrderRequest orderRequest, String orderNo) {
        PaymentRequestLog paymentRequestLog = new PaymentRequestLog();
        Realm realm = mDbManager.getDataRealm();
        realm.beginTransaction();
        paymentRequestLog.setTransactionDate(transactionId);
        paymentRequestLog.setGateway(transactionDate);
        paymentRequestLog.setTransactionAmount(amount);
        paymentRequestLog.setOrderRequest(orderRequest);
        paymentRequestLog.setOrderNo(orderNo);
        realm.insert(paymentRequestLog);
        realm.commitTransaction();
    }

    public String createProject(Category category) {
        Realm realm = mDbManager.getDataRealm();
        Project project = getNewProjectByCategory(category);
        realm.beginTransaction();
        realm.insert(project);
        realm.commitTransaction();
        return project.getId();
    }

    public void createTransactionLog(String transactionId, String transactionDate, boolean paymentSuccess, boolean createOrderSuccess, CreateOrderRequest orderRequest, String orderId) {
        TransactionLog transactionLog = new TransactionLog();
        Realm realm = mDbManager.getDataRealm();
        realm.beginTransaction();
        transactionLog.setTransactionId(transactionId);
        transactionLog.setTransactionDate(transactionDate);
        transactionLog.setPaymentSuccess(paymentSuccess);
        transactionLog.setCreateOrderSuccess(createOrderSuccess);
        transactionLog.setOrderRequest(orderRequest);
        transactionLog.setOrderId(orderId);
        realm.insert(transactionLog);
        realm.commitTransaction();
    }

    public void decrementPageQuantity(String projectId, String pageResourceId) {
        Project project = getProjectByPrimaryKey(projectId);
        PageResource pageResource = getPageResourceById(pageResourceId);
        if (project == null || pageResource == null) {
            return;
        }
        Realm realm = mDbManager.getDataRealm();
        realm.executeTransaction(realm1 -> {
            project.getPageRequests().remove(pageResource);
            int quantity = pageResource.getQuantity() - 1;
            pageResource.setQuantity(quantity);
        });
    }

    public ShoppingCartItem decrementQuantity(ShoppingCartItem cartItem) {
        Realm realm = mDbManager.getDataRealm();
        realm.beginTransaction();
        int quantity = cartItem.realmGet$cartItemQuantity() - 1;
        cartItem.realmSet$cartItemQuantity(quantity);
        realm.commitTransaction();

        return cartItem;
    }

    public a0_2<ResponseBody> deleteCartItem(String cartItemId) {
        return mApiService.deleteFromCart(cartItemId);
    }

    public void deleteFromRealm(Class<? extends RealmObject> class_type, String id) {
        Realm dataRealm = mDbManager.getDataRealm();
        final RealmResults realmResults = dataRealm.where(class_type).equalTo("id", id).findAll();
        dataRealm.executeTransaction(realm -> realmResults.deleteAllFromRealm());
    }

    public void deletePaymentTransactionLog(String orderNo) {
        Realm realm = mDbManager.getDataRealm();
        RealmObject realmObject = realm.where(PaymentRequestLog.class).equalTo("orderNo", orderNo).findFirst();
        realm.executeTransaction(realm1 -> realmObject.deleteFromRealm());
    }

    public void deleteProductThemeDetails(String productCode) {
        Realm realm = mDbManager.getDataRealm();
        RealmResults<ThemeCategoriesItem> realmResults = realm.where(ThemeCategoriesItem.class).equalTo("productCode", productCode).findAllAsync();
        realm.executeTransaction(realm1 -> realmResults.deleteAllFromRealm());
    }

    public void deleteProject(String id) {
        Realm realm = mDbManager.getDataRealm();
        realm.beginTransaction();
        Project project = getProjectByPrimaryKey(id);
        project.setActive(false);
        realm.insertOrUpdate(project);
        realm.commitTransaction();
        deleteProjectCartItem(id);
    }

    public void deleteProjectCartItem(String projectId) {
        RealmResults<ShoppingCartItem> cartItems = mDbManager.getDataRealm().where(ShoppingCartItem.class).equalTo("projectId", projectId).findAll();
        if (cartItems.size() > 0) {
            deleteShoppingCartItemFromDb(cartItems.get(0).realmGet$id());
        }
    }

    public void deleteRemoteProjectCartItem(String remoteProjectId) {
        RealmResults<ShoppingCartItem> cartItems = mDbManager.getDataRealm().where(ShoppingCartItem.class).equalTo("remoteProjectId", remoteProjectId).findAll();
        if (cartItems.size() > 0) {
            deleteShoppingCartItemFromDb(cartItems.get(0).realmGet$id());
        }
    }

    public void deleteShoppingCartFromDb() {
        Realm realm = mDbManager.getDataRealm();
        final RealmResults<Project> projects = realm.where(Project.class).findAll();
        RealmResults<ShoppingCartItem> cartItems = realm.where(ShoppingCartItem.class).findAll();
        ShoppingCart shoppingCart = getShoppingCart();

        realm.executeTransaction(realm1 -> {
            cartItems.deleteAllFromRealm();
            projects.deleteAllFromRealm();
            if(shoppingCart!=null) {
                shoppingCart.setTotalAmount(0.0f);
                if (shoppingCart.getShoppingCartDiscount() != null) {
                    shoppingCart.getShoppingCartDiscount().setDiscountTotalAmount(0.0f);
                }
            }
        });
    }

    public String deleteShoppingCartItemFromDb(String cartItemId) {
        Realm realm = mDbManager.getDataRealm();
        RealmResults<ShoppingCartItem> cartItems = realm.where(ShoppingCartItem.class).equalTo("id", cartItemId).findAll();
        if (cartItems.size() > 0) {
            Project project = getProjectByPrimaryKey(cartItems.get(0).realmGet$projectId());
            String remoteProjectId = "";
            if (project != null) {
                remoteProjectId = cartItems.get(0).realmGet$remoteProjectId();
                realm.executeTransaction(realm1 -> {
                    cartItems.deleteAllFromRealm();
                    project.setAddedToCart(false);
                });
            }
            updateCartUpload(false);
            if (project != null) {
                updateProjectCartStatus(project.getId(), false);
            }
            return remoteProjectId;
        } else {
            return "";
        }
    }

    public void deleteTransactionLog(String txnId) {
        Realm realm = mDbManager.getDataRealm();
        RealmObject realmObject = realm.where(TransactionLog.class).equalTo("transactionId", txnId).findFirst();
        realm.executeTransaction(realm1 -> realmObject.deleteFromRealm());
    }

}
