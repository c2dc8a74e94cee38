/*
 * Connects the app's activities, fragments and one service to their presenters and helpers, taking
 * most dependencies from a parent AppComponent. Builder takes that parent, build() constructs
 * AppComponent2, and initialize() sets up component-wide providers: plain providers that call an
 * AppComponent method on each get(), and DoubleCheck-wrapped presenter providers built on top of
 * them. serviceInjector, activityInjector and fragmentInjector return inner injectors; on each
 * inject call these fill the target's fields through static setter classes. A presenter reached
 * through a DoubleCheck field is shared by every injector this component hands out, while the
 * helper methods inside the injectors build a new object on each injection.
 */
package app.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.google.firebase.database.DatabaseReference;
import com.dalvobex.GooglePhotosAuthManager;
import com.dalvobex.InstagramPhotoRepository;
import com.dalvobex.UploadManager;
import com.dalvobex.data.DataManager;
import com.dalvobex.features.base.BaseActivity;
import com.dalvobex.features.category.prePreview.calendar.CalendarPreviewActivity;
import com.dalvobex.features.category.prePreview.calendar.CalendarPreviewInjector;
import com.dalvobex.features.category.product.ProductDetailsActivity;
import com.dalvobex.features.category.product.ProductDetailsInjector;
import com.dalvobex.features.category.product.ProductsActivity;
import com.dalvobex.features.category.product.ProductsInjector;
import com.dalvobex.features.category.productLayout.LayoutActivity;
import com.dalvobex.features.category.productLayout.LayoutInjector;
import com.dalvobex.features.category.productSize.ProductSizeActivity;
import com.dalvobex.features.category.productSize.ProductSizeInjector;
import com.dalvobex.features.category.productTheme.ProductTheme2Activity;
import com.dalvobex.features.category.productTheme.ProductTheme2Injector;
import com.dalvobex.features.category.productTheme.ProductTheme3Activity;
import com.dalvobex.features.category.productTheme.ProductTheme3Injector;
import com.dalvobex.features.category.productTheme.ProductThemeActivity;
import com.dalvobex.features.category.productTheme.ProductThemeInjector;
import com.dalvobex.features.category.productTheme.ProductThemePresenterFactory;
import com.dalvobex.features.category.subCategory.SubCategoryActivity;
import com.dalvobex.features.category.subCategory.SubCategoryActivityInjector;
import com.dalvobex.features.compose.edit.EditImageActivity;
import com.dalvobex.features.compose.edit.EditImageActivityInjector;
import com.dalvobex.features.compose.edit.EditImagePresenter;
import com.dalvobex.features.compose.edit.book.cover.EditCoverActivity;
import com.dalvobex.features.compose.edit.book.cover.EditCoverInjector;
import com.dalvobex.features.compose.edit.caption.EditPageActivity;
import com.dalvobex.features.compose.edit.caption.EditPageInjector;
import com.dalvobex.features.compose.edit.customPrints.CustomPrintActivity;
import com.dalvobex.features.compose.edit.print.EditPrintActivity;
import com.dalvobex.features.preview.calendar.CalendarOverviewActivity;
import com.dalvobex.features.compose.rearrange.RearrangePageImageActivity;
import com.dalvobex.features.compose.rearrange.RearrangePageImageInjector;
import com.dalvobex.features.fullPreview.PageFullPreview.PageFullPreviewActivity;
import com.dalvobex.features.fullPreview.PageFullPreview.PageFullPreviewInjector;
import com.dalvobex.features.gallery.GalleryActivity;
import com.dalvobex.features.gallery.GalleryActivityInjector;
import com.dalvobex.features.gallery.Photo.PhotoFragment;
import com.dalvobex.features.gallery.Photo.PhotoFragmentInjector;
import com.dalvobex.features.gallery.folder.FolderFragment;
import com.dalvobex.features.gallery.folder.FolderFragmentInjector;
import com.dalvobex.features.gallery.gphotosclient.signin.AuthTokenFetcher;
import com.dalvobex.features.home.HomeActivity;
import com.dalvobex.features.home.HomeActivityInjector;
import com.dalvobex.features.home.create.CategoryFragment;
import com.dalvobex.features.home.create.CategoryFragmentInjector;
import com.dalvobex.features.home.notifications.NotificationsActivity;
import com.dalvobex.features.home.notifications.NotificationsActivityInjector;
import com.dalvobex.features.home.notifications.NotificationsPresenter;
import com.dalvobex.features.home.order.OrderDetailActivity;
import com.dalvobex.features.home.order.OrderDetailActivityInjector;
import com.dalvobex.features.home.order.OrderFragment;
import com.dalvobex.features.home.order.OrderFragmentInjector;
import com.dalvobex.features.home.order.OrderPresenter;
import com.dalvobex.features.home.profile.ProfileActivity;
import com.dalvobex.features.home.profile.ProfileActivityInjector;
import com.dalvobex.features.home.profile.ProfileFragment;
import com.dalvobex.features.home.profile.ProfileFragmentInjector;
import com.dalvobex.features.home.projects.HomeProjectsFragment;
import com.dalvobex.features.home.projects.HomeProjectsFragmentFieldSetter;
import com.dalvobex.features.payment.PaymentsActivity;
import com.dalvobex.features.payment.cart.ShoppingCartActivity;
import com.dalvobex.features.payment.cart.ShoppingCartActivity_MembersInjector;
import com.dalvobex.features.payment.ccavenue.activity.CCAvenueStatusActivity;
import com.dalvobex.features.payment.ccavenue.activity.CCAvenueStatusInjector;
import com.dalvobex.features.payment.ccavenue.activity.WebViewActivity;
import com.dalvobex.features.payment.ccavenue.activity.WebViewActivityInjector;
import com.dalvobex.features.payment.checkout.CheckoutActivity;
import com.dalvobex.features.payment.checkout.CheckoutActivityInjector;
import com.dalvobex.features.payment.confirmation.PaymentConfirmationActivity;
import com.dalvobex.features.payment.confirmation.PaymentConfirmationInjector;
import com.dalvobex.features.payment.confirmation.PaymentConfirmationPresenter;
import com.dalvobex.features.payment.shipping.ShippingActivity;
import com.dalvobex.features.payment.shipping.ShippingActivityMembersInjector;
import com.dalvobex.features.payment.success.PaymentSuccessActivity;
import com.dalvobex.features.payment.success.PaymentSuccessActivityMembersInjector;
import com.dalvobex.features.payment.upgrade.UpgradeActivity;
import com.dalvobex.features.payment.upgrade.UpgradeActivityMembersInjector;
import com.dalvobex.features.preview.book.BookPreviewActivity;
import com.dalvobex.features.preview.book.BookPreviewActivityInjector;
import com.dalvobex.features.preview.book.ProductOverviewActivity;
import com.dalvobex.features.preview.book.ProductOverviewActivityInjector;
import com.dalvobex.features.preview.customBook.CustomBookActivityInjector;
import com.dalvobex.features.preview.customBook.CustomBookProductOverviewActivity;
import com.dalvobex.features.preview.frame.FrameOverviewActivity;
import com.dalvobex.features.preview.frame.FrameOverviewActivityInjector;
import com.dalvobex.features.preview.notebook.NoteBookOverviewActivity;
import com.dalvobex.features.preview.notebook.NoteBookOverviewActivityInjector;
import com.dalvobex.features.preview.squareprint.SquarePrintPreviewActivity;
import com.dalvobex.features.preview.squareprint.SquarePrintPreviewInjector;
import com.dalvobex.features.payment.offers.AppOffersActivity;
import com.dalvobex.features.payment.offers.AppOffersInjector;
import com.dalvobex.features.payment.offers.OffersPresenter;
import com.dalvobex.features.payment.offers.OffersPresenterFactory;
import com.dalvobex.features.referAndEarn.ReferAndEarnActivity;
import com.dalvobex.features.referAndEarn.ReferAndEarnActivityInjector;
import com.dalvobex.features.referAndEarn.credits.CreditFragment;
import com.dalvobex.features.referAndEarn.credits.CreditFragmentInjector;
import com.dalvobex.features.startup.forgot.ForgotPasswordActivity;
import com.dalvobex.features.startup.forgot.ForgotPasswordActivityInjector;
import com.dalvobex.features.startup.forgot.ForgotPasswordPresenter;
import com.dalvobex.features.startup.intro.IntroActivity;
import com.dalvobex.features.startup.intro.IntroActivityInjector;
import com.dalvobex.features.startup.login.LoginActivity;
import com.dalvobex.features.startup.login.LoginActivityFieldSetter;
import com.dalvobex.features.startup.reset.ResetPasswordActivity;
import com.dalvobex.features.startup.signup.SignUpActivity;
import com.dalvobex.features.startup.signup.SignUpActivityMembersInjector;
import com.dalvobex.features.startup.signup.SignUpIntroActivity;
import com.dalvobex.features.startup.signup.SignUpIntroActivityMembersInjector;
import com.dalvobex.features.startup.splash.SplashActivity;
import com.dalvobex.features.startup.splash.SplashActivityInjector;
import com.dalvobex.util.GoogleUtilService;
import com.dalvobex.util.GoogleUtilServiceInjector;
import com.dalvobex.widget.dialog.layoutDialog.LayoutDialogActivity;
import com.dalvobex.widget.dialog.layoutDialog.LayoutDialogActivityInjector;

import com.dalvobex.features.category.productSize.ProductSizePresenter;

import custombookoverview.CustomBookPresenter;

import app.theme.select.ThemeCategoryPresenter;
import app.theme.select.ThemeSelectPresenter;

import frameoverview.FrameOverviewPresenter;

import theme.SubCategoryPresenter;

import project2.OverviewPresenter;
import project2.ProjectPresenterFactory;

import app.home.HomePresenter;
import app.home.HomePresenterFactory;

import squareprintpreview.SquarePrintPreviewPresenter;
import squareprintpreview.SquarePrintPreviewPresenterFactory;

import referandearn.ReferAndEarnPresenter;
import referandearn.ReferAndEarnPresenterFactory;

import notifications.NotificationsPresenterFactory;

import credits.CreditPresenter;

import app.order.OrdersPresenterFactory;

import userprofile.UserProfilePresenter;
import userprofile.UserProfilePresenterFactory;

import app.upload.UploadQueueManager;

import di.edit.EditPresenterFactory;

import projects.ProjectsPresenter;
import projects.ProjectsPresenterFactory;

import javax.inject.Provider;

import onboarding.OnboardingPresenter;
import onboarding.OnboardingPresenterFactory;

import com.dalvobex.features.payment.PaymentsMembersInjector;
import payments.PaymentsPresenter;
import payments.PaymentsPresenterFactory;

import login.LoginPresenter;
import login.LoginPresenterFactory;

import nb.ResetPasswordMembersInjector;
import nb.ResetPasswordPresenter;
import nb.ResetPasswordPresenterFactory;

import project.PageTypePresenter;

import ccavenue.CcavenueBasePresenter;
import ccavenue.CcavenuePaymentPresenter;
import ccavenue.CcavenuePaymentPresenterFactory;
import ccavenue.CcavenuePresenterFactory;

import register.RegisterPresenter;
import register.RegisterPresenterFactory;

import app.presenter.StartupPresenter;
import app.presenter.StartupPresenterFactory;

import app.checkout2.CheckoutPresenter;
import app.checkout2.CheckoutPresenterFactory;

import com.birbit.android.jobqueue.JobManager;

import payment.confirmation.PaymentConfirmationPresenterFactory;

import app.di.ActivityModule;
import app.di.ActivityModuleProvideContextFactory;
import app.di.ActivityModuleProvideFragmentManagerFactory;
import app.di.FragmentModule;
import app.di.FragmentModuleProvideActivityFactory;
import app.di.FragmentModuleProvideChildFragmentManagerFactory;
import app.di.FragmentModuleProvideDataHelperFactory;
import app.di.FragmentModuleProvideUtilHelperFactory;
import app.di.ServiceModule;

import com.dalvobex.features.compose.rearrange.RearrangePresenter;
import com.dalvobex.features.compose.rearrange.RearrangePresenterFactory;

import shippingmvp.ShippingPresenter;
import shippingmvp.ShippingPresenterFactory;

import paymentsuccessmvp.PaymentSuccessPresenter;

import app.page.PagePresenter;
import app.page.PagePresenterFactory;

import com.dalvobex.widget.dialog.layoutDialog.LayoutDialogPresenter;

import calendarpreview.CalendarPreviewPresenter;

import app.product.ProductPresenter;
import app.product.ProductPresenterFactory;
import app.product.ProductDetailPresenter;
import app.product.ProductDetailPresenterFactory;

import app.gallery.ProjectEditPresenter;
import app.gallery.ProjectEditPresenterFactory;

import com.dalvobex.features.category.productLayout.LayoutPresenter;

import gallerymvp.GalleryPresenter;
import gallerymvp.GalleryPresenterFactory;

/**
 * Implements SubcomponentFactory with three factory methods, one per injector kind; each call
 * returns a new injector, but all of them read the same provider fields and the same parent
 * component.
 */
public final class AppComponent2 implements SubcomponentFactory {
  /**
   * Message for the NullPointerException that Preconditions.checkNotNull throws when an
   * AppComponent getter returns null; every such check in this class passes it, so a null
   * dependency fails at provide or inject time rather than later inside a screen.
   */
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * The parent that supplies every base dependency; the inner injectors reach it through the
   * enclosing instance and call it directly for values they do not take from a provider field,
   * such as the analytics services and the database reference.
   */
  private final AppComponent component;

  /**
   * Calls component.dataManager() on each get(); every presenter factory in initialize() except
   * PaymentsPresenterFactory receives it, so it must be assigned before those factory calls.
   */
  private Provider<DataManager> dataManagerProvider;

  /**
   * Backed by component.appInjector(). The field name does not match the type; go by the type.
   */
  private Provider<UploadManager> appProvider;

  /**
   * Backed by component.sessionManager(). It is used by the home, payment confirmation and
   * order presenter factories.
   */
  private Provider<UploadQueueManager> preferencesProvider;

  /**
   * Backed by component.requestManager(). It is used only by the home and order presenter factories.
   */
  private Provider<JobManager> apiClientProvider;

  /**
   * Despite its name it holds an app.checkout.CheckoutPresenter, which HomeActivity receives; it
   * is one of two presenter providers built on four providers, orderProvider being the other.
   */
  private Provider<app.checkout.CheckoutPresenter> homePresenterProvider;

  /**
   * Its factory takes no dependencies; PaymentsActivity is the only screen that reads it.
   */
  private Provider<PaymentsPresenter> paymentsProvider;

  /**
   * StartupPresenter for SplashActivity; its factory receives dataManagerProvider for both of its
   * parameters.
   */
  private Provider<StartupPresenter> startupProvider;

  /**
   * LoginActivity receives this LoginPresenter through its setNotificationService setter.
   */
  private Provider<LoginPresenter> loginProvider;

  /**
   * Read by both SignUpActivity and SignUpIntroActivity, so while this component lives both
   * screens get the same RegisterPresenter instance and see any state it holds.
   */
  private Provider<RegisterPresenter> signUpProvider;

  /**
   * ResetPasswordActivity is the only reader.
   */
  private Provider<ResetPasswordPresenter> resetPasswordProvider;

  /**
   * Holds a ProductDetailPresenter and is given to ProductsActivity; the next field is the other
   * way round, so match these two by type, not by name, when rewiring.
   */
  private Provider<ProductDetailPresenter> productsProvider;

  /**
   * Holds a ProductPresenter and is given to ProductDetailsActivity.
   */
  private Provider<ProductPresenter> productDetailsProvider;

  /**
   * ShippingActivity is the only reader.
   */
  private Provider<ShippingPresenter> shippingProvider;

  /**
   * An app.checkout2.CheckoutPresenter for CheckoutActivity, a different type from the
   * app.checkout.CheckoutPresenter in homePresenterProvider.
   */
  private Provider<CheckoutPresenter> checkoutProvider;

  /**
   * Built on the DataManager and UploadQueueManager providers; PaymentConfirmationActivity
   * receives it through injectConfirmationHelper.
   */
  private Provider<PaymentConfirmationPresenter> paymentConfirmationProvider;

  /**
   * EditImageActivity is the only reader.
   */
  private Provider<NotificationsPresenter> notificationsProvider;

  private Provider<EditImagePresenter> editImageProvider;

  /**
   * An app.project.CartPresenter that BookPreviewActivity receives through setSessionHelper.
   */
  private Provider<app.project.CartPresenter> bookPreviewProvider;

  /**
   * SquarePrintPreviewActivity is the only reader.
   */
  private Provider<SquarePrintPreviewPresenter> squarePrintProvider;

  /**
   * An app.cart2.CartPresenter for UpgradeActivity; ShoppingCartActivity uses a third
   * CartPresenter type that is not cached at all.
   */
  private Provider<app.cart2.CartPresenter> upgradeProvider;

  /**
   * RearrangePageImageActivity is the only reader.
   */
  private Provider<RearrangePresenter> rearrangePageProvider;

  /**
   * A ProjectEditPresenter, given to GalleryActivity.
   */
  private Provider<ProjectEditPresenter> galleryProvider;

  /**
   * ReferAndEarnActivity is the only reader.
   */
  private Provider<ReferAndEarnPresenter> referralProvider;

  /**
   * AppOffersActivity is the only reader.
   */
  private Provider<OffersPresenter> offersProvider;

  /**
   * A CcavenuePaymentPresenter for WebViewActivity; CCAvenueStatusActivity gets a separate
   * presenter built anew on each injection.
   */
  private Provider<CcavenuePaymentPresenter> webViewProvider;

  /**
   * An OverviewPresenter from project2.ProjectPresenterFactory, which NoteBookOverviewActivity
   * receives through injectSession.
   */
  private Provider<OverviewPresenter> noteBookProvider;

  /**
   * PageFullPreviewActivity is the only reader.
   */
  private Provider<PagePresenter> pagePreviewProvider;

  /**
   * OnboardingPresenter for IntroActivity; like startupProvider, its factory gets
   * dataManagerProvider for both parameters.
   */
  private Provider<OnboardingPresenter> introProvider;

  /**
   * Read by both ProfileActivity and ProfileFragment, so those two share one UserProfilePresenter
   * for the component's lifetime.
   */
  private Provider<UserProfilePresenter> profileProvider;

  /**
   * Calls component.databaseReference() on each get(); orderProvider is the only presenter
   * provider built on it.
   */
  private Provider<DatabaseReference> databaseReferenceProvider;

  /**
   * OrderFragment is the only reader, so every OrderFragment injected through this component gets
   * the same OrderPresenter.
   */
  private Provider<OrderPresenter> orderProvider;

  /**
   * A ProjectsPresenter that HomeProjectsFragment receives through setProjectRepository.
   */
  private Provider<ProjectsPresenter> projectsProvider;

  /**
   * Holds a HomePresenter, which CategoryFragment receives.
   */
  private Provider<HomePresenter> categoryProvider;

  /**
   * Holds a GalleryPresenter, which PhotoFragment receives.
   */
  private Provider<GalleryPresenter> photoProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a null
   * parent.
   */
  private AppComponent2(AppComponent appComponent) {

    // Kept for the inner injectors, which call it on every injection; initialize() gets the same
    // object as a parameter.
    this.component = appComponent;

    // Once this returns every provider field is set, but DoubleCheck defers its delegate until the
    // first get(), so no presenter exists until some screen is injected.
    initialize(appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Presenters are wrapped by DoubleCheck.provider so each one is created once per component.
  private void initialize(final AppComponent appComponent) {
    // The four base providers are assigned first because the factory calls below read these fields
    // at once; a field read before it is assigned would be passed on as null.
    this.dataManagerProvider = new DataManagerProvider(appComponent);
    this.appProvider = new AppInstanceProvider(appComponent);
    this.preferencesProvider = new PreferencesProvider(appComponent);
    this.apiClientProvider = new ApiClientProvider(appComponent);
    // DoubleCheck keeps one app.checkout.CheckoutPresenter per component, created on the first
    // get(), which comes from injecting a HomeActivity.
    this.homePresenterProvider = DoubleCheck.provider(
        app.checkout.CheckoutPresenterFactory.create(this.dataManagerProvider, this.appProvider,
            this.preferencesProvider, this.apiClientProvider));
    // DoubleCheck still makes this dependency-free presenter a single instance, so every
    // PaymentsActivity gets the same object.
    this.paymentsProvider = DoubleCheck.provider(PaymentsPresenterFactory.create());
    // Both parameters of this factory receive the same dataManagerProvider.
    this.startupProvider = DoubleCheck.provider(StartupPresenterFactory
        .create(this.dataManagerProvider, this.dataManagerProvider));
    this.loginProvider = DoubleCheck.provider(LoginPresenterFactory.create(this.dataManagerProvider));
    this.signUpProvider = DoubleCheck.provider(RegisterPresenterFactory.create(this.dataManagerProvider));
    this.resetPasswordProvider = DoubleCheck.provider(
        ResetPasswordPresenterFactory.create(this.dataManagerProvider));
    this.productsProvider = DoubleCheck.provider(
        ProductDetailPresenterFactory.create(this.dataManagerProvider));
    this.productDetailsProvider = DoubleCheck.provider(
        ProductPresenterFactory.create(this.dataManagerProvider));
    this.shippingProvider = DoubleCheck.provider(ShippingPresenterFactory.create(this.dataManagerProvider));
    this.checkoutProvider = DoubleCheck.provider(
        CheckoutPresenterFactory.create(this.dataManagerProvider));
    this.paymentConfirmationProvider = DoubleCheck.provider(
        PaymentConfirmationPresenterFactory.create(this.dataManagerProvider,
            this.preferencesProvider));
    this.notificationsProvider = DoubleCheck.provider(
        NotificationsPresenterFactory.create(this.dataManagerProvider));
    // DoubleCheck.provider accepts only a provider, so EditPresenterFactory.newInstance returns a
    // provider here, not a presenter.
    this.editImageProvider = DoubleCheck.provider(EditPresenterFactory.newInstance(this.dataManagerProvider));
    this.bookPreviewProvider = DoubleCheck.provider(app.project.CartPresenterFactory.create(this.dataManagerProvider));
    this.squarePrintProvider = DoubleCheck.provider(
        SquarePrintPreviewPresenterFactory.create(this.dataManagerProvider));
    this.upgradeProvider = DoubleCheck.provider(
        app.cart2.CartPresenterFactory.create(this.dataManagerProvider));
    this.rearrangePageProvider = DoubleCheck.provider(
        RearrangePresenterFactory.create(this.dataManagerProvider));
    this.galleryProvider = DoubleCheck.provider(
        ProjectEditPresenterFactory.create(this.dataManagerProvider));
    this.referralProvider = DoubleCheck.provider(ReferAndEarnPresenterFactory.create(this.dataManagerProvider));
    this.offersProvider = DoubleCheck.provider(
        OffersPresenterFactory.create(this.dataManagerProvider));
    this.webViewProvider = DoubleCheck.provider(
        CcavenuePaymentPresenterFactory.create(this.dataManagerProvider));
    this.noteBookProvider = DoubleCheck.provider(ProjectPresenterFactory.create(this.dataManagerProvider));
    this.pagePreviewProvider = DoubleCheck.provider(PagePresenterFactory.create(this.dataManagerProvider));
    this.introProvider = DoubleCheck.provider(OnboardingPresenterFactory
        .create(this.dataManagerProvider, this.dataManagerProvider));
    this.profileProvider = DoubleCheck.provider(
        UserProfilePresenterFactory.create(this.dataManagerProvider));
    // Assigned just before orderProvider, its only consumer; moving this line below the orders
    // factory call would hand that factory a null provider.
    this.databaseReferenceProvider = new DatabaseReferenceProvider(appComponent);
    // The second presenter provider built on four providers: DataManager, DatabaseReference,
    // UploadQueueManager and JobManager, in that order.
    this.orderProvider = DoubleCheck.provider(OrdersPresenterFactory
        .create(this.dataManagerProvider, this.databaseReferenceProvider, this.preferencesProvider,
            this.apiClientProvider));
    // As with EditPresenterFactory above, newInstance must return a provider here, since its
    // result goes straight into DoubleCheck.provider.
    this.projectsProvider = DoubleCheck.provider(ProjectsPresenterFactory.newInstance(this.dataManagerProvider));
    this.categoryProvider = DoubleCheck.provider(
        HomePresenterFactory.create(this.dataManagerProvider));
    this.photoProvider = DoubleCheck.provider(GalleryPresenterFactory.create(this.dataManagerProvider));
  }

  /**
   * Each call returns a new ServiceInjector. The module is passed to Preconditions.checkNotNull first, and its
   * result is not used.
   */
  @Override
  public app.component.ServiceInjector serviceInjector(ServiceModule module) {
    Preconditions.checkNotNull(module);
    // Each call builds a new ServiceInjector; it shares this component's provider fields and
    // parent with any other injector.
    return new ServiceInjector(module);
  }

  @Override
  public app.component.ActivityInjector activityInjector(ActivityModule module) {
    // A null module throws NullPointerException here, before any injector exists; the
    // ActivityInjector keeps the module so its auth-manager helper can take the fragment manager
    // and context from it.
    Preconditions.checkNotNull(module);
    return new ActivityInjector(module);
  }

  @Override
  public app.component.FragmentInjector fragmentInjector(FragmentModule module) {
    // A null module throws NullPointerException here; the FragmentInjector keeps the module for
    // the util helper, the data helper, the child fragment manager and the activity.
    Preconditions.checkNotNull(module);
    return new FragmentInjector(module);
  }

  /**
   * Collects the one required AppComponent; build() can be called more than once, and each call
   * creates a separate component with its own DoubleCheck caches.
   */
  public static final class Builder {
    /**
     * Null until appComponent(...) is called; a later call replaces the earlier value.
     */
    private AppComponent appModule;

    /**
     * Private, so the only way in is AppComponent2.builder().
     */
    private Builder() {
    }

    /**
     * Stores the argument as returned by Preconditions.checkNotNull. It returns this so calls can be chained.
     */
    public Builder appComponent(AppComponent appModule) {
      // A null argument throws NullPointerException here, so once a value is stored it is never
      // set back to null.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Returns a fully initialized component. If appModule(...) was never called, the stored field
     * is still null when passed to Preconditions.checkBuilderRequirement.
     */
    public SubcomponentFactory build() {
      // Throws IllegalStateException while appModule is still null, so no component is built
      // without a parent.
      Preconditions.checkBuilderRequirement(appModule, AppComponent.class);
      return new AppComponent2(appModule);
    }
  }

  /**
   * Adapts component.dataManager() to Provider; it keeps no value of its own, so each get() asks
   * the parent again and the DoubleCheck wrappers above decide whether a result is reused.
   */
  private static class DataManagerProvider implements Provider<DataManager> {
    private final AppComponent component;

    DataManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public DataManager get() {
      // A null from the parent throws NullPointerException with NON_NULL before it can reach a
      // presenter factory.
      return Preconditions.checkNotNull(component.dataManager(), NON_NULL);
    }
  }

  /**
   * Only the factory behind homePresenterProvider receives this provider.
   */
  private static class AppInstanceProvider implements Provider<UploadManager> {
    private final AppComponent component;

    AppInstanceProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public UploadManager get() {
      return Preconditions.checkNotNull(component.appInjector(), NON_NULL);
    }
  }

  /**
   * Keeps nothing but the parent reference; each get() returns whatever sessionManager() returns
   * at that moment.
   */
  private static class PreferencesProvider implements Provider<UploadQueueManager> {
    private final AppComponent component;

    PreferencesProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public UploadQueueManager get() {
      return Preconditions.checkNotNull(component.sessionManager(), NON_NULL);
    }
  }

  /**
   * Same pass-through pattern: requestManager() on each get(), NullPointerException on null.
   */
  private static class ApiClientProvider implements Provider<JobManager> {
    private final AppComponent component;

    ApiClientProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public JobManager get() {
      return Preconditions.checkNotNull(component.requestManager(), NON_NULL);
    }
  }

  /**
   * Pass-through for component.databaseReference(); only the orders presenter factory is built on
   * it.
   */
  private static class DatabaseReferenceProvider implements Provider<DatabaseReference> {
    private final AppComponent component;

    DatabaseReferenceProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public DatabaseReference get() {
      return Preconditions.checkNotNull(component.databaseReference(), NON_NULL);
    }
  }

  /**
   * Injects the activities named by its inject overloads using one ActivityModule. Each public
   * inject forwards to a private injectX helper that calls static setters in a fixed order and
   * returns the same instance; presenters come either from the outer DoubleCheck fields, shared,
   * or from local helper methods, new on each call.
   */
  private final class ActivityInjector implements app.component.ActivityInjector {

    /**
     * Read only by zalveDexAuthManager(), which takes the fragment manager and the context from
     * it.
     */
    private final ActivityModule activityModule;

    private ActivityInjector(ActivityModule module) {
      this.activityModule = module;
      initializeActivityInjector(module);
    }

    private void initializeActivityInjector(final ActivityModule module) {
    }

    /**
     * The presenter is set before the two analytics services; if either analytics getter returns
     * null, the activity keeps its presenter and a NullPointerException escapes inject(). The same
     * partial result applies to every helper that sets several fields.
     */
    private ShippingActivity injectShippingActivity(ShippingActivity instance) {
      ShippingActivityMembersInjector.injectPresenter(instance, shippingProvider.get());
      ShippingActivityMembersInjector.injectGoogleAnalyticsService(instance,
          Preconditions.checkNotNull(component.googleAnalyticsService(), NON_NULL));
      ShippingActivityMembersInjector.injectAnalyticService(instance,
          Preconditions.checkNotNull(component.analyticService(), NON_NULL));
      return instance;
    }

    /**
     * setSessionHelper gets the shared app.project.CartPresenter, and setFeatureConfig gets a
     * GooglePhotosAuthManager built for this activity module.
     */
    private BookPreviewActivity injectBookPreviewActivity(BookPreviewActivity instance) {
      BookPreviewActivityInjector.setSessionHelper(instance, bookPreviewProvider.get());
      BookPreviewActivityInjector.setFeatureConfig(instance, zalveDexAuthManager());
      BookPreviewActivityInjector.setGoogleAnalyticsService(instance,
          Preconditions.checkNotNull(component.googleAnalyticsService(), NON_NULL));
      BookPreviewActivityInjector.setDatabaseReference(instance,
          Preconditions.checkNotNull(component.databaseReference(), NON_NULL));
      BookPreviewActivityInjector.setAnalyticService(instance,
          Preconditions.checkNotNull(component.analyticService(), NON_NULL));
      return instance;
    }

    /**
     * Unlike most screens here, the presenter is not cached: shoppingCartPresenter() builds a new
     * one on every injection from four parent dependencies.
     */
    private ShoppingCartActivity injectShoppingCartActivity(ShoppingCartActivity instance) {
      ShoppingCartActivity_MembersInjector.injectPresenter(instance, shoppingCartPresenter());
      ShoppingCartActivity_MembersInjector.injectGoogleAnalyticsService(instance,
          Preconditions.checkNotNull(component.googleAnalyticsService(), NON_NULL));
      ShoppingCartActivity_MembersInjector.injectDatabaseReference(instance,
          Preconditions.checkNotNull(component.databaseReference(), NON_NULL));
      ShoppingCartActivity_MembersInjector.injectAnalyticService(instance,
          Preconditions.checkNotNull(component.analyticService(), NON_NULL));
      return instance;
    }

    /**
     * Shares the RegisterPresenter from signUpProvider with SignUpIntroActivity; setSignInUseCase
     * gets a new GooglePhotosAuthManager on each injection.
     */
    private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
      SignUpActivityMembersInjector.setPresenter(instance, signUpProvider.get());
      SignUpActivityMembersInjector.setGoogleAnalytics(instance,
          Preconditions.checkNotNull(component.googleAnalyticsService(), NON_NULL));
      SignUpActivityMembersInjector.setSignInUseCase(instance, zalveDexAuthManager());
      SignUpActivityMembersInjector.setDatabaseReference(instance,
          Preconditions.checkNotNull(component.databaseReference(), NON_NULL));
      SignUpActivityMembersInjector.setAnalyticService(instance,
              Preconditions.checkNotNull(component.analyticService(), NON_NULL));
      return instance;
    }

    /**
     * Only the payment-status presenter is set, built anew by ccAvenueStatusPresenter() on each
     * call.
     */
    private CCAvenueStatusActivity injectCCAvenueStatusActivity(CCAvenueStatusActivity instance) {
      CCAvenueStatusInjector.injectPaymentStatus(instance, ccAvenueStatusPresenter());
      return instance;
    }

    /**
     * Gets the shared RegisterPresenter, a new auth manager and analyticService, but neither the
     * Google analytics service nor the database reference that SignUpActivity gets.
     */
    private SignUpIntroActivity injectSignUpIntroActivity(SignUpIntroActivity instance) {
      SignUpIntroActivityMembersInjector.setPresenter(instance, signUpProvider.get());
      SignUpIntroActivityMembersInjector.setSignInUseCase(instance, zalveDexAuthManager());
      SignUpIntroActivityMembersInjector.setAnalyticService(instance, Preconditions.checkNotNull(component.analyticService(), NON_NULL));
      return instance;
    }

    /**
     * Besides the shared StartupPresenter, SplashActivity receives the DataManager itself, fetched
     * straight from the parent rather than through dataManagerProvider.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivityInjector.injectPresenter(instance, startupProvider.get());
      SplashActivityInjector.injectDatabaseReference(instance, Preconditions.checkNotNull(component.databaseReference(), NON_NULL));
      SplashActivityInjector.injectGoogleAnalytics(instance,
          Preconditions.checkNotNull(component.googleAnalyticsService(), NON_NULL));
      SplashActivityInjector.injectDataManager(instance, Preconditions.checkNotNull(component.dataManager(), NON_NULL));
      SplashActivityInjector.injectAnalyticService(instance, Preconditions.checkNotNull(component.analyticService(), NON_NULL));
      return instance;
    }

    /**
     * Presenter only; calendarPreviewPresenter() builds a new one on each injection.
     */
    private CalendarPreviewActivity injectCalendarPreviewActivity(CalendarPreviewActivity instance) {
      CalendarPreviewInjector.injectPresenter(instance, calendarPreviewPresenter());
      return instance;
    }

    /**
     * Presenter only, taken from the shared squarePrintProvider.
     */
    private SquarePrintPreviewActivity injectSquarePrintPreviewActivity(
        SquarePrintPreviewActivity instance) {
      SquarePrintPreviewInjector.injectPresenter(instance, squarePrintProvider.get());
      return instance;
    }

    /**
     * injectCheckoutHelper gets the app.checkout2.CheckoutPresenter, not the type HomeActivity
     * receives.
     */
    private CheckoutActivity injectCheckoutActivity(CheckoutActivity instance) {
      CheckoutActivityInjector.injectCheckoutHelper(instance, checkoutProvider.get());
      CheckoutActivityInjector.injectDatabaseReference(instance, Preconditions.checkNotNull(component.databaseReference(), NON_NULL));
      CheckoutActivityInjector.injectGoogleAnalyticsService(instance, Preconditions.checkNotNull(component.googleAnalyticsService(), NON_NULL));
      CheckoutActivityInjector.injectAnalyticService(instance, Preconditions.checkNotNull(component.analyticService(), NON_NULL));
      return instance;
    }

    /**
     * A new SubCategoryPresenter is set first, then the two analytics services and the database
     * reference.
     */
    private SubCategoryActivity injectSubCategoryActivity(SubCategoryActivity instance) {
      SubCategoryActivityInjector.injectPresenter(instance, subCategoryPresenter());
      SubCategoryActivityInjector.injectAnalyticService(instance,
          Preconditions.checkNotNull(component.analyticService(), NON_NULL));
      SubCategoryActivityInjector.injectDatabaseReference(instance,
          Preconditions.checkNotNull(component.databaseReference(), NON_NULL));
      SubCategoryActivityInjector.injectGoogleAnalyticsService(instance,
          Preconditions.checkNotNull(component.googleAnalyticsService(), NON_NULL));
      return instance;
    }

    /**
     * setFirebaseReference receives component.databaseReference(), the same value other screens
     * get through their database-reference setters.
     */
    private UpgradeActivity injectUpgradeActivity(UpgradeActivity instance) {
      UpgradeActivityMembersInjector.setPresenter(instance, upgradeProvider.get());
      UpgradeActivityMembersInjector.setFirebaseReference(instance,
          Preconditions.checkNotNull(component.databaseReference(), NON_NULL));
      UpgradeActivityMembersInjector.setAnalyticService(instance, Preconditions.checkNotNull(component.analyticService(), NON_NULL));
      UpgradeActivityMembersInjector.setGoogleAnalyticsService(instance,
          Preconditions.checkNotNull(component.googleAnalyticsService(), NON_NULL));
      return instance;
    }

    /**
     * Presenter only, a new CustomBookPresenter on each injection.
     */
    private CustomBookProductOverviewActivity injectCustomBookProductOverviewActivity(
        CustomBookProductOverviewActivity instance) {
      CustomBookActivityInjector.injectPresenter(instance, customBookPresenter());
      return instance;
    }

    /**
     * injectWebViewHelper gets the shared CcavenuePaymentPresenter, followed by the analytics
     * services and the database reference.
     */
    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      WebViewActivityInjector.injectWebViewHelper(instance, webViewProvider.get());
      WebViewActivityInjector.injectGoogleAnalyticsService(instance, Preconditions.checkNotNull(component.googleAnalyticsService(), NON_NULL));
      WebViewActivityInjector.injectDatabaseReference(instance, Preconditions.checkNotNull(component.databaseReference(), NON_NULL));
      WebViewActivityInjector.injectAnalyticService(instance, Preconditions.checkNotNull(component.analyticService(), NON_NULL));
      return instance;
    }

    /**
     * Each of these small helpers wraps one constructor call around the parent's DataManager; two
     * calls give two presenters, so screens using them get a new presenter on each injection.
     */
    private LayoutDialogPresenter layoutDialogPresenter() {
      return new LayoutDialogPresenter(Preconditions.checkNotNull(component.dataManager(), NON_NULL));
    }

    private LayoutPresenter layoutPresenter() {
      return new LayoutPresenter(Preconditions.checkNotNull(component.dataManager(), NON_NULL));
    }

    /**
     * Builds an app.order.OrderPresenter, a different type from the OrderPresenter cached in
     * orderProvider for OrderFragment.
     */
    private app.order.OrderPresenter orderDetailPresenter() {
      return new app.order.OrderPresenter(Preconditions.checkNotNull(component.dataManager(), NON_NULL));
    }

    /**
     * Builds an app.project.ProjectPresenter, which ProductOverviewActivity receives through
     * setSessionTracker.
     */
    private app.project.ProjectPresenter productOverviewPresenter() {
      return new app.project.ProjectPresenter(Preconditions.checkNotNull(component.dataManager(), NON_NULL));
    }

    /**
     * Presenter only, an editor.ProjectPresenter from editCoverPresenter().
     */
    private EditCoverActivity injectEditCoverActivity(EditCoverActivity instance) {
      EditCoverInjector.injectPresenter(instance, editCoverPresenter());
      return instance;
    }

    private ProductSizePresenter productSizePresenter() {
      return new ProductSizePresenter(Preconditions.checkNotNull(component.dataManager(), NON_NULL));
    }

    /**
     * Declared as Object, so the compiler only checks that ProductTheme2Injector.injectPresenter
     * accepts an Object; the factory receives the parent's DataManager.
     */
    private Object productTheme2Presenter() {
      return ProductThemePresenterFactory.newInstance(Preconditions.checkNotNull(component.dataManager(), NON_NULL));
    }

    /**
     * The presenter comes from the shared editImageProvider, while injectAuthManager gets a new
     * GooglePhotosAuthManager on each injection.
     */
    private EditImageActivity injectEditImageActivity(EditImageActivity instance) {
      EditImageActivityInjector.injectPresenter(instance, editImageProvider.get());
      EditImageActivityInjector.injectAuthManager(instance, zalveDexAuthManager());
      EditImageActivityInjector.injectGoogleAnalyticsService(instance,
          Preconditions.checkNotNull(component.googleAnalyticsService(), NON_NULL));
      EditImageActivityInjector.injectDatabaseReference(instance,
          Preconditions.checkNotNull(component.databaseReference(), NON_NULL));
      EditImageActivityInjector.injectAnalyticService(instance,
          Preconditions.checkNotNull(component.analyticService(), NON_NULL));
      return instance;
    }

    /**
     * ThemeSelectPresenter for ProductTheme3Activity; the next helper builds the
     * ThemeCategoryPresenter for ProductThemeActivity.
     */
    private ThemeSelectPresenter productTheme3Presenter() {
      return new ThemeSelectPresenter(Preconditions.checkNotNull(component.dataManager(), NON_NULL));
    }

    private ThemeCategoryPresenter productThemePresenter() {
      return new ThemeCategoryPresenter(Preconditions.checkNotNull(component.dataManager(), NON_NULL));
    }

    /**
     * Presenter only, a new PageTypePresenter from editPagePresenter().
     */
    private EditPageActivity injectEditPageActivity(EditPageActivity instance) {
      EditPageInjector.injectPresenter(instance, editPagePresenter());
      return instance;
    }

    /**
     * Java evaluates the four null-checked getters left to right, so the first one that returns
     * null is the one whose NullPointerException is thrown; the appInjector() value is the same
     * UploadManager type that AppInstanceProvider supplies.
     */
    private com.dalvobex.features.payment.cart.CartPresenter shoppingCartPresenter() {
      return com.dalvobex.features.payment.cart.CartPresenterFactory.newInstance(Preconditions.checkNotNull(component.amazonJobManager(), NON_NULL),
          Preconditions.checkNotNull(component.dataManager(), NON_NULL), Preconditions.checkNotNull(component.appInjector(), NON_NULL),
          Preconditions.checkNotNull(component.databaseReference(), NON_NULL));
    }

    /**
     * A new ForgotPasswordPresenter and the database reference; no analytics service is set.
     */
    private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
      ForgotPasswordActivityInjector.injectPresenter(instance, forgotPasswordPresenter());
      ForgotPasswordActivityInjector.injectDatabaseReference(instance,
          Preconditions.checkNotNull(component.databaseReference(), NON_NULL));
      return instance;
    }

    private SubCategoryPresenter subCategoryPresenter() {
      return new SubCategoryPresenter(Preconditions.checkNotNull(component.dataManager(), NON_NULL));
    }

    /**
     * injectSession gets a new FrameOverviewPresenter and injectRepository a new
     * GooglePhotosAuthManager; the auth manager is built last, so a null among its dependencies
     * leaves the other fields already set.
     */
    private FrameOverviewActivity injectFrameOverviewActivity(FrameOverviewActivity instance) {
      FrameOverviewActivityInjector.injectSession(instance, frameOverviewPresenter());
      FrameOverviewActivityInjector.injectAnalyticService(instance, Preconditions.checkNotNull(component.analyticService(), NON_NULL));
      FrameOverviewActivityInjector.injectGoogleAnalyticsService(instance,
          Preconditions.checkNotNull(component.googleAnalyticsService(), NON_NULL));
      FrameOverviewActivityInjector.injectDatabaseReference(instance,
          Preconditions.checkNotNull(component.databaseReference(), NON_NULL));
      FrameOverviewActivityInjector.injectRepository(instance, zalveDexAuthManager());
      return instance;
    }

    /**
     * The shared ProjectEditPresenter, then the database reference and the Google analytics
     * service.
     */
    private GalleryActivity injectGalleryActivity(GalleryActivity instance) {
      GalleryActivityInjector.injectPresenter(instance, galleryProvider.get());
      GalleryActivityInjector.injectDatabaseReference(instance,
          Preconditions.checkNotNull(component.databaseReference(), NON_NULL));
      GalleryActivityInjector.injectGoogleAnalyticsService(instance,
          Preconditions.checkNotNull(component.googleAnalyticsService(), NON_NULL));
      return instance;
    }

    /**
     * Unlike most screens, the analytics service and database reference are set before the
     * presenter, so a null from either getter leaves the presenter unset.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      HomeActivityInjector.injectGoogleAnalyticsService(instance, Preconditions.checkNotNull(component.googleAnalyticsService(), NON_NULL));
      HomeActivityInjector.injectDatabaseReference(instance, Preconditions.checkNotNull(component.databaseReference(), NON_NULL));
      HomeActivityInjector.injectPresenter(instance, homePresenterProvider.get());
      return instance;
    }

    /**
     * The shared OnboardingPresenter is set first, then the two analytics services and the
     * database reference.
     */
    private IntroActivity injectIntroActivity(IntroActivity instance) {
      IntroActivityInjector.setPresenter(instance, introProvider.get());
      IntroActivityInjector.setGoogleAnalyticsService(instance,
          Preconditions.checkNotNull(component.googleAnalyticsService(), NON_NULL));
      IntroActivityInjector.setAnalyticService(instance,
              Preconditions.checkNotNull(component.analyticService(), NON_NULL));
      IntroActivityInjector.setDatabaseReference(instance, Preconditions.checkNotNull(component.databaseReference(), NON_NULL));
      return instance;
    }

    /**
     * A new LayoutPresenter and the two analytics services; no database reference is set.
     */
    private LayoutActivity injectLayoutActivity(LayoutActivity instance) {
      LayoutInjector.injectPresenter(instance, layoutPresenter());
      LayoutInjector.injectGoogleAnalyticsService(instance,
          Preconditions.checkNotNull(component.googleAnalyticsService(), NON_NULL));
      LayoutInjector.injectAnalyticService(instance, Preconditions.checkNotNull(component.analyticService(), NON_NULL));
      return instance;
    }

    /**
     * Presenter only, a new LayoutDialogPresenter on each injection.
     */
    private LayoutDialogActivity injectLayoutDialogActivity(LayoutDialogActivity instance) {
      LayoutDialogActivityInjector.injectPresenter(instance, layoutDialogPresenter());
      return instance;
    }

    /**
     * The LoginPresenter goes in through setNotificationService and the auth manager through
     * setSessionService; go by the argument types when changing what the activity receives.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivityFieldSetter.setGoogleAnalyticsService(instance,
          Preconditions.checkNotNull(component.googleAnalyticsService(), NON_NULL));
      LoginActivityFieldSetter.setSessionService(instance, zalveDexAuthManager());
      LoginActivityFieldSetter.setNotificationService(instance, loginProvider.get());
      LoginActivityFieldSetter.setDatabaseReference(instance, Preconditions.checkNotNull(component.databaseReference(), NON_NULL));
      LoginActivityFieldSetter.setAnalyticService(instance,
              Preconditions.checkNotNull(component.analyticService(), NON_NULL));
      return instance;
    }

    /**
     * injectSession gets the shared OverviewPresenter; the auth manager goes in through
     * injectRepository.
     */
    private NoteBookOverviewActivity injectNoteBookOverviewActivity(NoteBookOverviewActivity instance) {
      NoteBookOverviewActivityInjector.injectSession(instance, noteBookProvider.get());
      NoteBookOverviewActivityInjector.injectDatabaseReference(instance,
          Preconditions.checkNotNull(component.databaseReference(), NON_NULL));
      NoteBookOverviewActivityInjector.injectGoogleAnalyticsService(instance,
          Preconditions.checkNotNull(component.googleAnalyticsService(), NON_NULL));
      NoteBookOverviewActivityInjector.injectRepository(instance, zalveDexAuthManager());
      NoteBookOverviewActivityInjector.injectAnalyticService(instance, Preconditions.checkNotNull(component.analyticService(), NON_NULL));
      return instance;
    }

    /**
     * The shared NotificationsPresenter, then the two analytics services.
     */
    private NotificationsActivity injectNotificationsActivity(NotificationsActivity instance) {
      NotificationsActivityInjector.injectPresenter(instance, notificationsProvider.get());
      NotificationsActivityInjector.injectAnalyticService(instance, Preconditions.checkNotNull(component.analyticService(), NON_NULL));
      NotificationsActivityInjector.injectGoogleAnalytics(instance, Preconditions.checkNotNull(component.googleAnalyticsService(), NON_NULL));
      return instance;
    }

    /**
     * A new app.order.OrderPresenter on each injection, then the database reference and both
     * analytics services.
     */
    private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
      OrderDetailActivityInjector.injectPresenter(instance, orderDetailPresenter());
      OrderDetailActivityInjector.injectDatabaseReference(instance,
          Preconditions.checkNotNull(component.databaseReference(), NON_NULL));
      OrderDetailActivityInjector.injectGoogleAnalyticsService(instance,
          Preconditions.checkNotNull(component.googleAnalyticsService(), NON_NULL));
      OrderDetailActivityInjector.injectAnalyticService(instance,
          Preconditions.checkNotNull(component.analyticService(), NON_NULL));
      return instance;
    }

    /**
     * The shared PagePresenter, then both analytics services.
     */
    private PageFullPreviewActivity injectPageFullPreviewActivity(PageFullPreviewActivity instance) {
      PageFullPreviewInjector.setPresenter(instance, pagePreviewProvider.get());
      PageFullPreviewInjector.setAnalyticService(instance, Preconditions.checkNotNull(component.analyticService(), NON_NULL));
      PageFullPreviewInjector.setGoogleAnalyticsService(instance,
          Preconditions.checkNotNull(component.googleAnalyticsService(), NON_NULL));
      return instance;
    }

    /**
     * The auth manager is built and set first, before the shared confirmation presenter, so a null
     * from its dependencies leaves every field of this activity unset.
     */
    private PaymentConfirmationActivity injectPaymentConfirmationActivity(PaymentConfirmationActivity instance) {
      PaymentConfirmationInjector.injectAuthManager(instance, zalveDexAuthManager());
      PaymentConfirmationInjector.injectGoogleAnalyticsService(instance,
          Preconditions.checkNotNull(component.googleAnalyticsService(), NON_NULL));
      PaymentConfirmationInjector.injectConfirmationHelper(instance, paymentConfirmationProvider.get());
      PaymentConfirmationInjector.injectDatabaseReference(instance,
          Preconditions.checkNotNull(component.databaseReference(), NON_NULL));
      PaymentConfirmationInjector.injectAnalyticService(instance,
              Preconditions.checkNotNull(component.analyticService(), NON_NULL));
      return instance;
    }

    /**
     * The only presenter here made with a bare no-argument constructor: no DataManager, no helper
     * and no caching.
     */
    private PaymentSuccessActivity injectPaymentSuccessActivity(PaymentSuccessActivity instance) {
      PaymentSuccessActivityMembersInjector.setPresenter(instance, new PaymentSuccessPresenter());
      return instance;
    }

    /**
     * Presenter only, taken from the shared paymentsProvider.
     */
    private PaymentsActivity injectPaymentsActivity(PaymentsActivity instance) {
      PaymentsMembersInjector.injectPresenter(instance, paymentsProvider.get());
      return instance;
    }

    /**
     * Builds a CcavenueBasePresenter through CcavenuePresenterFactory.newInstance with the
     * parent's DataManager.
     */
    private CcavenueBasePresenter ccAvenueStatusPresenter() {
      return CcavenuePresenterFactory.newInstance(Preconditions.checkNotNull(component.dataManager(), NON_NULL));
    }

    /**
     * injectPresenter gets the ProductPresenter from productDetailsProvider, matching the field by
     * its type.
     */
    private ProductDetailsActivity injectProductDetailsActivity(
        ProductDetailsActivity instance) {
      ProductDetailsInjector.injectPresenter(instance, productDetailsProvider.get());
      ProductDetailsInjector.injectDatabaseReference(instance,
          Preconditions.checkNotNull(component.databaseReference(), NON_NULL));
      ProductDetailsInjector.injectGoogleAnalyticsService(instance,
          Preconditions.checkNotNull(component.googleAnalyticsService(), NON_NULL));
      ProductDetailsInjector.injectAnalyticService(instance, Preconditions.checkNotNull(component.analyticService(), NON_NULL));
      return instance;
    }

    private CalendarPreviewPresenter calendarPreviewPresenter() {
      return new CalendarPreviewPresenter(Preconditions.checkNotNull(component.dataManager(), NON_NULL));
    }

    /**
     * The database reference and Google analytics service are set before the new
     * app.project.ProjectPresenter and the auth manager.
     */
    private ProductOverviewActivity injectProductOverviewActivity(
        ProductOverviewActivity instance) {
      ProductOverviewActivityInjector.setDatabaseReference(instance,
          Preconditions.checkNotNull(component.databaseReference(), NON_NULL));
      ProductOverviewActivityInjector.setGoogleAnalyticsService(instance,
          Preconditions.checkNotNull(component.googleAnalyticsService(), NON_NULL));
      ProductOverviewActivityInjector.setSessionTracker(instance, productOverviewPresenter());
      ProductOverviewActivityInjector.setFeatureConfig(instance, zalveDexAuthManager());
      ProductOverviewActivityInjector.setAnalyticService(instance, Preconditions.checkNotNull(component.analyticService(), NON_NULL));
      return instance;
    }

    private CustomBookPresenter customBookPresenter() {
      return new CustomBookPresenter(Preconditions.checkNotNull(component.dataManager(), NON_NULL));
    }

    /**
     * A new ProductSizePresenter, then the Google analytics service, the database reference and
     * analyticService.
     */
    private ProductSizeActivity injectProductSizeActivity(ProductSizeActivity instance) {
      ProductSizeInjector.injectPresenter(instance, productSizePresenter());
      ProductSizeInjector.injectGoogleAnalyticsService(instance,
          Preconditions.checkNotNull(component.googleAnalyticsService(), NON_NULL));
      ProductSizeInjector.injectDatabaseReference(instance,
          Preconditions.checkNotNull(component.databaseReference(), NON_NULL));
      ProductSizeInjector.injectAnalyticService(instance, Preconditions.checkNotNull(component.analyticService(), NON_NULL));
      return instance;
    }

    /**
     * Gets the Object-typed presenter from productTheme2Presenter(), then the database reference
     * and both analytics services.
     */
    private ProductTheme2Activity injectProductTheme2Activity(ProductTheme2Activity instance) {
      ProductTheme2Injector.injectPresenter(instance, productTheme2Presenter());
      ProductTheme2Injector.injectDatabaseReference(instance,
          Preconditions.checkNotNull(component.databaseReference(), NON_NULL));
      ProductTheme2Injector.injectGoogleAnalyticsService(instance,
          Preconditions.checkNotNull(component.googleAnalyticsService(), NON_NULL));
      ProductTheme2Injector.injectAnalyticService(instance, Preconditions.checkNotNull(component.analyticService(), NON_NULL));
      return instance;
    }

    /**
     * A new ThemeSelectPresenter, then the database reference and both analytics services.
     */
    private ProductTheme3Activity injectProductTheme3Activity(ProductTheme3Activity instance) {
      ProductTheme3Injector.injectPresenter(instance, productTheme3Presenter());
      ProductTheme3Injector.injectDatabaseReference(instance,
          Preconditions.checkNotNull(component.databaseReference(), NON_NULL));
      ProductTheme3Injector.injectGoogleAnalyticsService(instance,
          Preconditions.checkNotNull(component.googleAnalyticsService(), NON_NULL));
      ProductTheme3Injector.injectAnalyticService(instance, Preconditions.checkNotNull(component.analyticService(), NON_NULL));
      return instance;
    }

    /**
     * editor.ProjectPresenter is a third ProjectPresenter type in this class, besides app.project
     * and project3.
     */
    private editor.ProjectPresenter editCoverPresenter() {
      return new editor.ProjectPresenter(Preconditions.checkNotNull(component.dataManager(), NON_NULL));
    }

    /**
     * A new ThemeCategoryPresenter, then the database reference and both analytics services.
     */
    private ProductThemeActivity injectProductThemeActivity(ProductThemeActivity instance) {
      ProductThemeInjector.injectPresenter(instance, productThemePresenter());
      ProductThemeInjector.injectDatabaseReference(instance,
          Preconditions.checkNotNull(component.databaseReference(), NON_NULL));
      ProductThemeInjector.injectGoogleAnalyticsService(instance,
          Preconditions.checkNotNull(component.googleAnalyticsService(), NON_NULL));
      ProductThemeInjector.injectAnalyticService(instance, Preconditions.checkNotNull(component.analyticService(), NON_NULL));
      return instance;
    }

    /**
     * injectPresenter gets the ProductDetailPresenter from productsProvider, matching the field by
     * its type.
     */
    private ProductsActivity injectProductsActivity(ProductsActivity instance) {
      ProductsInjector.injectPresenter(instance, productsProvider.get());
      ProductsInjector.injectDatabaseReference(instance,
          Preconditions.checkNotNull(component.databaseReference(), NON_NULL));
      ProductsInjector.injectGoogleAnalyticsService(instance,
          Preconditions.checkNotNull(component.googleAnalyticsService(), NON_NULL));
      ProductsInjector.injectAnalyticService(instance, Preconditions.checkNotNull(component.analyticService(), NON_NULL));
      return instance;
    }

    /**
     * Builds a PageTypePresenter for EditPageActivity.
     */
    private PageTypePresenter editPagePresenter() {
      return new PageTypePresenter(Preconditions.checkNotNull(component.dataManager(), NON_NULL));
    }

    /**
     * injectAnalyticsService receives googleAnalyticsService(), not analyticService(); the
     * presenter is the UserProfilePresenter shared with ProfileFragment.
     */
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      ProfileActivityInjector.injectPresenter(instance, profileProvider.get());
      ProfileActivityInjector.injectAnalyticsService(instance,
          Preconditions.checkNotNull(component.googleAnalyticsService(), NON_NULL));
      return instance;
    }

    private ForgotPasswordPresenter forgotPasswordPresenter() {
      return new ForgotPasswordPresenter(Preconditions.checkNotNull(component.dataManager(), NON_NULL));
    }

    private FrameOverviewPresenter frameOverviewPresenter() {
      return new FrameOverviewPresenter(Preconditions.checkNotNull(component.dataManager(), NON_NULL));
    }

    /**
     * Presenter only, taken from the shared rearrangePageProvider.
     */
    private RearrangePageImageActivity injectRearrangePageImageActivity(
        RearrangePageImageActivity instance) {
      RearrangePageImageInjector.injectPresenter(instance, rearrangePageProvider.get());
      return instance;
    }

    /**
     * A new AuthTokenFetcher on each call, built on component.context(), the parent's context,
     * while zalveDexAuthManager() separately passes the context from the activity module.
     */
    private AuthTokenFetcher zalveDexSignInHelper() {
      return new AuthTokenFetcher(Preconditions.checkNotNull(component.context(), NON_NULL));
    }

    /**
     * The shared ReferAndEarnPresenter, then both analytics services.
     */
    private ReferAndEarnActivity injectReferAndEarnActivity(ReferAndEarnActivity instance) {
      ReferAndEarnActivityInjector.injectPresenter(instance, referralProvider.get());
      ReferAndEarnActivityInjector.injectGoogleAnalyticsService(instance,
          Preconditions.checkNotNull(component.googleAnalyticsService(), NON_NULL));
      ReferAndEarnActivityInjector.injectAnalyticService(instance,
          Preconditions.checkNotNull(component.analyticService(), NON_NULL));
      return instance;
    }

    /**
     * The shared OffersPresenter, then both analytics services and the database reference.
     */
    private AppOffersActivity injectAppOffersActivity(AppOffersActivity instance) {
      AppOffersInjector.injectPresenter(instance, offersProvider.get());
      AppOffersInjector.injectGoogleAnalytics(instance, Preconditions.checkNotNull(component.googleAnalyticsService(), NON_NULL));
      AppOffersInjector.injectAnalyticService(instance, Preconditions.checkNotNull(component.analyticService(), NON_NULL));
      AppOffersInjector.injectDatabaseReference(instance, Preconditions.checkNotNull(component.databaseReference(), NON_NULL));
      return instance;
    }

    /**
     * Builds a new GooglePhotosAuthManager on every call, so each activity that uses it gets its
     * own instance tied to this injector's ActivityModule; arguments run left to right:
     * DataManager null check, fragment manager, context, then a new AuthTokenFetcher.
     */
    private GooglePhotosAuthManager zalveDexAuthManager() {
      return new GooglePhotosAuthManager(Preconditions.checkNotNull(component.dataManager(), NON_NULL),
          ActivityModuleProvideFragmentManagerFactory.provideFragmentManager(activityModule),
          ActivityModuleProvideContextFactory.provideContext(activityModule),
          zalveDexSignInHelper());
    }

    /**
     * The shared ResetPasswordPresenter, then the database reference.
     */
    private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
      ResetPasswordMembersInjector.injectPresenter(instance, resetPasswordProvider.get());
      ResetPasswordMembersInjector.injectDatabaseReference(instance,
          Preconditions.checkNotNull(component.databaseReference(), NON_NULL));
      return instance;
    }

    /**
     * Each public overload only forwards to its private helper and discards the returned instance,
     * since the helper changes the object in place.
     */
    @Override
    public void inject(NotificationsActivity instance) {
      injectNotificationsActivity(instance);
    }

    @Override
    public void inject(GalleryActivity instance) {
      injectGalleryActivity(instance);
    }

    @Override
    public void inject(NoteBookOverviewActivity instance) {
      injectNoteBookOverviewActivity(instance);
    }

    @Override
    public void inject(ResetPasswordActivity instance) {
      injectResetPasswordActivity(instance);
    }

    @Override
    public void inject(LayoutDialogActivity instance) {
      injectLayoutDialogActivity(instance);
    }

    @Override
    public void inject(ProductTheme3Activity instance) {
      injectProductTheme3Activity(instance);
    }

    @Override
    public void inject(HomeActivity instance) {
      injectHomeActivity(instance);
    }

    @Override
    public void inject(SignUpActivity instance) {
      injectSignUpActivity(instance);
    }

    @Override
    public void inject(ProductSizeActivity instance) {
      injectProductSizeActivity(instance);
    }

    @Override
    public void inject(ProductTheme2Activity instance) {
      injectProductTheme2Activity(instance);
    }

    @Override
    public void inject(PaymentConfirmationActivity instance) {
      injectPaymentConfirmationActivity(instance);
    }

    @Override
    public void inject(UpgradeActivity instance) {
      injectUpgradeActivity(instance);
    }

    @Override
    public void inject(ForgotPasswordActivity instance) {
      injectForgotPasswordActivity(instance);
    }

    @Override
    public void inject(EditPageActivity instance) {
      injectEditPageActivity(instance);
    }

    @Override
    public void inject(EditPrintActivity instance) {
      // Assigns the presenter field directly instead of through a setter class, so that field must
      // be accessible from this package; each call builds a new presenter through
      // project3.ProjectPresenterFactory.
      instance.presenter = project3.ProjectPresenterFactory.newProjectPresenter(Preconditions.checkNotNull(component.dataManager(), NON_NULL));
    }

    @Override
    public void inject(CustomPrintActivity instance) {
      // Uses the same project3 factory as EditPrintActivity, but each activity gets its own
      // presenter.
      instance.presenter = project3.ProjectPresenterFactory.newProjectPresenter(Preconditions.checkNotNull(component.dataManager(), NON_NULL));
    }

    @Override
    public void inject(CalendarOverviewActivity instance) {
      // A third screen built on the same project3 factory, again with a new presenter on each
      // call.
      instance.presenter = project3.ProjectPresenterFactory.newProjectPresenter(Preconditions.checkNotNull(component.dataManager(), NON_NULL));
    }

    @Override
    public void inject(SubCategoryActivity instance) {
      injectSubCategoryActivity(instance);
    }

    @Override
    public void inject(ProductsActivity instance) {
      injectProductsActivity(instance);
    }

    @Override
    public void inject(ShippingActivity instance) {
      injectShippingActivity(instance);
    }

    @Override
    public void inject(EditImageActivity instance) {
      injectEditImageActivity(instance);
    }

    @Override
    public void inject(PaymentSuccessActivity instance) {
      injectPaymentSuccessActivity(instance);
    }

    @Override
    public void inject(FrameOverviewActivity instance) {
      injectFrameOverviewActivity(instance);
    }

    // BaseActivity has no members to inject.
    @Override
    public void injectBase(BaseActivity instance) {
    }

    @Override
    public void inject(WebViewActivity instance) {
      injectWebViewActivity(instance);
    }

    @Override
    public void inject(PageFullPreviewActivity instance) {
      injectPageFullPreviewActivity(instance);
    }

    @Override
    public void inject(LayoutActivity instance) {
      injectLayoutActivity(instance);
    }

    @Override
    public void inject(ShoppingCartActivity instance) {
      injectShoppingCartActivity(instance);
    }

    @Override
    public void inject(LoginActivity instance) {
      injectLoginActivity(instance);
    }

    @Override
    public void inject(CalendarPreviewActivity instance) {
      injectCalendarPreviewActivity(instance);
    }

    @Override
    public void inject(ProductOverviewActivity instance) {
      injectProductOverviewActivity(instance);
    }

    @Override
    public void inject(BookPreviewActivity instance) {
      injectBookPreviewActivity(instance);
    }

    @Override
    public void inject(ProfileActivity instance) {
      injectProfileActivity(instance);
    }

    @Override
    public void inject(PaymentsActivity instance) {
      injectPaymentsActivity(instance);
    }

    @Override
    public void inject(ProductThemeActivity instance) {
      injectProductThemeActivity(instance);
    }

    @Override
    public void inject(SquarePrintPreviewActivity instance) {
      injectSquarePrintPreviewActivity(instance);
    }

    @Override
    public void inject(CheckoutActivity instance) {
      injectCheckoutActivity(instance);
    }

    @Override
    public void inject(SignUpIntroActivity instance) {
      injectSignUpIntroActivity(instance);
    }

    @Override
    public void inject(ReferAndEarnActivity instance) {
      injectReferAndEarnActivity(instance);
    }

    @Override
    public void inject(AppOffersActivity instance) {
      injectAppOffersActivity(instance);
    }

    @Override
    public void inject(IntroActivity instance) {
      injectIntroActivity(instance);
    }

    @Override
    public void inject(EditCoverActivity instance) {
      injectEditCoverActivity(instance);
    }

    @Override
    public void inject(CustomBookProductOverviewActivity instance) {
      injectCustomBookProductOverviewActivity(instance);
    }

    @Override
    public void inject(RearrangePageImageActivity instance) {
      injectRearrangePageImageActivity(instance);
    }

    @Override
    public void inject(OrderDetailActivity instance) {
      injectOrderDetailActivity(instance);
    }

    @Override
    public void inject(ProductDetailsActivity instance) {
      injectProductDetailsActivity(instance);
    }

    @Override
    public void inject(CCAvenueStatusActivity instance) {
      injectCCAvenueStatusActivity(instance);
    }

    @Override
    public void inject(SplashActivity instance) {
      injectSplashActivity(instance);
    }
  }

  /**
   * Fragment counterpart of ActivityInjector; its auth-manager helper uses the fragment module's
   * child fragment manager and activity instead of an ActivityModule.
   */
  private final class FragmentInjector implements app.component.FragmentInjector {
    /**
     * Read for the util helper, the data helper, the child fragment manager and the activity.
     */
    private final FragmentModule fragmentModule;

    private FragmentInjector(FragmentModule module) {
      this.fragmentModule = module;
    }

    /**
     * The presenter comes from the shared orderProvider, then the database reference and
     * analyticService.
     */
    private OrderFragment injectOrderFragment(OrderFragment instance) {
      OrderFragmentInjector.injectOrderPresenter(instance, orderProvider.get());
      OrderFragmentInjector.injectDatabaseReference(instance,
          Preconditions.checkNotNull(component.databaseReference(), NON_NULL));
      OrderFragmentInjector.injectAnalyticService(instance, Preconditions.checkNotNull(component.analyticService(), NON_NULL));
      return instance;
    }

    /**
     * Sets four fields in order: repository, util helper, auth manager, then the shared
     * GalleryPresenter; a null parent DataManager stops the first step before anything is set.
     */
    private PhotoFragment injectPhotoFragment(PhotoFragment instance) {
      PhotoFragmentInjector.injectInstagramRepository(instance, instagramRepository());
      PhotoFragmentInjector.injectUtilHelper(instance,
          FragmentModuleProvideUtilHelperFactory.provideUtilHelper(fragmentModule));
      PhotoFragmentInjector.injectAuthManager(instance, zalveDexAuthManager());
      PhotoFragmentInjector.injectPresenter(instance, photoProvider.get());
      return instance;
    }

    /**
     * Presenter only: the UserProfilePresenter shared with ProfileActivity.
     */
    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      ProfileFragmentInjector.injectPresenter(instance, profileProvider.get());
      return instance;
    }

    /**
     * The FragmentModule builds this repository from the parent's DataManager; a null DataManager
     * throws before the module is asked.
     */
    private InstagramPhotoRepository instagramRepository() {
      return FragmentModuleProvideDataHelperFactory.provideDataHelper(
          fragmentModule, Preconditions.checkNotNull(component.dataManager(), NON_NULL));
    }

    /**
     * Builds a new CreditPresenter on each CreditFragment injection.
     */
    private CreditPresenter creditPresenter() {
      return new CreditPresenter(Preconditions.checkNotNull(component.dataManager(), NON_NULL));
    }

    /**
     * Same as the activity injector's helper: a new AuthTokenFetcher on the parent's context, kept
     * here because that one is private to ActivityInjector.
     */
    private AuthTokenFetcher zalveDexSignInHelper() {
      return new AuthTokenFetcher(Preconditions.checkNotNull(component.context(), NON_NULL));
    }

    /**
     * A new GooglePhotosAuthManager on each call, using the child fragment manager and the
     * activity from the fragment module.
     */
    private GooglePhotosAuthManager zalveDexAuthManager() {
      return new GooglePhotosAuthManager(Preconditions.checkNotNull(component.dataManager(), NON_NULL),
          FragmentModuleProvideChildFragmentManagerFactory.provideChildFragmentManager(fragmentModule),
          FragmentModuleProvideActivityFactory.provideActivity(fragmentModule),
          zalveDexSignInHelper());
    }

    /**
     * CategoryFragment gets the shared HomePresenter, then the database reference and both
     * analytics services.
     */
    private CategoryFragment injectCategoryFragment(CategoryFragment instance) {
      CategoryFragmentInjector.injectPresenter(instance, categoryProvider.get());
      CategoryFragmentInjector.injectDatabase(instance, Preconditions.checkNotNull(component.databaseReference(), NON_NULL));
      CategoryFragmentInjector.injectGoogleAnalytics(instance, Preconditions.checkNotNull(component.googleAnalyticsService(), NON_NULL));
      CategoryFragmentInjector.injectAnalyticService(instance, Preconditions.checkNotNull(component.analyticService(), NON_NULL));
      return instance;
    }

    /**
     * The database reference and analyticService are set before the new CreditPresenter, with the
     * Google analytics service last.
     */
    private CreditFragment injectCreditFragment(CreditFragment instance) {
      CreditFragmentInjector.injectDatabaseReference(instance,
          Preconditions.checkNotNull(component.databaseReference(), NON_NULL));
      CreditFragmentInjector.injectAnalyticService(instance, Preconditions.checkNotNull(component.analyticService(), NON_NULL));
      CreditFragmentInjector.injectPresenter(instance, creditPresenter());
      CreditFragmentInjector.injectGoogleAnalytics(instance,
          Preconditions.checkNotNull(component.googleAnalyticsService(), NON_NULL));
      return instance;
    }

    /**
     * Only the util helper is set; this fragment receives no presenter.
     */
    private FolderFragment injectFolderFragment(FolderFragment instance) {
      FolderFragmentInjector.injectUtilHelper(instance,
          FragmentModuleProvideUtilHelperFactory.provideUtilHelper(fragmentModule));
      return instance;
    }

    /**
     * setProjectRepository receives the shared ProjectsPresenter, followed by the database
     * reference and both analytics services.
     */
    private HomeProjectsFragment injectHomeProjectsFragment(HomeProjectsFragment instance) {
      HomeProjectsFragmentFieldSetter.setProjectRepository(instance, projectsProvider.get());
      HomeProjectsFragmentFieldSetter.setDatabaseReference(instance, Preconditions.checkNotNull(component.databaseReference(), NON_NULL));
      HomeProjectsFragmentFieldSetter.setGoogleAnalyticsService(instance, Preconditions.checkNotNull(component.googleAnalyticsService(), NON_NULL));
      HomeProjectsFragmentFieldSetter.setAnalyticService(instance, Preconditions.checkNotNull(component.analyticService(), NON_NULL));
      return instance;
    }

    /**
     * As in ActivityInjector, each overload forwards to its helper and changes the fragment in
     * place.
     */
    @Override
    public void inject(CreditFragment fragment) {
      injectCreditFragment(fragment);
    }

    @Override
    public void inject(CategoryFragment fragment) {
      injectCategoryFragment(fragment);
    }

    @Override
    public void inject(FolderFragment fragment) {
      injectFolderFragment(fragment);
    }

    @Override
    public void inject(ProfileFragment fragment) {
      injectProfileFragment(fragment);
    }

    @Override
    public void inject(HomeProjectsFragment fragment) {
      injectHomeProjectsFragment(fragment);
    }

    @Override
    public void inject(PhotoFragment fragment) {
      injectPhotoFragment(fragment);
    }

    @Override
    public void inject(OrderFragment fragment) {
      injectOrderFragment(fragment);
    }
  }

  /**
   * Injects GoogleUtilService, the one service type this component supports.
   */
  private final class ServiceInjector implements app.component.ServiceInjector {
    private ServiceInjector(ServiceModule module) {
    }

    /**
     * A new AuthTokenFetcher on the parent's context for each service injection.
     */
    private AuthTokenFetcher zalveDexSignInHelper2() {
      return new AuthTokenFetcher(Preconditions.checkNotNull(component.context(), NON_NULL));
    }

    /**
     * The DataManager is set before the sign-in client; a null DataManager throws before the
     * AuthTokenFetcher is built.
     */
    private GoogleUtilService injectGoogleUtilService(GoogleUtilService instance) {
      GoogleUtilServiceInjector.injectDataManager(instance,
          Preconditions.checkNotNull(component.dataManager(), NON_NULL));
      GoogleUtilServiceInjector.injectSignInClient(instance, zalveDexSignInHelper2());
      return instance;
    }

    /**
     * Forwards to injectGoogleUtilService and changes the service in place.
     */
    @Override
    public void inject(GoogleUtilService service) {
      injectGoogleUtilService(service);
    }
  }
}
