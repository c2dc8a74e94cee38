package app.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.dalvobex.GooglePhotosAuthManager;
import com.dalvobex.InstagramPhotoRepository;
import com.dalvobex.data.DataManager;
import com.dalvobex.features.base.BaseActivity;
import com.dalvobex.features.category.productLayout.LayoutActivity;
import com.dalvobex.features.category.productLayout.LayoutInjector;
import com.dalvobex.features.compose.edit.EditImageActivity;
import com.dalvobex.features.compose.edit.EditImageActivityInjector;
import com.dalvobex.features.compose.edit.EditImagePresenter;
import com.dalvobex.features.compose.edit.book.cover.EditCoverActivity;
import com.dalvobex.features.compose.edit.book.cover.EditCoverInjector;
import com.dalvobex.features.compose.edit.caption.EditPageActivity;
import com.dalvobex.features.compose.edit.caption.EditPageInjector;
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
import com.dalvobex.features.home.profile.ProfileActivity;
import com.dalvobex.features.home.profile.ProfileActivityInjector;
import com.dalvobex.features.payment.PaymentsActivity;
import com.dalvobex.features.payment.ccavenue.activity.CCAvenueStatusActivity;
import com.dalvobex.features.payment.ccavenue.activity.CCAvenueStatusInjector;
import com.dalvobex.features.payment.shipping.ShippingActivity;
import com.dalvobex.features.payment.shipping.ShippingActivityMembersInjector;
import com.dalvobex.features.payment.success.PaymentSuccessActivity;
import com.dalvobex.features.payment.success.PaymentSuccessActivityMembersInjector;
import com.dalvobex.features.preview.squareprint.SquarePrintPreviewActivity;
import com.dalvobex.features.preview.squareprint.SquarePrintPreviewInjector;
import com.dalvobex.features.referAndEarn.ReferAndEarnActivity;
import com.dalvobex.features.referAndEarn.ReferAndEarnActivityInjector;
import com.dalvobex.features.referAndEarn.credits.CreditFragment;
import com.dalvobex.features.referAndEarn.credits.CreditFragmentInjector;
import com.dalvobex.features.startup.forgot.ForgotPasswordActivity;
import com.dalvobex.features.startup.forgot.ForgotPasswordActivityInjector;
import com.dalvobex.features.startup.forgot.ForgotPasswordPresenter;
import com.dalvobex.features.startup.reset.ResetPasswordActivity;
import com.dalvobex.util.GoogleUtilService;
import com.dalvobex.util.GoogleUtilServiceInjector;

import squareprintpreview.SquarePrintPreviewPresenter;
import squareprintpreview.SquarePrintPreviewPresenterFactory;

import referandearn.ReferAndEarnPresenter;
import referandearn.ReferAndEarnPresenterFactory;

import credits.CreditPresenter;

import userprofile.UserProfilePresenter;
import userprofile.UserProfilePresenterFactory;

import di.edit.EditPresenterFactory;

import javax.inject.Provider;

import com.dalvobex.features.payment.PaymentsMembersInjector;
import payments.PaymentsPresenter;
import payments.PaymentsPresenterFactory;

import nb.ResetPasswordMembersInjector;
import nb.ResetPasswordPresenter;
import nb.ResetPasswordPresenterFactory;

import project.PageTypePresenter;

import ccavenue.CcavenueBasePresenter;
import ccavenue.CcavenuePresenterFactory;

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

import app.gallery.ProjectEditPresenter;
import app.gallery.ProjectEditPresenterFactory;

import com.dalvobex.features.category.productLayout.LayoutPresenter;

import gallerymvp.GalleryPresenter;
import gallerymvp.GalleryPresenterFactory;

public final class AppComponent2 implements SubcomponentFactory {
  private static final String NON_NULL = "Cannot return null from a non-@Nullable component method";

  /**
   * Every dependency below is read through this reference. It is assigned in the constructor and
   * never replaced.
   */
  private final AppComponent component;

  /**
   * Backed by component.dataManager(). It is passed to nearly every presenter factory, so it must
   * be assigned first in initialize.
   */
  private Provider<DataManager> dataManagerProvider;

  private Provider<PaymentsPresenter> paymentsProvider;

  private Provider<ResetPasswordPresenter> resetPasswordProvider;

  private Provider<ShippingPresenter> shippingProvider;

  private Provider<EditImagePresenter> editImageProvider;

  private Provider<SquarePrintPreviewPresenter> squarePrintProvider;

  private Provider<RearrangePresenter> rearrangePageProvider;

  private Provider<ProjectEditPresenter> galleryProvider;

  private Provider<ReferAndEarnPresenter> referralProvider;

  private Provider<PagePresenter> pagePreviewProvider;

  private Provider<UserProfilePresenter> profileProvider;

  private Provider<GalleryPresenter> photoProvider;

  /**
   * Private, so instances come only from Builder.build(). All provider fields are filled here,
   * before any injector can be created.
   */
  private AppComponent2(AppComponent appComponent) {

    this.component = appComponent;

    initialize(appComponent);
  }

  /**
   * Entry point for creating this component. appModule(...) must be supplied before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  // Presenters are wrapped by DoubleCheck.provider so each one is created once per component.
  private void initialize(final AppComponent appComponent) {
    // The four base providers must be assigned before any factory below reads them. A factory
    // given a still-unassigned field would keep a null reference.
    this.dataManagerProvider = new DataManagerProvider(appComponent);
    // No constructor dependencies. The wrapped provider still returns one shared PaymentsPresenter
    // for this component.
    this.paymentsProvider = DoubleCheck.provider(PaymentsPresenterFactory.create());
    this.resetPasswordProvider = DoubleCheck.provider(
        ResetPasswordPresenterFactory.create(this.dataManagerProvider));
    this.shippingProvider = DoubleCheck.provider(ShippingPresenterFactory.create(this.dataManagerProvider));
    this.editImageProvider = DoubleCheck.provider(EditPresenterFactory.newInstance(this.dataManagerProvider));
    this.squarePrintProvider = DoubleCheck.provider(
        SquarePrintPreviewPresenterFactory.create(this.dataManagerProvider));
    this.rearrangePageProvider = DoubleCheck.provider(
        RearrangePresenterFactory.create(this.dataManagerProvider));
    this.galleryProvider = DoubleCheck.provider(
        ProjectEditPresenterFactory.create(this.dataManagerProvider));
    this.referralProvider = DoubleCheck.provider(ReferAndEarnPresenterFactory.create(this.dataManagerProvider));
    this.pagePreviewProvider = DoubleCheck.provider(PagePresenterFactory.create(this.dataManagerProvider));
    // This single instance is injected into both ProfileActivity and ProfileFragment, so both see
    // the same presenter state.
    this.profileProvider = DoubleCheck.provider(
        UserProfilePresenterFactory.create(this.dataManagerProvider));
    this.photoProvider = DoubleCheck.provider(GalleryPresenterFactory.create(this.dataManagerProvider));
  }

  /**
   * Each call returns a new ServiceInjector. The module is passed to Preconditions.checkNotNull first, and its
   * result is not used.
   */
  @Override
  public app.component.ServiceInjector serviceInjector(ServiceModule module) {
    Preconditions.checkNotNull(module);
    return new ServiceInjector(module);
  }

  /**
   * A new ActivityInjector per call, and each one builds its own calendar helper provider.
   * Presenters from initialize are still shared across all of them.
   */
  @Override
  public app.component.ActivityInjector activityInjector(ActivityModule module) {
    Preconditions.checkNotNull(module);
    return new ActivityInjector(module);
  }

  /**
   * A new FragmentInjector per call. The module decides which child fragment manager and activity
   * the Google Photos auth manager is built with.
   */
  @Override
  public app.component.FragmentInjector fragmentInjector(FragmentModule module) {
    Preconditions.checkNotNull(module);
    return new FragmentInjector(module);
  }

  /**
   * Collects the AppComponent before construction. Construction happens only in build().
   */
  public static final class Builder {
    private AppComponent appModule;

    private Builder() {
    }

    /**
     * Stores the argument as returned by Preconditions.checkNotNull. It returns this so calls can be chained.
     */
    public Builder appComponent(AppComponent appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Returns a fully initialized component. If appModule(...) was never called, the stored field
     * is still null when passed to Preconditions.checkBuilderRequirement.
     */
    public SubcomponentFactory build() {
      Preconditions.checkBuilderRequirement(appModule, AppComponent.class);
      return new AppComponent2(appModule);
    }
  }

  /**
   * Reads the DataManager from the component on every get() call, with no caching in this class.
   * Sharing, if any, comes from the parent component.
   */
  private static class DataManagerProvider implements Provider<DataManager> {
    private final AppComponent component;

    DataManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public DataManager get() {
      return Preconditions.checkNotNull(component.dataManager(), NON_NULL);
    }
  }

  /**
   * Injects activities. Inherited presenters are shared across the component, while the locally
   * built helpers and presenters are new per injection.
   */
  private final class ActivityInjector implements app.component.ActivityInjector {

    /**
     * Supplies the fragment manager and context for every GooglePhotosAuthManager made here. Auth
     * managers are therefore bound to the activity this module was made for.
     */
    private final ActivityModule activityModule;

    private ActivityInjector(ActivityModule module) {
      this.activityModule = module;
      initializeActivityInjector(module);
    }

    /**
     * The module parameter is not used. The helper depends only on the shared DataManager
     * provider.
     */
    private void initializeActivityInjector(final ActivityModule module) {
    }

    private ShippingActivity injectShippingActivity(ShippingActivity instance) {
      ShippingActivityMembersInjector.injectPresenter(instance, shippingProvider.get());
      ShippingActivityMembersInjector.injectGoogleAnalyticsService(instance,
          Preconditions.checkNotNull(component.googleAnalyticsService(), NON_NULL));
      ShippingActivityMembersInjector.injectAnalyticService(instance,
          Preconditions.checkNotNull(component.analyticService(), NON_NULL));
      return instance;
    }

    /**
     * The payment status presenter is made new per injection through CcavenuePresenterFactory.
     */
    private CCAvenueStatusActivity injectCCAvenueStatusActivity(CCAvenueStatusActivity instance) {
      CCAvenueStatusInjector.injectPaymentStatus(instance, ccAvenueStatusPresenter());
      return instance;
    }

    private SquarePrintPreviewActivity injectSquarePrintPreviewActivity(
        SquarePrintPreviewActivity instance) {
      SquarePrintPreviewInjector.injectPresenter(instance, squarePrintProvider.get());
      return instance;
    }

    private LayoutPresenter layoutPresenter() {
      return new LayoutPresenter(Preconditions.checkNotNull(component.dataManager(), NON_NULL));
    }

    private EditCoverActivity injectEditCoverActivity(EditCoverActivity instance) {
      EditCoverInjector.injectPresenter(instance, editCoverPresenter());
      return instance;
    }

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

    private EditPageActivity injectEditPageActivity(EditPageActivity instance) {
      EditPageInjector.injectPresenter(instance, editPagePresenter());
      return instance;
    }

    private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
      ForgotPasswordActivityInjector.injectPresenter(instance, forgotPasswordPresenter());
      ForgotPasswordActivityInjector.injectDatabaseReference(instance,
          Preconditions.checkNotNull(component.databaseReference(), NON_NULL));
      return instance;
    }

    private GalleryActivity injectGalleryActivity(GalleryActivity instance) {
      GalleryActivityInjector.injectPresenter(instance, galleryProvider.get());
      GalleryActivityInjector.injectDatabaseReference(instance,
          Preconditions.checkNotNull(component.databaseReference(), NON_NULL));
      GalleryActivityInjector.injectGoogleAnalyticsService(instance,
          Preconditions.checkNotNull(component.googleAnalyticsService(), NON_NULL));
      return instance;
    }

    private LayoutActivity injectLayoutActivity(LayoutActivity instance) {
      LayoutInjector.injectPresenter(instance, layoutPresenter());
      LayoutInjector.injectGoogleAnalyticsService(instance,
          Preconditions.checkNotNull(component.googleAnalyticsService(), NON_NULL));
      LayoutInjector.injectAnalyticService(instance, Preconditions.checkNotNull(component.analyticService(), NON_NULL));
      return instance;
    }

    private PageFullPreviewActivity injectPageFullPreviewActivity(PageFullPreviewActivity instance) {
      PageFullPreviewInjector.setPresenter(instance, pagePreviewProvider.get());
      PageFullPreviewInjector.setAnalyticService(instance, Preconditions.checkNotNull(component.analyticService(), NON_NULL));
      PageFullPreviewInjector.setGoogleAnalyticsService(instance,
          Preconditions.checkNotNull(component.googleAnalyticsService(), NON_NULL));
      return instance;
    }

    /**
     * Built with no arguments, so every PaymentSuccessActivity gets an independent presenter.
     */
    private PaymentSuccessActivity injectPaymentSuccessActivity(PaymentSuccessActivity instance) {
      PaymentSuccessActivityMembersInjector.setPresenter(instance, new PaymentSuccessPresenter());
      return instance;
    }

    private PaymentsActivity injectPaymentsActivity(PaymentsActivity instance) {
      PaymentsMembersInjector.injectPresenter(instance, paymentsProvider.get());
      return instance;
    }

    private CcavenueBasePresenter ccAvenueStatusPresenter() {
      return CcavenuePresenterFactory.newInstance(Preconditions.checkNotNull(component.dataManager(), NON_NULL));
    }

    private editor.ProjectPresenter editCoverPresenter() {
      return new editor.ProjectPresenter(Preconditions.checkNotNull(component.dataManager(), NON_NULL));
    }

    private PageTypePresenter editPagePresenter() {
      return new PageTypePresenter(Preconditions.checkNotNull(component.dataManager(), NON_NULL));
    }

    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      ProfileActivityInjector.injectPresenter(instance, profileProvider.get());
      ProfileActivityInjector.injectAnalyticsService(instance,
          Preconditions.checkNotNull(component.googleAnalyticsService(), NON_NULL));
      return instance;
    }

    private ForgotPasswordPresenter forgotPasswordPresenter() {
      return new ForgotPasswordPresenter(Preconditions.checkNotNull(component.dataManager(), NON_NULL));
    }

    private RearrangePageImageActivity injectRearrangePageImageActivity(
        RearrangePageImageActivity instance) {
      RearrangePageImageInjector.injectPresenter(instance, rearrangePageProvider.get());
      return instance;
    }

    /**
     * A new fetcher per call, built from the application-level context of the component, not the
     * activity module's context.
     */
    private AuthTokenFetcher zalveDexSignInHelper() {
      return new AuthTokenFetcher(Preconditions.checkNotNull(component.context(), NON_NULL));
    }

    private ReferAndEarnActivity injectReferAndEarnActivity(ReferAndEarnActivity instance) {
      ReferAndEarnActivityInjector.injectPresenter(instance, referralProvider.get());
      ReferAndEarnActivityInjector.injectGoogleAnalyticsService(instance,
          Preconditions.checkNotNull(component.googleAnalyticsService(), NON_NULL));
      ReferAndEarnActivityInjector.injectAnalyticService(instance,
          Preconditions.checkNotNull(component.analyticService(), NON_NULL));
      return instance;
    }

    /**
     * A new auth manager every time it is injected; two targets never share one. The fragment
     * manager and context come from activityModule.
     */
    private GooglePhotosAuthManager zalveDexAuthManager() {
      return new GooglePhotosAuthManager(Preconditions.checkNotNull(component.dataManager(), NON_NULL),
          ActivityModuleProvideFragmentManagerFactory.provideFragmentManager(activityModule),
          ActivityModuleProvideContextFactory.provideContext(activityModule),
          zalveDexSignInHelper());
    }

    private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
      ResetPasswordMembersInjector.injectPresenter(instance, resetPasswordProvider.get());
      ResetPasswordMembersInjector.injectDatabaseReference(instance,
          Preconditions.checkNotNull(component.databaseReference(), NON_NULL));
      return instance;
    }

    @Override
    public void inject(GalleryActivity instance) {
      injectGalleryActivity(instance);
    }

    @Override
    public void inject(ResetPasswordActivity instance) {
      injectResetPasswordActivity(instance);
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

    // BaseActivity has no members to inject.
    @Override
    public void injectBase(BaseActivity instance) {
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
    public void inject(ProfileActivity instance) {
      injectProfileActivity(instance);
    }

    @Override
    public void inject(PaymentsActivity instance) {
      injectPaymentsActivity(instance);
    }

    @Override
    public void inject(SquarePrintPreviewActivity instance) {
      injectSquarePrintPreviewActivity(instance);
    }

    @Override
    public void inject(ReferAndEarnActivity instance) {
      injectReferAndEarnActivity(instance);
    }

    @Override
    public void inject(EditCoverActivity instance) {
      injectEditCoverActivity(instance);
    }

    @Override
    public void inject(RearrangePageImageActivity instance) {
      injectRearrangePageImageActivity(instance);
    }

    @Override
    public void inject(CCAvenueStatusActivity instance) {
      injectCCAvenueStatusActivity(instance);
    }
  }

  /**
   * Injects fragments. It mirrors the activity helpers but builds auth managers from the fragment
   * module.
   */
  private final class FragmentInjector implements app.component.FragmentInjector {
    /**
     * Used for the util helper, the Instagram repository, and the child fragment manager and
     * activity of auth managers.
     */
    private final FragmentModule fragmentModule;

    private FragmentInjector(FragmentModule module) {
      this.fragmentModule = module;
    }

    /**
     * Every dependency except the presenter is new for this fragment. The presenter is the shared
     * GalleryPresenter.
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
     * Built per call through the fragment module, with the component's DataManager.
     */
    private InstagramPhotoRepository instagramRepository() {
      return FragmentModuleProvideDataHelperFactory.provideDataHelper(
          fragmentModule, Preconditions.checkNotNull(component.dataManager(), NON_NULL));
    }

    private CreditPresenter creditPresenter() {
      return new CreditPresenter(Preconditions.checkNotNull(component.dataManager(), NON_NULL));
    }

    private AuthTokenFetcher zalveDexSignInHelper() {
      return new AuthTokenFetcher(Preconditions.checkNotNull(component.context(), NON_NULL));
    }

    /**
     * Unlike the activity version, this uses the child fragment manager and the module's activity.
     */
    private GooglePhotosAuthManager zalveDexAuthManager() {
      return new GooglePhotosAuthManager(Preconditions.checkNotNull(component.dataManager(), NON_NULL),
          FragmentModuleProvideChildFragmentManagerFactory.provideChildFragmentManager(fragmentModule),
          FragmentModuleProvideActivityFactory.provideActivity(fragmentModule),
          zalveDexSignInHelper());
    }

    private CreditFragment injectCreditFragment(CreditFragment instance) {
      CreditFragmentInjector.injectDatabaseReference(instance,
          Preconditions.checkNotNull(component.databaseReference(), NON_NULL));
      CreditFragmentInjector.injectAnalyticService(instance, Preconditions.checkNotNull(component.analyticService(), NON_NULL));
      CreditFragmentInjector.injectPresenter(instance, creditPresenter());
      CreditFragmentInjector.injectGoogleAnalytics(instance,
          Preconditions.checkNotNull(component.googleAnalyticsService(), NON_NULL));
      return instance;
    }

    private FolderFragment injectFolderFragment(FolderFragment instance) {
      FolderFragmentInjector.injectUtilHelper(instance,
          FragmentModuleProvideUtilHelperFactory.provideUtilHelper(fragmentModule));
      return instance;
    }

    @Override
    public void inject(CreditFragment fragment) {
      injectCreditFragment(fragment);
    }

    @Override
    public void inject(FolderFragment fragment) {
      injectFolderFragment(fragment);
    }

    @Override
    public void inject(PhotoFragment fragment) {
      injectPhotoFragment(fragment);
    }
  }

  /**
   * Injects services. The module argument is ignored, and nothing here depends on an activity or
   * fragment.
   */
  private final class ServiceInjector implements app.component.ServiceInjector {
    private ServiceInjector(ServiceModule module) {
    }

    /**
     * Built from the component context, since a service has no activity module.
     */
    private AuthTokenFetcher zalveDexSignInHelper2() {
      return new AuthTokenFetcher(Preconditions.checkNotNull(component.context(), NON_NULL));
    }

    private GoogleUtilService injectGoogleUtilService(GoogleUtilService instance) {
      GoogleUtilServiceInjector.injectDataManager(instance,
          Preconditions.checkNotNull(component.dataManager(), NON_NULL));
      GoogleUtilServiceInjector.injectSignInClient(instance, zalveDexSignInHelper2());
      return instance;
    }

    @Override
    public void inject(GoogleUtilService service) {
      injectGoogleUtilService(service);
    }
  }
}
