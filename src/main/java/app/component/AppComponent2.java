package app.component;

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
import com.dalvobex.features.compose.choose.ChooseImageActivity;
import com.dalvobex.features.compose.choose.album.AlbumFragment;
import com.dalvobex.features.compose.choose.album.AlbumFragmentInjector;
import com.dalvobex.features.compose.choose.facebook.FacebookFragment;
import com.dalvobex.features.compose.choose.facebook.FacebookFragmentInjector;
import com.dalvobex.features.compose.choose.instagram.InstagramFragment;
import com.dalvobex.features.compose.choose.instagram.InstagramFragmentInjector;
import com.dalvobex.features.compose.edit.EditImageActivity;
import com.dalvobex.features.compose.edit.EditImageActivityInjector;
import com.dalvobex.features.compose.edit.EditImagePresenter;
import com.dalvobex.features.compose.edit.book.EditBookActivity;
import com.dalvobex.features.compose.edit.book.EditBookActivityInjector;
import com.dalvobex.features.compose.edit.book.cover.CoverFragment;
import com.dalvobex.features.compose.edit.book.cover.CoverFragmentInjector;
import com.dalvobex.features.compose.edit.book.cover.CoverPresenter;
import com.dalvobex.features.compose.edit.book.cover.EditCoverActivity;
import com.dalvobex.features.compose.edit.book.cover.EditCoverImageSelectionActivity;
import com.dalvobex.features.compose.edit.book.cover.EditCoverImageSelectionInjector;
import com.dalvobex.features.compose.edit.book.cover.EditCoverInjector;
import com.dalvobex.features.compose.edit.book.cover.SpineFragment;
import com.dalvobex.features.compose.edit.book.cover.SpineFragmentInjector;
import com.dalvobex.features.compose.edit.book.spine.BookSpineActivity;
import com.dalvobex.features.compose.edit.book.spine.BookSpineActivityInjector;
import com.dalvobex.features.compose.edit.calender.EditCalendarActivity;
import com.dalvobex.features.compose.edit.calender.EditCalendarActivityInjector;
import com.dalvobex.features.compose.edit.caption.EditPageActivity;
import com.dalvobex.features.compose.edit.caption.EditPageInjector;
import com.dalvobex.features.compose.edit.customPrints.CustomPrintActivity;
import com.dalvobex.features.compose.edit.customPrints.CustomPrintMembersInjector;
import com.dalvobex.features.compose.edit.gifts.GiftActivity;
import com.dalvobex.features.compose.edit.gifts.GiftActivityInjector;
import com.dalvobex.features.compose.edit.noteBook.EditNoteBookCoverActivity;
import com.dalvobex.features.compose.edit.noteBook.EditNoteBookCoverInjector;
import com.dalvobex.features.compose.edit.print.EditPrintActivity;
import com.dalvobex.features.compose.edit.print.EditPrintActivityInjector;
import com.dalvobex.features.compose.rearrange.rearrangeCalendarImage.RearrangeCalendarPageImageActivity;
import com.dalvobex.features.compose.rearrange.rearrangeCalendarImage.RearrangeCalendarPageImageInjector;
import com.dalvobex.features.compose.rearrange.rearrangePageImage.RearrangePageImageActivity;
import com.dalvobex.features.compose.rearrange.rearrangePageImage.RearrangePageImageInjector;
import com.dalvobex.features.customerSupport.CustomerSupportActivity;
import com.dalvobex.features.fullPreview.PageFullPreview.PageFullPreviewActivity;
import com.dalvobex.features.fullPreview.PageFullPreview.PageFullPreviewInjector;
import com.dalvobex.features.fullPreview.frames.FramesFullPreviewActivity;
import com.dalvobex.features.fullPreview.frames.FramesFullPreviewInjector;
import com.dalvobex.features.gallery.GalleryActivity;
import com.dalvobex.features.gallery.GalleryActivityInjector;
import com.dalvobex.features.gallery.Photo.PhotoFragment;
import com.dalvobex.features.gallery.Photo.PhotoFragmentInjector;
import com.dalvobex.features.gallery.folder.FolderFragment;
import com.dalvobex.features.gallery.folder.FolderFragmentInjector;
import com.dalvobex.features.gallery.gphotosclient.signin.AuthTokenFetcher;
import com.dalvobex.features.home.HomeActivity;
import com.dalvobex.features.home.HomeActivityInjector;
import com.dalvobex.features.home.about.AboutActivity;
import com.dalvobex.features.home.create.CategoryFragment;
import com.dalvobex.features.home.create.CategoryFragmentInjector;
import com.dalvobex.features.home.help.HelpActivity;
import com.dalvobex.features.home.help.HelpActivityInjector;
import com.dalvobex.features.home.help.HelpPresenter;
import com.dalvobex.features.home.help.HelpPresenterFactory;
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
import com.dalvobex.features.home.projects.ProjectSettingsActivity;
import com.dalvobex.features.home.projects.ProjectSettingsActivityFieldSetter;
import com.dalvobex.features.home.settings.SettingsActivity;
import com.dalvobex.features.home.settings.SettingsActivityFieldSetter;
import com.dalvobex.features.payment.PaymentsActivity;
import com.dalvobex.features.payment.cart.ShoppingCartActivity;
import com.dalvobex.features.payment.cart.ShoppingCartActivity_MembersInjector;
import com.dalvobex.features.payment.cart.ShoppingCartPresenter;
import com.dalvobex.features.payment.cart.ShoppingCartPresenterFactory;
import com.dalvobex.features.payment.ccavenue.activity.CCAvenueStatusActivity;
import com.dalvobex.features.payment.ccavenue.activity.CCAvenueStatusInjector;
import com.dalvobex.features.payment.ccavenue.activity.WebViewActivity;
import com.dalvobex.features.payment.ccavenue.activity.WebViewActivityInjector;
import com.dalvobex.features.payment.checkout.CheckoutActivity;
import com.dalvobex.features.payment.checkout.CheckoutActivityInjector;
import com.dalvobex.features.payment.confirmation.PaymentConfirmationActivity;
import com.dalvobex.features.payment.confirmation.PaymentConfirmationInjector;
import com.dalvobex.features.payment.confirmation.PaymentConfirmationPresenter;
import com.dalvobex.features.payment.offers.AppOffersActivity;
import com.dalvobex.features.payment.offers.AppOffersInjector;
import com.dalvobex.features.payment.offers.OffersPresenterFactory;
import com.dalvobex.features.payment.review.ReviewActivity;
import com.dalvobex.features.payment.review.ReviewActivityInjector;
import com.dalvobex.features.payment.review.ReviewPresenter;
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
import com.dalvobex.features.preview.calendar.CalendarOverviewActivity;
import com.dalvobex.features.preview.calendar.CalendarOverviewInjector;
import com.dalvobex.features.preview.customBook.CustomBookActivityInjector;
import com.dalvobex.features.preview.customBook.CustomBookProductOverviewActivity;
import com.dalvobex.features.preview.frame.FrameOverviewActivity;
import com.dalvobex.features.preview.frame.FrameOverviewActivityInjector;
import com.dalvobex.features.preview.notebook.NoteBookOverviewActivity;
import com.dalvobex.features.preview.notebook.NoteBookOverviewActivityInjector;
import com.dalvobex.features.preview.squareprint.SquarePrintPreviewActivity;
import com.dalvobex.features.preview.squareprint.SquarePrintPreviewInjector;
import com.dalvobex.features.referAndEarn.ReferAndEarnActivity;
import com.dalvobex.features.referAndEarn.ReferAndEarnActivityInjector;
import com.dalvobex.features.referAndEarn.credits.CreditFragment;
import com.dalvobex.features.referAndEarn.credits.CreditFragmentInjector;
import com.dalvobex.features.referAndEarn.invite.InviteFragment;
import com.dalvobex.features.referAndEarn.invite.InviteFragmentInjector;
import com.dalvobex.features.startup.forgot.ForgotPasswordActivity;
import com.dalvobex.features.startup.forgot.ForgotPasswordActivityInjector;
import com.dalvobex.features.startup.forgot.ForgotPasswordPresenter;
import com.dalvobex.features.startup.intro.IntroActivity;
import com.dalvobex.features.startup.intro.IntroActivityInjector;
import com.dalvobex.features.startup.login.LoginActivity;
import com.dalvobex.features.startup.login.LoginActivityInjector;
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

import a9.ProductSizePresenter;

import aa.FolderPresenter;
import aa.FolderPresenterFactory;

import ab.CustomBookPresenter;

import app.theme.select.ThemeCategoryPresenter;
import app.theme.select.ThemeSelectPresenter;

import bb.FrameOverviewPresenter;
import bb.FrameOverviewPresenterFactory;

import c9.SubCategoryPresenter;

import cb.OverviewPresenter;
import cb.OverviewPresenterFactory;

import app.home.HomePresenter;
import app.home.HomePresenterFactory;

import db.SquarePrintPreviewPresenter;
import db.SquarePrintPreviewPresenterFactory;

import e9.ChooseImageMembersInjector;
import e9.ChooseImagePresenter;
import e9.ChooseImagePresenterFactory;

import ea.AboutMembersInjector;
import ea.AboutPresenter;
import ea.AboutPresenterFactory;

import f9.AlbumPresenter;
import f9.AlbumPresenterFactory;

import fb.ReferralPresenter;
import fb.ReferralPresenterFactory;

import g9.FacebookPresenter;

import ga.NotificationsPresenterFactory;

import gb.CreditPresenter;

import app.instagram.InstagramPresenter;
import app.instagram.InstagramPresenterFactory;

import app.order.OrderDetailPresenter;
import app.order.OrderPresenterFactory;

import hb.InvitePresenter;

import userprofile.UserProfilePresenter;
import userprofile.UserProfilePresenterFactory;

import app.upload.UploadQueueManager;

import di.edit.EditPresenterFactory;

import projects.ProjectSettingsPresenter;
import projects.ProjectsPresenter;
import projects.ProjectsPresenterFactory;

import javax.inject.Provider;

import k9.EditBookPresenter;
import k9.EditBookPresenterFactory;

import ka.SettingsPresenter;
import ka.SettingsPresenterFactory;

import editor.CoverSelectionPresenter;
import editor.EditCoverPresenter;

import onboarding.OnboardingPresenter;
import onboarding.OnboardingPresenterFactory;

import m9.MediaHelper;

import ma.PaymentsMembersInjector;
import ma.PaymentsPresenter;
import ma.PaymentsPresenterFactory;

import mb.LoginPresenter;
import mb.LoginPresenterFactory;

import app.projects.EditCalendarPresenter;

import nb.ResetPasswordMembersInjector;
import nb.ResetPasswordPresenter;
import nb.ResetPasswordPresenterFactory;

import project.EditPagePresenter;

import ccavenue.CcavenueBasePresenter;
import ccavenue.CcavenuePaymentPresenter;
import ccavenue.CcavenuePaymentPresenterFactory;
import ccavenue.CcavenuePresenterFactory;

import register.RegisterPresenter;
import register.RegisterPresenterFactory;

import p9.CustomPrintPresenter;
import p9.CustomPrintPresenterFactory;

import app.presenter.StartupPresenter;
import app.presenter.StartupPresenterFactory;

import q9.GiftPresenter;
import q9.GiftPresenterFactory;

import app.checkout2.CheckoutPresenter;
import app.checkout.CheckoutPresenterFactory;

import r1.JobManager;

import r9.NoteBookCoverPresenter;

import payment.confirmation.PaymentConfirmationPresenterFactory;

import s9.PrintOptionsPresenter;

import app.di.ActivityModule;
import app.di.ActivityModuleProvideContextFactory;
import app.di.ActivityModuleProvideFragmentManagerFactory;
import app.di.FragmentModule;
import app.di.FragmentModuleProvideActivityFactory;
import app.di.FragmentModuleProvideChildFragmentManagerFactory;
import app.di.FragmentModuleProvideInstagramRepositoryFactory;
import app.di.FragmentModuleProvideUtilHelperFactory;
import app.di.ServiceModule;

import t9.RearrangeCalendarPagePresenter;
import t9.RearrangeCalendarPagePresenterFactory;

import ta.ReviewPresenterFactory;

import u9.RearrangePresenter;
import u9.RearrangePresenterFactory;

import ua.ShippingPresenter;
import ua.ShippingPresenterFactory;

import v9.CustomerSupportInjector;
import v9.CustomerSupportPresenter;
import v9.CustomerSupportPresenterFactory;

import va.PaymentSuccessPresenter;

import app.home.CategoryPresenter;
import app.home.CategoryPresenterFactory;

import app.page.PagePresenter;
import app.page.PagePresenterFactory;

import app.cart2.UpgradePresenter;
import app.cart2.UpgradePresenterFactory;

import wb.LayoutDialogPresenter;

import x8.CalendarPreviewPresenter;

import app.project.detail.FramesPreviewPresenter;
import app.project.detail.FramesPreviewPresenterFactory;

import app.product.ProductDetailsPresenter;
import app.product.ProductDetailsPresenterFactory;
import app.product.ProductsPresenter;
import app.product.ProductsPresenterFactory;

import app.gallery.ProjectEditPresenter;
import app.gallery.ProjectEditPresenterFactory;

import app.project.BookPreviewPresenter;
import app.project.BookPreviewPresenterFactory;
import app.project.ProductOverviewPresenter;

import z8.LayoutPresenter;

import z9.GalleryPresenter;
import z9.GalleryPresenterFactory;

import za.CalendarOverviewHelper;
import za.CalendarOverviewHelperFactory;

/**
 * Builds the presenters and shared dependencies for activities, fragments and services from one
 * AppComponent. The presenters held in Provider fields are created once for this object and shared
 * by every injector it hands out. The private helper methods that call a constructor make a new
 * instance on every injection.
 */
public final class AppComponent2 implements SubcomponentFactory {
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

  /**
   * Backed by component.uploadManager(). The field name does not match the type; go by the type.
   */
  private Provider<UploadManager> appProvider;

  /**
   * Backed by component.uploadQueueManager(). It is used by the home, payment confirmation and
   * order presenter factories.
   */
  private Provider<UploadQueueManager> preferencesProvider;

  /**
   * Backed by component.jobManager(). It is used only by the home and order presenter factories.
   */
  private Provider<JobManager> apiClientProvider;

  private Provider<HomePresenter> homePresenterProvider;

  private Provider<PaymentsPresenter> paymentsProvider;

  private Provider<StartupPresenter> startupProvider;

  private Provider<LoginPresenter> loginProvider;

  private Provider<RegisterPresenter> signUpProvider;

  private Provider<ResetPasswordPresenter> resetPasswordProvider;

  private Provider<ProductsPresenter> productsProvider;

  private Provider<ProductDetailsPresenter> productDetailsProvider;

  private Provider<ShippingPresenter> shippingProvider;

  private Provider<CheckoutPresenter> checkoutProvider;

  private Provider<ChooseImagePresenter> imageChooserProvider;

  private Provider<PaymentConfirmationPresenter> paymentConfirmationProvider;

  private Provider<AboutPresenter> aboutProvider;

  private Provider<NotificationsPresenter> notificationsProvider;

  private Provider<EditImagePresenter> editImageProvider;

  private Provider<EditBookPresenter> editBookProvider;

  private Provider<BookPreviewPresenter> bookPreviewProvider;

  private Provider<SquarePrintPreviewPresenter> squarePrintProvider;

  private Provider<UpgradePresenter> upgradeProvider;

  private Provider<SettingsPresenter> settingsProvider;

  private Provider<HelpPresenter> helpProvider;

  private Provider<CustomPrintPresenter> customPrintProvider;

  private Provider<GiftPresenter> giftProvider;

  private Provider<RearrangePresenter> rearrangePageProvider;

  private Provider<ProjectEditPresenter> galleryProvider;

  private Provider<ReferralPresenter> referralProvider;

  private Provider<CcavenuePaymentPresenter> webViewProvider;

  private Provider<ReviewPresenter> reviewProvider;

  private Provider<OverviewPresenter> noteBookProvider;

  private Provider<CustomerSupportPresenter> customerSupportProvider;

  /**
   * Raw Provider type, so offersProvider.get() returns Object. It is passed to AppOffersInjector
   * as it stands.
   */
  private Provider offersProvider;

  private Provider<FramesPreviewPresenter> framesPreviewProvider;

  private Provider<RearrangeCalendarPagePresenter> calendarRearrangeProvider;

  private Provider<PagePresenter> pagePreviewProvider;

  private Provider<OnboardingPresenter> introProvider;

  private Provider<UserProfilePresenter> profileProvider;

  private Provider<InstagramPresenter> instagramProvider;

  /**
   * Assigned in initialize before orderProvider. The order presenter factory receives this field's
   * value at the moment it is built.
   */
  private Provider<DatabaseReference> databaseReferenceProvider;

  private Provider<OrderPresenter> orderProvider;

  private Provider<AlbumPresenter> albumProvider;

  private Provider<ProjectsPresenter> projectsProvider;

  private Provider<CategoryPresenter> categoryProvider;

  private Provider<FolderPresenter> folderProvider;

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

  // Presenters are wrapped by bc.a_2.a so each one is created once per component.
  private void initialize(final AppComponent appComponent) {
    // The four base providers must be assigned before any factory below reads them. A factory
    // given a still-unassigned field would keep a null reference.
    this.dataManagerProvider = new DataManagerProvider(appComponent);
    this.appProvider = new AppInstanceProvider(appComponent);
    this.preferencesProvider = new PreferencesProvider(appComponent);
    this.apiClientProvider = new ApiClientProvider(appComponent);
    this.homePresenterProvider = bc.a_2.a(
        HomePresenterFactory.create(this.dataManagerProvider, this.appProvider,
            this.preferencesProvider, this.apiClientProvider));
    // No constructor dependencies. The wrapped provider still returns one shared PaymentsPresenter
    // for this component.
    this.paymentsProvider = bc.a_2.a(PaymentsPresenterFactory.create());
    // The same DataManager provider is passed for both factory parameters, so both receive the
    // DataManager from the parent component.
    this.startupProvider = bc.a_2.a(StartupPresenterFactory
        .create(this.dataManagerProvider, this.dataManagerProvider));
    this.loginProvider = bc.a_2.a(LoginPresenterFactory.create(this.dataManagerProvider));
    this.signUpProvider = bc.a_2.a(RegisterPresenterFactory.create(this.dataManagerProvider));
    this.resetPasswordProvider = bc.a_2.a(
        ResetPasswordPresenterFactory.create(this.dataManagerProvider));
    this.productsProvider = bc.a_2.a(
        ProductsPresenterFactory.create(this.dataManagerProvider));
    this.productDetailsProvider = bc.a_2.a(
        ProductDetailsPresenterFactory.create(this.dataManagerProvider));
    this.shippingProvider = bc.a_2.a(ShippingPresenterFactory.create(this.dataManagerProvider));
    this.checkoutProvider = bc.a_2.a(
        CheckoutPresenterFactory.create(this.dataManagerProvider));
    this.imageChooserProvider = bc.a_2.a(
        ChooseImagePresenterFactory.create(this.dataManagerProvider));
    // Needs the upload queue manager as well as DataManager, so preferencesProvider must already
    // be set.
    this.paymentConfirmationProvider = bc.a_2.a(
        PaymentConfirmationPresenterFactory.create(this.dataManagerProvider,
            this.preferencesProvider));
    // No dependencies, yet the instance is still shared per component like the others.
    this.aboutProvider = bc.a_2.a(AboutPresenterFactory.create());
    this.notificationsProvider = bc.a_2.a(
        NotificationsPresenterFactory.create(this.dataManagerProvider));
    this.editImageProvider = bc.a_2.a(EditPresenterFactory
        .create(this.dataManagerProvider));
    this.editBookProvider = bc.a_2.a(EditBookPresenterFactory.create(this.dataManagerProvider));
    this.bookPreviewProvider = bc.a_2.a(BookPreviewPresenterFactory.create(this.dataManagerProvider));
    this.squarePrintProvider = bc.a_2.a(
        SquarePrintPreviewPresenterFactory.create(this.dataManagerProvider));
    this.upgradeProvider = bc.a_2.a(
        UpgradePresenterFactory.create(this.dataManagerProvider));
    this.settingsProvider = bc.a_2.a(SettingsPresenterFactory.create(this.dataManagerProvider));
    // No dependencies. HelpActivity receives the shared instance on every injection.
    this.helpProvider = bc.a_2.a(HelpPresenterFactory.create());
    this.customPrintProvider = bc.a_2.a(
        CustomPrintPresenterFactory.create(this.dataManagerProvider));
    this.giftProvider = bc.a_2.a(GiftPresenterFactory.create(this.dataManagerProvider));
    this.rearrangePageProvider = bc.a_2.a(
        RearrangePresenterFactory.create(this.dataManagerProvider));
    this.galleryProvider = bc.a_2.a(
        ProjectEditPresenterFactory.create(this.dataManagerProvider));
    this.referralProvider = bc.a_2.a(ReferralPresenterFactory.create(this.dataManagerProvider));
    this.webViewProvider = bc.a_2.a(
        CcavenuePaymentPresenterFactory.create(this.dataManagerProvider));
    this.reviewProvider = bc.a_2.a(
        ReviewPresenterFactory.create(this.dataManagerProvider));
    this.noteBookProvider = bc.a_2.a(OverviewPresenterFactory.create(this.dataManagerProvider));
    this.customerSupportProvider = bc.a_2.a(
        CustomerSupportPresenterFactory.create(this.dataManagerProvider));
    // The result is stored in a raw Provider. Callers get Object back from get().
    this.offersProvider = bc.a_2.a(
        OffersPresenterFactory.create(this.dataManagerProvider));
    this.framesPreviewProvider = bc.a_2.a(
        FramesPreviewPresenterFactory.create(this.dataManagerProvider));
    this.calendarRearrangeProvider = bc.a_2.a(
        RearrangeCalendarPagePresenterFactory.create(this.dataManagerProvider));
    this.pagePreviewProvider = bc.a_2.a(PagePresenterFactory.create(this.dataManagerProvider));
    // DataManager is passed twice, as in the startup presenter factory.
    this.introProvider = bc.a_2.a(OnboardingPresenterFactory
        .create(this.dataManagerProvider, this.dataManagerProvider));
    // This single instance is injected into both ProfileActivity and ProfileFragment, so both see
    // the same presenter state.
    this.profileProvider = bc.a_2.a(
        UserProfilePresenterFactory.create(this.dataManagerProvider));
    this.instagramProvider = bc.a_2.a(
        InstagramPresenterFactory.create(this.dataManagerProvider));
    // Must come before orderProvider, which takes this provider as its second argument.
    this.databaseReferenceProvider = new DatabaseReferenceProvider(appComponent);
    // The only presenter that takes four providers. Reordering the lines above it would hand it
    // unassigned fields.
    this.orderProvider = bc.a_2.a(OrderPresenterFactory
        .create(this.dataManagerProvider, this.databaseReferenceProvider, this.preferencesProvider,
            this.apiClientProvider));
    this.albumProvider = bc.a_2.a(AlbumPresenterFactory.create(this.dataManagerProvider));
    this.projectsProvider = bc.a_2.a(ProjectsPresenterFactory
        .create(this.dataManagerProvider));
    this.categoryProvider = bc.a_2.a(
        CategoryPresenterFactory.create(this.dataManagerProvider));
    this.folderProvider = bc.a_2.a(FolderPresenterFactory.create(this.dataManagerProvider));
    this.photoProvider = bc.a_2.a(GalleryPresenterFactory.create(this.dataManagerProvider));
  }

  /**
   * Each call returns a new ServiceInjector. The module is passed to bc.b_2.b first, and its
   * result is not used.
   */
  @Override
  public app.component.ServiceInjector serviceInjector(ServiceModule module) {
    bc.b_2.b(module);
    return new ServiceInjector(module);
  }

  /**
   * A new ActivityInjector per call, and each one builds its own calendar helper provider.
   * Presenters from initialize are still shared across all of them.
   */
  @Override
  public app.component.ActivityInjector activityInjector(ActivityModule module) {
    bc.b_2.b(module);
    return new ActivityInjector(module);
  }

  /**
   * A new FragmentInjector per call. The module decides which child fragment manager and activity
   * the Google Photos auth manager is built with.
   */
  @Override
  public app.component.FragmentInjector fragmentInjector(FragmentModule module) {
    bc.b_2.b(module);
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
     * Stores the argument as returned by bc.b_2.b. It returns this so calls can be chained.
     */
    public Builder appModule(AppComponent appModule) {
      this.appModule = bc.b_2.b(appModule);
      return this;
    }

    /**
     * Returns a fully initialized component. If appModule(...) was never called, the stored field
     * is still null when passed to bc.b_2.a.
     */
    public SubcomponentFactory build() {
      bc.b_2.a(appModule, AppComponent.class);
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
      return bc.b_2.c(component.dataManager());
    }
  }

  /**
   * Same pattern as DataManagerProvider, for UploadManager.
   */
  private static class AppInstanceProvider implements Provider<UploadManager> {
    private final AppComponent component;

    AppInstanceProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public UploadManager get() {
      return bc.b_2.c(component.uploadManager());
    }
  }

  /**
   * Same pattern, for UploadQueueManager.
   */
  private static class PreferencesProvider implements Provider<UploadQueueManager> {
    private final AppComponent component;

    PreferencesProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public UploadQueueManager get() {
      return bc.b_2.c(component.uploadQueueManager());
    }
  }

  /**
   * Same pattern, for JobManager.
   */
  private static class ApiClientProvider implements Provider<JobManager> {
    private final AppComponent component;

    ApiClientProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public JobManager get() {
      return bc.b_2.c(component.jobManager());
    }
  }

  /**
   * Same pattern, for the Firebase DatabaseReference.
   */
  private static class DatabaseReferenceProvider implements Provider<DatabaseReference> {
    private final AppComponent component;

    DatabaseReferenceProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public DatabaseReference get() {
      return bc.b_2.c(component.databaseReference());
    }
  }

  /**
   * Injects activities. Inherited presenters are shared across the component, while the locally
   * built helpers and presenters are new per injection.
   */
  private final class ActivityInjector implements app.component.ActivityInjector {
    /**
     * Held per ActivityInjector, so two injectors built from different modules get different
     * calendar helpers.
     */
    private Provider<CalendarOverviewHelper> calendarHelperProvider;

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
      this.calendarHelperProvider = bc.a_2.a(
          CalendarOverviewHelperFactory.create(dataManagerProvider));
    }

    private AboutActivity injectAboutActivity(AboutActivity instance) {
      AboutMembersInjector.injectPresenter(instance, aboutProvider.get());
      return instance;
    }

    /**
     * The auth manager is new for each SettingsActivity. The presenter is the shared one.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      SettingsActivityFieldSetter.setPresenter(instance, settingsProvider.get());
      SettingsActivityFieldSetter.setAuthManager(instance, zalveDexAuthManager());
      return instance;
    }

    /**
     * Analytics, analytic service and database reference are fetched from the component on each
     * injection, not cached here.
     */
    private AppOffersActivity injectAppOffersActivity(AppOffersActivity instance) {
      AppOffersInjector.injectPresenter(instance, offersProvider.get());
      AppOffersInjector.injectGoogleAnalytics(instance, bc.b_2.c(component.googleAnalyticsService()));
      AppOffersInjector.injectAnalyticService(instance, bc.b_2.c(component.analyticService()));
      AppOffersInjector.injectDatabaseReference(instance, bc.b_2.c(component.databaseReference()));
      return instance;
    }

    private ShippingActivity injectShippingActivity(ShippingActivity instance) {
      ShippingActivityMembersInjector.injectPresenter(instance, shippingProvider.get());
      ShippingActivityMembersInjector.injectGoogleAnalyticsService(instance,
          bc.b_2.c(component.googleAnalyticsService()));
      ShippingActivityMembersInjector.injectAnalyticService(instance,
          bc.b_2.c(component.analyticService()));
      return instance;
    }

    private BookPreviewActivity injectBookPreviewActivity(BookPreviewActivity instance) {
      BookPreviewActivityInjector.injectPresenter(instance, bookPreviewProvider.get());
      BookPreviewActivityInjector.injectAuthManager(instance, zalveDexAuthManager());
      BookPreviewActivityInjector.injectGoogleAnalyticsService(instance,
          bc.b_2.c(component.googleAnalyticsService()));
      BookPreviewActivityInjector.injectDatabaseReference(instance,
          bc.b_2.c(component.databaseReference()));
      BookPreviewActivityInjector.injectAnalyticService(instance,
          bc.b_2.c(component.analyticService()));
      return instance;
    }

    /**
     * The cart presenter is built fresh by shoppingCartPresenter(), so each cart screen gets its
     * own.
     */
    private ShoppingCartActivity injectShoppingCartActivity(ShoppingCartActivity instance) {
      ShoppingCartActivity_MembersInjector.injectPresenter(instance, shoppingCartPresenter());
      ShoppingCartActivity_MembersInjector.injectGoogleAnalyticsService(instance,
          bc.b_2.c(component.googleAnalyticsService()));
      ShoppingCartActivity_MembersInjector.injectDatabaseReference(instance,
          bc.b_2.c(component.databaseReference()));
      ShoppingCartActivity_MembersInjector.injectAnalyticService(instance,
          bc.b_2.c(component.analyticService()));
      return instance;
    }

    /**
     * The "presenter" slot is filled with a new MediaHelper, not a presenter class.
     */
    private BookSpineActivity injectBookSpineActivity(BookSpineActivity instance) {
      BookSpineActivityInjector.injectPresenter(instance, mediaHelper());
      return instance;
    }

    /**
     * Shares signUpProvider's instance with SignUpIntroActivity.
     */
    private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
      SignUpActivityMembersInjector.setPresenter(instance, signUpProvider.get());
      SignUpActivityMembersInjector.setGoogleAnalytics(instance,
          bc.b_2.c(component.googleAnalyticsService()));
      SignUpActivityMembersInjector.setSignInUseCase(instance, zalveDexAuthManager());
      SignUpActivityMembersInjector.setDatabaseReference(instance,
          bc.b_2.c(component.databaseReference()));
      SignUpActivityMembersInjector.setAnalyticService(instance,
              bc.b_2.c(component.analyticService()));
      return instance;
    }

    /**
     * The payment status presenter is made new per injection through CcavenuePresenterFactory.
     */
    private CCAvenueStatusActivity injectCCAvenueStatusActivity(CCAvenueStatusActivity instance) {
      CCAvenueStatusInjector.injectPaymentStatus(instance, ccAvenueStatusPresenter());
      return instance;
    }

    /**
     * Uses the same shared RegisterPresenter as SignUpActivity.
     */
    private SignUpIntroActivity injectSignUpIntroActivity(SignUpIntroActivity instance) {
      SignUpIntroActivityMembersInjector.setPresenter(instance, signUpProvider.get());
      SignUpIntroActivityMembersInjector.setSignInUseCase(instance, zalveDexAuthManager());
      SignUpIntroActivityMembersInjector.setAnalyticService(instance, bc.b_2.c(component.analyticService()));
      return instance;
    }

    /**
     * No presenter is injected here. The calendar helper comes from this injector's own provider.
     */
    private CalendarOverviewActivity injectCalendarOverviewActivity(CalendarOverviewActivity instance) {
      CalendarOverviewInjector.injectAuthManager(instance, zalveDexAuthManager());
      CalendarOverviewInjector.injectHelper(instance, calendarHelperProvider.get());
      CalendarOverviewInjector.injectGoogleAnalyticsService(instance, bc.b_2.c(component.googleAnalyticsService()));
      CalendarOverviewInjector.injectDatabaseReference(instance, bc.b_2.c(component.databaseReference()));
      CalendarOverviewInjector.injectAnalyticService(instance, bc.b_2.c(component.analyticService()));
      return instance;
    }

    /**
     * Also injects the DataManager directly, alongside the shared startup presenter that was built
     * from it.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivityInjector.injectPresenter(instance, startupProvider.get());
      SplashActivityInjector.injectDatabaseReference(instance, bc.b_2.c(component.databaseReference()));
      SplashActivityInjector.injectGoogleAnalyticsService(instance,
          bc.b_2.c(component.googleAnalyticsService()));
      SplashActivityInjector.injectDataManager(instance, bc.b_2.c(component.dataManager()));
      SplashActivityInjector.injectAnalyticService(instance, bc.b_2.c(component.analyticService()));
      return instance;
    }

    private CalendarPreviewActivity injectCalendarPreviewActivity(CalendarPreviewActivity instance) {
      CalendarPreviewInjector.injectPresenter(instance, calendarPreviewPresenter());
      return instance;
    }

    private SquarePrintPreviewActivity injectSquarePrintPreviewActivity(
        SquarePrintPreviewActivity instance) {
      SquarePrintPreviewInjector.injectPresenter(instance, squarePrintProvider.get());
      return instance;
    }

    private CheckoutActivity injectCheckoutActivity(CheckoutActivity instance) {
      CheckoutActivityInjector.injectCheckoutHelper(instance, checkoutProvider.get());
      CheckoutActivityInjector.injectDatabaseReference(instance, bc.b_2.c(component.databaseReference()));
      CheckoutActivityInjector.injectGoogleAnalyticsService(instance, bc.b_2.c(component.googleAnalyticsService()));
      CheckoutActivityInjector.injectAnalyticService(instance, bc.b_2.c(component.analyticService()));
      return instance;
    }

    private SubCategoryActivity injectSubCategoryActivity(SubCategoryActivity instance) {
      SubCategoryActivityInjector.injectPresenter(instance, subCategoryPresenter());
      SubCategoryActivityInjector.injectAnalyticService(instance,
          bc.b_2.c(component.analyticService()));
      SubCategoryActivityInjector.injectDatabaseReference(instance,
          bc.b_2.c(component.databaseReference()));
      SubCategoryActivityInjector.injectGoogleAnalyticsService(instance,
          bc.b_2.c(component.googleAnalyticsService()));
      return instance;
    }

    private ChooseImageActivity injectChooseImageActivity(ChooseImageActivity instance) {
      ChooseImageMembersInjector.injectPresenter(instance, imageChooserProvider.get());
      return instance;
    }

    private UpgradeActivity injectUpgradeActivity(UpgradeActivity instance) {
      UpgradeActivityMembersInjector.setPresenter(instance, upgradeProvider.get());
      UpgradeActivityMembersInjector.setFirebaseReference(instance,
          bc.b_2.c(component.databaseReference()));
      UpgradeActivityMembersInjector.setAnalyticService(instance, bc.b_2.c(component.analyticService()));
      UpgradeActivityMembersInjector.setGoogleAnalyticsService(instance,
          bc.b_2.c(component.googleAnalyticsService()));
      return instance;
    }

    private CustomBookProductOverviewActivity injectCustomBookProductOverviewActivity(
        CustomBookProductOverviewActivity instance) {
      CustomBookActivityInjector.injectPresenter(instance, customBookPresenter());
      return instance;
    }

    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      WebViewActivityInjector.injectWebViewHelper(instance, webViewProvider.get());
      WebViewActivityInjector.injectGoogleAnalyticsService(instance, bc.b_2.c(component.googleAnalyticsService()));
      WebViewActivityInjector.injectDatabaseReference(instance, bc.b_2.c(component.databaseReference()));
      WebViewActivityInjector.injectAnalyticService(instance, bc.b_2.c(component.analyticService()));
      return instance;
    }

    private CustomPrintActivity injectCustomPrintActivity(CustomPrintActivity instance) {
      CustomPrintMembersInjector.injectCustomPrintPresenter(instance, customPrintProvider.get());
      CustomPrintMembersInjector.injectDatabaseReference(instance,
          bc.b_2.c(component.databaseReference()));
      CustomPrintMembersInjector.injectGoogleAnalyticsService(instance,
          bc.b_2.c(component.googleAnalyticsService()));
      CustomPrintMembersInjector.injectAnalyticService(instance, bc.b_2.c(component.analyticService()));
      return instance;
    }

    /**
     * A new instance on every call. It is not shared between dialogs.
     */
    private LayoutDialogPresenter layoutDialogPresenter() {
      return new LayoutDialogPresenter(bc.b_2.c(component.dataManager()));
    }

    private CustomerSupportActivity injectCustomerSupportActivity(
        CustomerSupportActivity instance) {
      CustomerSupportInjector.injectPresenter(instance, customerSupportProvider.get());
      return instance;
    }

    private LayoutPresenter layoutPresenter() {
      return new LayoutPresenter(bc.b_2.c(component.dataManager()));
    }

    private EditBookActivity injectEditBookActivity(EditBookActivity instance) {
      EditBookActivityInjector.injectPresenter(instance, editBookProvider.get());
      EditBookActivityInjector.injectAuthManager(instance, zalveDexAuthManager());
      EditBookActivityInjector.injectGoogleAnalyticsService(instance,
          bc.b_2.c(component.googleAnalyticsService()));
      EditBookActivityInjector.injectAnalyticService(instance,
          bc.b_2.c(component.analyticService()));
      return instance;
    }

    private OrderDetailPresenter orderDetailPresenter() {
      return new OrderDetailPresenter(bc.b_2.c(component.dataManager()));
    }

    private EditCalendarActivity injectEditCalendarActivity(
        EditCalendarActivity instance) {
      EditCalendarActivityInjector.injectPresenter(instance, editCalendarPresenter());
      EditCalendarActivityInjector.injectAnalyticService(instance,
          bc.b_2.c(component.analyticService()));
      EditCalendarActivityInjector.injectDatabaseReference(instance,
          bc.b_2.c(component.databaseReference()));
      EditCalendarActivityInjector.injectGoogleAnalytics(instance,
          bc.b_2.c(component.googleAnalyticsService()));
      EditCalendarActivityInjector.injectAuthManager(instance, zalveDexAuthManager());
      return instance;
    }

    private ProductOverviewPresenter productOverviewPresenter() {
      return new ProductOverviewPresenter(bc.b_2.c(component.dataManager()));
    }

    private EditCoverActivity injectEditCoverActivity(EditCoverActivity instance) {
      EditCoverInjector.injectPresenter(instance, editCoverPresenter());
      return instance;
    }

    private ProductSizePresenter productSizePresenter() {
      return new ProductSizePresenter(bc.b_2.c(component.dataManager()));
    }

    private EditCoverImageSelectionActivity injectEditCoverImageSelectionActivity(
        EditCoverImageSelectionActivity instance) {
      EditCoverImageSelectionInjector.injectPresenter(instance, coverSelectionPresenter());
      return instance;
    }

    /**
     * Returns Object, and ProductTheme2Injector receives it untyped.
     */
    private Object productTheme2Presenter() {
      return ProductThemePresenterFactory.newInstance(bc.b_2.c(component.dataManager()));
    }

    private EditImageActivity injectEditImageActivity(EditImageActivity instance) {
      EditImageActivityInjector.injectPresenter(instance, editImageProvider.get());
      EditImageActivityInjector.injectAuthManager(instance, zalveDexAuthManager());
      EditImageActivityInjector.injectGoogleAnalyticsService(instance,
          bc.b_2.c(component.googleAnalyticsService()));
      EditImageActivityInjector.injectDatabaseReference(instance,
          bc.b_2.c(component.databaseReference()));
      EditImageActivityInjector.injectAnalyticService(instance,
          bc.b_2.c(component.analyticService()));
      return instance;
    }

    private ThemeSelectPresenter productTheme3Presenter() {
      return new ThemeSelectPresenter(bc.b_2.c(component.dataManager()));
    }

    private EditNoteBookCoverActivity injectEditNoteBookCoverActivity(EditNoteBookCoverActivity instance) {
      EditNoteBookCoverInjector.injectPresenter(instance, noteBookCoverPresenter());
      return instance;
    }

    private ThemeCategoryPresenter productThemePresenter() {
      return new ThemeCategoryPresenter(bc.b_2.c(component.dataManager()));
    }

    private EditPageActivity injectEditPageActivity(EditPageActivity instance) {
      EditPageInjector.injectPresenter(instance, editPagePresenter());
      return instance;
    }

    private ProjectSettingsPresenter projectSettingsPresenter() {
      return new ProjectSettingsPresenter(bc.b_2.c(component.dataManager()));
    }

    private EditPrintActivity injectEditPrintActivity(EditPrintActivity instance) {
      EditPrintActivityInjector.injectPresenter(instance, printOptionsPresenter());
      EditPrintActivityInjector.injectDatabaseReference(instance,
          bc.b_2.c(component.databaseReference()));
      EditPrintActivityInjector.injectGoogleAnalyticsService(instance,
          bc.b_2.c(component.googleAnalyticsService()));
      EditPrintActivityInjector.injectAnalyticService(instance,
          bc.b_2.c(component.analyticService()));
      EditPrintActivityInjector.injectAuthManager(instance, zalveDexAuthManager());
      return instance;
    }

    /**
     * The only presenter here that takes the session manager. All four arguments are read from the
     * component at call time.
     */
    private ShoppingCartPresenter shoppingCartPresenter() {
      return ShoppingCartPresenterFactory.newInstance(bc.b_2.c(component.sessionManager()),
          bc.b_2.c(component.dataManager()), bc.b_2.c(component.uploadManager()),
          bc.b_2.c(component.databaseReference()));
    }

    private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
      ForgotPasswordActivityInjector.injectPresenter(instance, forgotPasswordPresenter());
      ForgotPasswordActivityInjector.injectDatabaseReference(instance,
          bc.b_2.c(component.databaseReference()));
      return instance;
    }

    private SubCategoryPresenter subCategoryPresenter() {
      return new SubCategoryPresenter(bc.b_2.c(component.dataManager()));
    }

    private FrameOverviewActivity injectFrameOverviewActivity(FrameOverviewActivity instance) {
      FrameOverviewActivityInjector.injectPresenter(instance, frameOverviewPresenter());
      FrameOverviewActivityInjector.injectAnalyticService(instance, bc.b_2.c(component.analyticService()));
      FrameOverviewActivityInjector.injectGoogleAnalyticsService(instance,
          bc.b_2.c(component.googleAnalyticsService()));
      FrameOverviewActivityInjector.injectDatabaseReference(instance,
          bc.b_2.c(component.databaseReference()));
      FrameOverviewActivityInjector.injectAuthManager(instance, zalveDexAuthManager());
      return instance;
    }

    private FramesFullPreviewActivity injectFramesFullPreviewActivity(
        FramesFullPreviewActivity instance) {
      FramesFullPreviewInjector.injectPresenter(instance, framesPreviewProvider.get());
      FramesFullPreviewInjector.injectAnalyticService(instance, bc.b_2.c(component.analyticService()));
      return instance;
    }

    private GalleryActivity injectGalleryActivity(GalleryActivity instance) {
      GalleryActivityInjector.injectPresenter(instance, galleryProvider.get());
      GalleryActivityInjector.injectDatabaseReference(instance,
          bc.b_2.c(component.databaseReference()));
      GalleryActivityInjector.injectGoogleAnalyticsService(instance,
          bc.b_2.c(component.googleAnalyticsService()));
      return instance;
    }

    private GiftActivity injectGiftActivity(GiftActivity instance) {
      GiftActivityInjector.setPresenter(instance, giftProvider.get());
      GiftActivityInjector.setAuthManager(instance, zalveDexAuthManager());
      GiftActivityInjector.setDatabaseReference(instance, bc.b_2.c(component.databaseReference()));
      GiftActivityInjector.setGoogleAnalyticsService(instance, bc.b_2.c(component.googleAnalyticsService()));
      GiftActivityInjector.setAnalyticService(instance, bc.b_2.c(component.analyticService()));
      return instance;
    }

    private HelpActivity injectHelpActivity(HelpActivity instance) {
      HelpActivityInjector.injectPresenter(instance, helpProvider.get());
      return instance;
    }

    /**
     * The presenter is injected last. The shared home presenter was built from four providers in
     * initialize.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      HomeActivityInjector.injectGoogleAnalyticsService(instance, bc.b_2.c(component.googleAnalyticsService()));
      HomeActivityInjector.injectDatabaseReference(instance, bc.b_2.c(component.databaseReference()));
      HomeActivityInjector.injectPresenter(instance, homePresenterProvider.get());
      return instance;
    }

    private IntroActivity injectIntroActivity(IntroActivity instance) {
      IntroActivityInjector.injectPresenter(instance, introProvider.get());
      IntroActivityInjector.injectGoogleAnalyticsService(instance,
          bc.b_2.c(component.googleAnalyticsService()));
      IntroActivityInjector.injectAnalyticService(instance,
              bc.b_2.c(component.analyticService()));
      IntroActivityInjector.injectDatabaseReference(instance, bc.b_2.c(component.databaseReference()));
      return instance;
    }

    private LayoutActivity injectLayoutActivity(LayoutActivity instance) {
      LayoutInjector.injectPresenter(instance, layoutPresenter());
      LayoutInjector.injectGoogleAnalyticsService(instance,
          bc.b_2.c(component.googleAnalyticsService()));
      LayoutInjector.injectAnalyticService(instance, bc.b_2.c(component.analyticService()));
      return instance;
    }

    private LayoutDialogActivity injectLayoutDialogActivity(LayoutDialogActivity instance) {
      LayoutDialogActivityInjector.injectPresenter(instance, layoutDialogPresenter());
      return instance;
    }

    /**
     * The auth manager is built from this injector's activity module before the shared login
     * presenter is set.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivityInjector.injectGoogleAnalyticsService(instance,
          bc.b_2.c(component.googleAnalyticsService()));
      LoginActivityInjector.injectAuthManager(instance, zalveDexAuthManager());
      LoginActivityInjector.injectPresenter(instance, loginProvider.get());
      LoginActivityInjector.injectDatabaseReference(instance, bc.b_2.c(component.databaseReference()));
      LoginActivityInjector.injectAnalyticService(instance,
              bc.b_2.c(component.analyticService()));
      return instance;
    }

    private NoteBookOverviewActivity injectNoteBookOverviewActivity(NoteBookOverviewActivity instance) {
      NoteBookOverviewActivityInjector.injectPresenter(instance, noteBookProvider.get());
      NoteBookOverviewActivityInjector.injectDatabaseReference(instance,
          bc.b_2.c(component.databaseReference()));
      NoteBookOverviewActivityInjector.injectGoogleAnalyticsService(instance,
          bc.b_2.c(component.googleAnalyticsService()));
      NoteBookOverviewActivityInjector.injectAuthManager(instance, zalveDexAuthManager());
      NoteBookOverviewActivityInjector.injectAnalyticService(instance, bc.b_2.c(component.analyticService()));
      return instance;
    }

    private NotificationsActivity injectNotificationsActivity(NotificationsActivity instance) {
      NotificationsActivityInjector.injectPresenter(instance, notificationsProvider.get());
      NotificationsActivityInjector.injectAnalyticService(instance, bc.b_2.c(component.analyticService()));
      NotificationsActivityInjector.injectGoogleAnalytics(instance, bc.b_2.c(component.googleAnalyticsService()));
      return instance;
    }

    private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
      OrderDetailActivityInjector.injectPresenter(instance, orderDetailPresenter());
      OrderDetailActivityInjector.injectDatabaseReference(instance,
          bc.b_2.c(component.databaseReference()));
      OrderDetailActivityInjector.injectGoogleAnalyticsService(instance,
          bc.b_2.c(component.googleAnalyticsService()));
      OrderDetailActivityInjector.injectAnalyticService(instance,
          bc.b_2.c(component.analyticService()));
      return instance;
    }

    private PageFullPreviewActivity injectPageFullPreviewActivity(PageFullPreviewActivity instance) {
      PageFullPreviewInjector.injectPresenter(instance, pagePreviewProvider.get());
      PageFullPreviewInjector.injectAnalyticService(instance, bc.b_2.c(component.analyticService()));
      PageFullPreviewInjector.injectGoogleAnalyticsService(instance,
          bc.b_2.c(component.googleAnalyticsService()));
      return instance;
    }

    private PaymentConfirmationActivity injectPaymentConfirmationActivity(PaymentConfirmationActivity instance) {
      PaymentConfirmationInjector.injectAuthManager(instance, zalveDexAuthManager());
      PaymentConfirmationInjector.injectGoogleAnalyticsService(instance,
          bc.b_2.c(component.googleAnalyticsService()));
      PaymentConfirmationInjector.injectConfirmationHelper(instance, paymentConfirmationProvider.get());
      PaymentConfirmationInjector.injectDatabaseReference(instance,
          bc.b_2.c(component.databaseReference()));
      PaymentConfirmationInjector.injectAnalyticService(instance,
              bc.b_2.c(component.analyticService()));
      return instance;
    }

    /**
     * Built with no arguments, so every PaymentSuccessActivity gets an independent presenter.
     */
    private PaymentSuccessActivity injectPaymentSuccessActivity(PaymentSuccessActivity instance) {
      PaymentSuccessActivityMembersInjector.setPresenter(instance, new PaymentSuccessPresenter());
      return instance;
    }

    /**
     * The FragmentInjector has its own copy of this helper. Both create a new MediaHelper per
     * call.
     */
    private MediaHelper mediaHelper() {
      return new MediaHelper(bc.b_2.c(component.dataManager()));
    }

    private PaymentsActivity injectPaymentsActivity(PaymentsActivity instance) {
      PaymentsMembersInjector.injectPresenter(instance, paymentsProvider.get());
      return instance;
    }

    private CcavenueBasePresenter ccAvenueStatusPresenter() {
      return CcavenuePresenterFactory.newInstance(bc.b_2.c(component.dataManager()));
    }

    private ProductDetailsActivity injectProductDetailsActivity(
        ProductDetailsActivity instance) {
      ProductDetailsInjector.injectPresenter(instance, productDetailsProvider.get());
      ProductDetailsInjector.injectDatabaseReference(instance,
          bc.b_2.c(component.databaseReference()));
      ProductDetailsInjector.injectGoogleAnalyticsService(instance,
          bc.b_2.c(component.googleAnalyticsService()));
      ProductDetailsInjector.injectAnalyticService(instance, bc.b_2.c(component.analyticService()));
      return instance;
    }

    private CalendarPreviewPresenter calendarPreviewPresenter() {
      return new CalendarPreviewPresenter(bc.b_2.c(component.dataManager()));
    }

    private ProductOverviewActivity injectProductOverviewActivity(
        ProductOverviewActivity instance) {
      ProductOverviewActivityInjector.injectDatabaseReference(instance,
          bc.b_2.c(component.databaseReference()));
      ProductOverviewActivityInjector.injectGoogleAnalyticsService(instance,
          bc.b_2.c(component.googleAnalyticsService()));
      ProductOverviewActivityInjector.injectPresenter(instance, productOverviewPresenter());
      ProductOverviewActivityInjector.injectAuthManager(instance, zalveDexAuthManager());
      ProductOverviewActivityInjector.injectAnalyticService(instance, bc.b_2.c(component.analyticService()));
      return instance;
    }

    private CustomBookPresenter customBookPresenter() {
      return new CustomBookPresenter(bc.b_2.c(component.dataManager()));
    }

    private ProductSizeActivity injectProductSizeActivity(ProductSizeActivity instance) {
      ProductSizeInjector.injectPresenter(instance, productSizePresenter());
      ProductSizeInjector.injectGoogleAnalyticsService(instance,
          bc.b_2.c(component.googleAnalyticsService()));
      ProductSizeInjector.injectDatabaseReference(instance,
          bc.b_2.c(component.databaseReference()));
      ProductSizeInjector.injectAnalyticService(instance, bc.b_2.c(component.analyticService()));
      return instance;
    }

    private EditCalendarPresenter editCalendarPresenter() {
      return new EditCalendarPresenter(bc.b_2.c(component.dataManager()));
    }

    private ProductTheme2Activity injectProductTheme2Activity(ProductTheme2Activity instance) {
      ProductTheme2Injector.injectPresenter(instance, productTheme2Presenter());
      ProductTheme2Injector.injectDatabaseReference(instance,
          bc.b_2.c(component.databaseReference()));
      ProductTheme2Injector.injectGoogleAnalyticsService(instance,
          bc.b_2.c(component.googleAnalyticsService()));
      ProductTheme2Injector.injectAnalyticService(instance, bc.b_2.c(component.analyticService()));
      return instance;
    }

    private CoverSelectionPresenter coverSelectionPresenter() {
      return new CoverSelectionPresenter(bc.b_2.c(component.dataManager()));
    }

    private ProductTheme3Activity injectProductTheme3Activity(ProductTheme3Activity instance) {
      ProductTheme3Injector.injectPresenter(instance, productTheme3Presenter());
      ProductTheme3Injector.injectDatabaseReference(instance,
          bc.b_2.c(component.databaseReference()));
      ProductTheme3Injector.injectGoogleAnalyticsService(instance,
          bc.b_2.c(component.googleAnalyticsService()));
      ProductTheme3Injector.injectAnalyticService(instance, bc.b_2.c(component.analyticService()));
      return instance;
    }

    private EditCoverPresenter editCoverPresenter() {
      return new EditCoverPresenter(bc.b_2.c(component.dataManager()));
    }

    private ProductThemeActivity injectProductThemeActivity(ProductThemeActivity instance) {
      ProductThemeInjector.injectPresenter(instance, productThemePresenter());
      ProductThemeInjector.injectDatabaseReference(instance,
          bc.b_2.c(component.databaseReference()));
      ProductThemeInjector.injectGoogleAnalyticsService(instance,
          bc.b_2.c(component.googleAnalyticsService()));
      ProductThemeInjector.injectAnalyticService(instance, bc.b_2.c(component.analyticService()));
      return instance;
    }

    private NoteBookCoverPresenter noteBookCoverPresenter() {
      return new NoteBookCoverPresenter(bc.b_2.c(component.dataManager()));
    }

    private ProductsActivity injectProductsActivity(ProductsActivity instance) {
      ProductsInjector.injectPresenter(instance, productsProvider.get());
      ProductsInjector.injectDatabaseReference(instance,
          bc.b_2.c(component.databaseReference()));
      ProductsInjector.injectGoogleAnalyticsService(instance,
          bc.b_2.c(component.googleAnalyticsService()));
      ProductsInjector.injectAnalyticService(instance, bc.b_2.c(component.analyticService()));
      return instance;
    }

    private EditPagePresenter editPagePresenter() {
      return new EditPagePresenter(bc.b_2.c(component.dataManager()));
    }

    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      ProfileActivityInjector.injectPresenter(instance, profileProvider.get());
      ProfileActivityInjector.injectGoogleAnalyticsService(instance,
          bc.b_2.c(component.googleAnalyticsService()));
      return instance;
    }

    private PrintOptionsPresenter printOptionsPresenter() {
      return new PrintOptionsPresenter(bc.b_2.c(component.dataManager()));
    }

    private ProjectSettingsActivity injectProjectSettingsActivity(
        ProjectSettingsActivity instance) {
      ProjectSettingsActivityFieldSetter.setPresenter(instance, projectSettingsPresenter());
      return instance;
    }

    private ForgotPasswordPresenter forgotPasswordPresenter() {
      return new ForgotPasswordPresenter(bc.b_2.c(component.dataManager()));
    }

    private RearrangeCalendarPageImageActivity injectRearrangeCalendarPageImageActivity(
        RearrangeCalendarPageImageActivity instance) {
      RearrangeCalendarPageImageInjector.injectPresenter(instance, calendarRearrangeProvider.get());
      RearrangeCalendarPageImageInjector.injectAuthManager(instance, zalveDexAuthManager());
      RearrangeCalendarPageImageInjector.injectGoogleAnalyticsService(instance,
          bc.b_2.c(component.googleAnalyticsService()));
      RearrangeCalendarPageImageInjector.injectAnalyticService(instance,
          bc.b_2.c(component.analyticService()));
      return instance;
    }

    private FrameOverviewPresenter frameOverviewPresenter() {
      return FrameOverviewPresenterFactory.newInstance(bc.b_2.c(component.dataManager()));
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
      return new AuthTokenFetcher(bc.b_2.c(component.context()));
    }

    private ReferAndEarnActivity injectReferAndEarnActivity(ReferAndEarnActivity instance) {
      ReferAndEarnActivityInjector.injectPresenter(instance, referralProvider.get());
      ReferAndEarnActivityInjector.injectGoogleAnalyticsService(instance,
          bc.b_2.c(component.googleAnalyticsService()));
      ReferAndEarnActivityInjector.injectAnalyticService(instance,
          bc.b_2.c(component.analyticService()));
      return instance;
    }

    /**
     * A new auth manager every time it is injected; two targets never share one. The fragment
     * manager and context come from activityModule.
     */
    private GooglePhotosAuthManager zalveDexAuthManager() {
      return new GooglePhotosAuthManager(bc.b_2.c(component.dataManager()),
          ActivityModuleProvideFragmentManagerFactory.provideFragmentManager(activityModule),
          ActivityModuleProvideContextFactory.provideContext(activityModule),
          zalveDexSignInHelper());
    }

    private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
      ResetPasswordMembersInjector.injectPresenter(instance, resetPasswordProvider.get());
      ResetPasswordMembersInjector.injectDatabaseReference(instance,
          bc.b_2.c(component.databaseReference()));
      return instance;
    }

    private ReviewActivity injectReviewActivity(ReviewActivity instance) {
      ReviewActivityInjector.injectPresenter(instance, reviewProvider.get());
      ReviewActivityInjector.injectDatabaseReference(instance,
          bc.b_2.c(component.databaseReference()));
      ReviewActivityInjector.injectGoogleAnalyticsService(instance,
          bc.b_2.c(component.googleAnalyticsService()));
      ReviewActivityInjector.injectAnalyticService(instance, bc.b_2.c(component.analyticService()));
      return instance;
    }

    /**
     * The public inject methods only delegate to the private helpers above. The interface is what
     * callers see.
     */
    @Override
    public void injectNotifications(NotificationsActivity instance) {
      injectNotificationsActivity(instance);
    }

    @Override
    public void injectGallery(GalleryActivity instance) {
      injectGalleryActivity(instance);
    }

    @Override
    public void injectCoverImageSelection(EditCoverImageSelectionActivity instance) {
      injectEditCoverImageSelectionActivity(instance);
    }

    @Override
    public void injectNoteBookOverview(NoteBookOverviewActivity instance) {
      injectNoteBookOverviewActivity(instance);
    }

    @Override
    public void injectResetPassword(ResetPasswordActivity instance) {
      injectResetPasswordActivity(instance);
    }

    @Override
    public void injectLayoutDialog(LayoutDialogActivity instance) {
      injectLayoutDialogActivity(instance);
    }

    @Override
    public void injectProductTheme3(ProductTheme3Activity instance) {
      injectProductTheme3Activity(instance);
    }

    @Override
    public void injectHome(HomeActivity instance) {
      injectHomeActivity(instance);
    }

    @Override
    public void injectSignUp(SignUpActivity instance) {
      injectSignUpActivity(instance);
    }

    @Override
    public void injectProductSize(ProductSizeActivity instance) {
      injectProductSizeActivity(instance);
    }

    @Override
    public void injectRearrangeCalendarPage(RearrangeCalendarPageImageActivity instance) {
      injectRearrangeCalendarPageImageActivity(instance);
    }

    @Override
    public void injectAppOffers(AppOffersActivity instance) {
      injectAppOffersActivity(instance);
    }

    @Override
    public void injectProductTheme2(ProductTheme2Activity instance) {
      injectProductTheme2Activity(instance);
    }

    @Override
    public void injectFramesFullPreview(FramesFullPreviewActivity instance) {
      injectFramesFullPreviewActivity(instance);
    }

    @Override
    public void injectPaymentConfirmation(PaymentConfirmationActivity instance) {
      injectPaymentConfirmationActivity(instance);
    }

    @Override
    public void injectEditBook(EditBookActivity instance) {
      injectEditBookActivity(instance);
    }

    @Override
    public void injectUpgrade(UpgradeActivity instance) {
      injectUpgradeActivity(instance);
    }

    @Override
    public void injectForgotPassword(ForgotPasswordActivity instance) {
      injectForgotPasswordActivity(instance);
    }

    @Override
    public void injectCalendarOverview(CalendarOverviewActivity instance) {
      injectCalendarOverviewActivity(instance);
    }

    @Override
    public void injectEditPage(EditPageActivity instance) {
      injectEditPageActivity(instance);
    }

    @Override
    public void injectHelp(HelpActivity instance) {
      injectHelpActivity(instance);
    }

    @Override
    public void injectBookSpine(BookSpineActivity instance) {
      injectBookSpineActivity(instance);
    }

    @Override
    public void injectEditCalendar(EditCalendarActivity instance) {
      injectEditCalendarActivity(instance);
    }

    @Override
    public void injectSubCategory(SubCategoryActivity instance) {
      injectSubCategoryActivity(instance);
    }

    @Override
    public void injectProducts(ProductsActivity instance) {
      injectProductsActivity(instance);
    }

    @Override
    public void injectShipping(ShippingActivity instance) {
      injectShippingActivity(instance);
    }

    @Override
    public void injectEditImage(EditImageActivity instance) {
      injectEditImageActivity(instance);
    }

    @Override
    public void injectGift(GiftActivity instance) {
      injectGiftActivity(instance);
    }

    @Override
    public void injectPaymentSuccess(PaymentSuccessActivity instance) {
      injectPaymentSuccessActivity(instance);
    }

    @Override
    public void injectFrameOverview(FrameOverviewActivity instance) {
      injectFrameOverviewActivity(instance);
    }

    // BaseActivity has no members to inject.
    @Override
    public void injectBase(BaseActivity instance) {
    }

    @Override
    public void injectWebView(WebViewActivity instance) {
      injectWebViewActivity(instance);
    }

    @Override
    public void injectSettings(SettingsActivity instance) {
      injectSettingsActivity(instance);
    }

    @Override
    public void injectPageFullPreview(PageFullPreviewActivity instance) {
      injectPageFullPreviewActivity(instance);
    }

    @Override
    public void injectAbout(AboutActivity instance) {
      injectAboutActivity(instance);
    }

    @Override
    public void injectCustomPrint(CustomPrintActivity instance) {
      injectCustomPrintActivity(instance);
    }

    @Override
    public void injectLayout(LayoutActivity instance) {
      injectLayoutActivity(instance);
    }

    @Override
    public void injectShoppingCart(ShoppingCartActivity instance) {
      injectShoppingCartActivity(instance);
    }

    @Override
    public void injectLogin(LoginActivity instance) {
      injectLoginActivity(instance);
    }

    @Override
    public void injectCalendarPreview(CalendarPreviewActivity instance) {
      injectCalendarPreviewActivity(instance);
    }

    @Override
    public void injectReview(ReviewActivity instance) {
      injectReviewActivity(instance);
    }

    @Override
    public void injectProductOverview(ProductOverviewActivity instance) {
      injectProductOverviewActivity(instance);
    }

    @Override
    public void injectBookPreview(BookPreviewActivity instance) {
      injectBookPreviewActivity(instance);
    }

    @Override
    public void injectProfile(ProfileActivity instance) {
      injectProfileActivity(instance);
    }

    @Override
    public void injectPayments(PaymentsActivity instance) {
      injectPaymentsActivity(instance);
    }

    @Override
    public void injectProductTheme(ProductThemeActivity instance) {
      injectProductThemeActivity(instance);
    }

    @Override
    public void injectSquarePrintPreview(SquarePrintPreviewActivity instance) {
      injectSquarePrintPreviewActivity(instance);
    }

    @Override
    public void injectCheckout(CheckoutActivity instance) {
      injectCheckoutActivity(instance);
    }

    @Override
    public void injectSignUpIntro(SignUpIntroActivity instance) {
      injectSignUpIntroActivity(instance);
    }

    @Override
    public void injectReferAndEarn(ReferAndEarnActivity instance) {
      injectReferAndEarnActivity(instance);
    }

    @Override
    public void injectProjectSettings(ProjectSettingsActivity instance) {
      injectProjectSettingsActivity(instance);
    }

    @Override
    public void injectIntro(IntroActivity instance) {
      injectIntroActivity(instance);
    }

    @Override
    public void injectEditCover(EditCoverActivity instance) {
      injectEditCoverActivity(instance);
    }

    @Override
    public void injectChooseImage(ChooseImageActivity instance) {
      injectChooseImageActivity(instance);
    }

    @Override
    public void injectEditNoteBookCover(EditNoteBookCoverActivity instance) {
      injectEditNoteBookCoverActivity(instance);
    }

    @Override
    public void injectCustomBookProductOverview(CustomBookProductOverviewActivity instance) {
      injectCustomBookProductOverviewActivity(instance);
    }

    @Override
    public void injectRearrangePageImage(RearrangePageImageActivity instance) {
      injectRearrangePageImageActivity(instance);
    }

    @Override
    public void injectOrderDetail(OrderDetailActivity instance) {
      injectOrderDetailActivity(instance);
    }

    @Override
    public void injectProductDetails(ProductDetailsActivity instance) {
      injectProductDetailsActivity(instance);
    }

    @Override
    public void injectCcAvenueStatus(CCAvenueStatusActivity instance) {
      injectCCAvenueStatusActivity(instance);
    }

    @Override
    public void injectSplash(SplashActivity instance) {
      injectSplashActivity(instance);
    }

    @Override
    public void injectEditPrint(EditPrintActivity instance) {
      injectEditPrintActivity(instance);
    }

    @Override
    public void injectCustomerSupport(CustomerSupportActivity instance) {
      injectCustomerSupportActivity(instance);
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

    private InstagramFragment injectInstagramFragment(InstagramFragment instance) {
      InstagramFragmentInjector.injectPresenter(instance, instagramProvider.get());
      return instance;
    }

    private InviteFragment injectInviteFragment(InviteFragment instance) {
      InviteFragmentInjector.setPresenter(instance, invitePresenter());
      InviteFragmentInjector.setGoogleAnalytics(instance,
          bc.b_2.c(component.googleAnalyticsService()));
      InviteFragmentInjector.setAnalyticService(instance, bc.b_2.c(component.analyticService()));
      return instance;
    }

    private OrderFragment injectOrderFragment(OrderFragment instance) {
      OrderFragmentInjector.injectOrderPresenter(instance, orderProvider.get());
      OrderFragmentInjector.injectDatabaseReference(instance,
          bc.b_2.c(component.databaseReference()));
      OrderFragmentInjector.injectAnalyticService(instance, bc.b_2.c(component.analyticService()));
      return instance;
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
     * Same shared UserProfilePresenter instance as ProfileActivity.
     */
    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      ProfileFragmentInjector.injectPresenter(instance, profileProvider.get());
      return instance;
    }

    private SpineFragment injectSpineFragment(SpineFragment instance) {
      SpineFragmentInjector.injectMediaHelper(instance, mediaHelper());
      SpineFragmentInjector.injectAuthManager(instance, zalveDexAuthManager());
      return instance;
    }

    /**
     * Built per call through the fragment module, with the component's DataManager.
     */
    private InstagramPhotoRepository instagramRepository() {
      return FragmentModuleProvideInstagramRepositoryFactory.provideInstagramRepository(
          fragmentModule, bc.b_2.c(component.dataManager()));
    }

    private InvitePresenter invitePresenter() {
      return new InvitePresenter(bc.b_2.c(component.dataManager()));
    }

    private MediaHelper mediaHelper() {
      return new MediaHelper(bc.b_2.c(component.dataManager()));
    }

    private CreditPresenter creditPresenter() {
      return new CreditPresenter(bc.b_2.c(component.dataManager()));
    }

    private FacebookPresenter facebookPresenter() {
      return new FacebookPresenter(bc.b_2.c(component.dataManager()));
    }

    private CoverPresenter coverPresenter() {
      return new CoverPresenter(bc.b_2.c(component.dataManager()));
    }

    private AuthTokenFetcher zalveDexSignInHelper() {
      return new AuthTokenFetcher(bc.b_2.c(component.context()));
    }

    /**
     * Unlike the activity version, this uses the child fragment manager and the module's activity.
     */
    private GooglePhotosAuthManager zalveDexAuthManager() {
      return new GooglePhotosAuthManager(bc.b_2.c(component.dataManager()),
          FragmentModuleProvideChildFragmentManagerFactory.provideChildFragmentManager(fragmentModule),
          FragmentModuleProvideActivityFactory.provideActivity(fragmentModule),
          zalveDexSignInHelper());
    }

    private AlbumFragment injectAlbumFragment(AlbumFragment instance) {
      AlbumFragmentInjector.injectPresenter(instance, albumProvider.get());
      return instance;
    }

    private CategoryFragment injectCategoryFragment(CategoryFragment instance) {
      CategoryFragmentInjector.injectPresenter(instance, categoryProvider.get());
      CategoryFragmentInjector.injectDatabase(instance, bc.b_2.c(component.databaseReference()));
      CategoryFragmentInjector.injectGoogleAnalytics(instance, bc.b_2.c(component.googleAnalyticsService()));
      CategoryFragmentInjector.injectAnalyticService(instance, bc.b_2.c(component.analyticService()));
      return instance;
    }

    private CoverFragment injectCoverFragment(CoverFragment instance) {
      CoverFragmentInjector.injectPresenter(instance, coverPresenter());
      // The repository slot receives a GooglePhotosAuthManager.
      CoverFragmentInjector.injectRepository(instance, zalveDexAuthManager());
      return instance;
    }

    private CreditFragment injectCreditFragment(CreditFragment instance) {
      CreditFragmentInjector.injectDatabaseReference(instance,
          bc.b_2.c(component.databaseReference()));
      CreditFragmentInjector.injectAnalyticService(instance, bc.b_2.c(component.analyticService()));
      CreditFragmentInjector.injectPresenter(instance, creditPresenter());
      CreditFragmentInjector.injectGoogleAnalytics(instance,
          bc.b_2.c(component.googleAnalyticsService()));
      return instance;
    }

    private FacebookFragment injectFacebookFragment(FacebookFragment instance) {
      FacebookFragmentInjector.injectPresenter(instance, facebookPresenter());
      return instance;
    }

    private FolderFragment injectFolderFragment(FolderFragment instance) {
      FolderFragmentInjector.injectPresenter(instance, folderProvider.get());
      FolderFragmentInjector.injectUtilHelper(instance,
          FragmentModuleProvideUtilHelperFactory.provideUtilHelper(fragmentModule));
      return instance;
    }

    private HomeProjectsFragment injectHomeProjectsFragment(HomeProjectsFragment instance) {
      HomeProjectsFragmentFieldSetter.setProjectRepository(instance, projectsProvider.get());
      HomeProjectsFragmentFieldSetter.setDatabaseReference(instance, bc.b_2.c(component.databaseReference()));
      HomeProjectsFragmentFieldSetter.setGoogleAnalyticsService(instance, bc.b_2.c(component.googleAnalyticsService()));
      HomeProjectsFragmentFieldSetter.setAnalyticService(instance, bc.b_2.c(component.analyticService()));
      return instance;
    }

    @Override
    public void injectCredit(CreditFragment fragment) {
      injectCreditFragment(fragment);
    }

    @Override
    public void injectAlbum(AlbumFragment fragment) {
      injectAlbumFragment(fragment);
    }

    @Override
    public void injectCategory(CategoryFragment fragment) {
      injectCategoryFragment(fragment);
    }

    @Override
    public void injectCover(CoverFragment fragment) {
      injectCoverFragment(fragment);
    }

    @Override
    public void injectFolder(FolderFragment fragment) {
      injectFolderFragment(fragment);
    }

    @Override
    public void injectProfile(ProfileFragment fragment) {
      injectProfileFragment(fragment);
    }

    @Override
    public void injectInvite(InviteFragment fragment) {
      injectInviteFragment(fragment);
    }

    @Override
    public void injectHomeProjects(HomeProjectsFragment fragment) {
      injectHomeProjectsFragment(fragment);
    }

    @Override
    public void injectPhoto(PhotoFragment fragment) {
      injectPhotoFragment(fragment);
    }

    @Override
    public void injectInstagram(InstagramFragment fragment) {
      injectInstagramFragment(fragment);
    }

    @Override
    public void injectSpine(SpineFragment fragment) {
      injectSpineFragment(fragment);
    }

    @Override
    public void injectOrder(OrderFragment fragment) {
      injectOrderFragment(fragment);
    }

    @Override
    public void injectFacebook(FacebookFragment fragment) {
      injectFacebookFragment(fragment);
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
      return new AuthTokenFetcher(bc.b_2.c(component.context()));
    }

    private GoogleUtilService injectGoogleUtilService(GoogleUtilService instance) {
      GoogleUtilServiceInjector.injectDataManager(instance,
          bc.b_2.c(component.dataManager()));
      GoogleUtilServiceInjector.injectSignInClient(instance, zalveDexSignInHelper2());
      return instance;
    }

    @Override
    public void injectGoogleUtil(GoogleUtilService service) {
      injectGoogleUtilService(service);
    }
  }
}
