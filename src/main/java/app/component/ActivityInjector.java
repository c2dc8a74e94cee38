package app.component;

import com.dalvobex.features.base.BaseActivity;
import com.dalvobex.features.category.prePreview.calendar.CalendarPreviewActivity;
import com.dalvobex.features.category.product.ProductDetailsActivity;
import com.dalvobex.features.category.product.ProductsActivity;
import com.dalvobex.features.category.productLayout.LayoutActivity;
import com.dalvobex.features.category.productSize.ProductSizeActivity;
import com.dalvobex.features.category.productTheme.ProductTheme2Activity;
import com.dalvobex.features.category.productTheme.ProductTheme3Activity;
import com.dalvobex.features.category.productTheme.ProductThemeActivity;
import com.dalvobex.features.category.subCategory.SubCategoryActivity;
import com.dalvobex.features.compose.choose.ChooseImageActivity;
import com.dalvobex.features.compose.edit.EditImageActivity;
import com.dalvobex.features.compose.edit.book.EditBookActivity;
import com.dalvobex.features.compose.edit.book.cover.EditCoverActivity;
import com.dalvobex.features.compose.edit.book.cover.EditCoverImageSelectionActivity;
import com.dalvobex.features.compose.edit.book.spine.BookSpineActivity;
import com.dalvobex.features.compose.edit.calender.EditCalendarActivity;
import com.dalvobex.features.compose.edit.caption.EditPageActivity;
import com.dalvobex.features.compose.edit.customPrints.CustomPrintActivity;
import com.dalvobex.features.compose.edit.gifts.GiftActivity;
import com.dalvobex.features.compose.edit.noteBook.EditNoteBookCoverActivity;
import com.dalvobex.features.compose.edit.print.EditPrintActivity;
import com.dalvobex.features.compose.rearrange.rearrangeCalendarImage.RearrangeCalendarPageImageActivity;
import com.dalvobex.features.compose.rearrange.rearrangePageImage.RearrangePageImageActivity;
import com.dalvobex.features.customerSupport.CustomerSupportActivity;
import com.dalvobex.features.fullPreview.PageFullPreview.PageFullPreviewActivity;
import com.dalvobex.features.fullPreview.frames.FramesFullPreviewActivity;
import com.dalvobex.features.gallery.GalleryActivity;
import com.dalvobex.features.home.HomeActivity;
import com.dalvobex.features.home.about.AboutActivity;
import com.dalvobex.features.home.help.HelpActivity;
import com.dalvobex.features.home.notifications.NotificationsActivity;
import com.dalvobex.features.home.order.OrderDetailActivity;
import com.dalvobex.features.home.profile.ProfileActivity;
import com.dalvobex.features.home.projects.ProjectSettingsActivity;
import com.dalvobex.features.home.settings.SettingsActivity;
import com.dalvobex.features.payment.PaymentsActivity;
import com.dalvobex.features.payment.cart.ShoppingCartActivity;
import com.dalvobex.features.payment.ccavenue.activity.CCAvenueStatusActivity;
import com.dalvobex.features.payment.ccavenue.activity.WebViewActivity;
import com.dalvobex.features.payment.checkout.CheckoutActivity;
import com.dalvobex.features.payment.confirmation.PaymentConfirmationActivity;
import com.dalvobex.features.payment.offers.AppOffersActivity;
import com.dalvobex.features.payment.review.ReviewActivity;
import com.dalvobex.features.payment.shipping.ShippingActivity;
import com.dalvobex.features.payment.success.PaymentSuccessActivity;
import com.dalvobex.features.payment.upgrade.UpgradeActivity;
import com.dalvobex.features.preview.book.BookPreviewActivity;
import com.dalvobex.features.preview.book.ProductOverviewActivity;
import com.dalvobex.features.preview.calendar.CalendarOverviewActivity;
import com.dalvobex.features.preview.customBook.CustomBookProductOverviewActivity;
import com.dalvobex.features.preview.frame.FrameOverviewActivity;
import com.dalvobex.features.preview.notebook.NoteBookOverviewActivity;
import com.dalvobex.features.preview.squareprint.SquarePrintPreviewActivity;
import com.dalvobex.features.referAndEarn.ReferAndEarnActivity;
import com.dalvobex.features.startup.forgot.ForgotPasswordActivity;
import com.dalvobex.features.startup.intro.IntroActivity;
import com.dalvobex.features.startup.login.LoginActivity;
import com.dalvobex.features.startup.reset.ResetPasswordActivity;
import com.dalvobex.features.startup.signup.SignUpActivity;
import com.dalvobex.features.startup.signup.SignUpIntroActivity;
import com.dalvobex.features.startup.splash.SplashActivity;
import com.dalvobex.widget.dialog.layoutDialog.LayoutDialogActivity;

/**
 * One inject method per activity; each sets that activity's injectable fields. A new activity
 * needs its own method here before it can be injected.
 */
public interface ActivityInjector {

  void injectNotifications(NotificationsActivity notificationsActivity);

  void injectGallery(GalleryActivity galleryActivity);

  void injectCoverImageSelection(EditCoverImageSelectionActivity epa);

  void injectNoteBookOverview(NoteBookOverviewActivity activity);

  void injectResetPassword(ResetPasswordActivity activity);

  void injectLayoutDialog(LayoutDialogActivity activity);

  void injectProductTheme3(ProductTheme3Activity activity);

  void injectHome(HomeActivity activity);

  void injectSignUp(SignUpActivity activity);

  void injectProductSize(ProductSizeActivity activity);

  void injectRearrangeCalendarPageImage(RearrangeCalendarPageImageActivity activity);

  void injectAppOffers(AppOffersActivity appOffersActivity);

  void injectProductTheme2(ProductTheme2Activity productTheme2Activity);

  void injectFramesFullPreview(FramesFullPreviewActivity framesFullPreviewActivity);

  /**
   * Fills the confirmation screen, including the presenter built by
   * PaymentConfirmationPresenterFactory.
   */
  void injectPaymentConfirmation(PaymentConfirmationActivity paymentConfirmationActivity);

  void injectEditBook(EditBookActivity editBookActivity);

  void injectUpgrade(UpgradeActivity upgradeActivity);

  void injectForgotPassword(ForgotPasswordActivity forgotPasswordActivity);

  void injectCalendarOverview(CalendarOverviewActivity calendarOverviewActivity);

  void injectEditPage(EditPageActivity editPageActivity);

  void injectHelp(HelpActivity helpActivity);

  void injectBookSpine(BookSpineActivity bookSpineActivity);

  void injectEditCalendar(EditCalendarActivity editCalendarActivity);

  void injectSubCategory(SubCategoryActivity subCategoryActivity);

  void injectProducts(ProductsActivity productsActivity);

  void injectShipping(ShippingActivity shipping);

  void injectEditImage(EditImageActivity editImage);

  void injectGift(GiftActivity giftActivity);

  void injectPaymentSuccess(PaymentSuccessActivity paymentSuccessActivity);

  void injectFrameOverview(FrameOverviewActivity frameOverviewActivity);

  /**
   * Takes the base type, so only the fields declared on BaseActivity are set; a subclass needs its
   * own method for its own fields.
   */
  void injectBase(BaseActivity baseActivity);

  void injectWebView(WebViewActivity webViewActivity);

  void injectSettings(SettingsActivity settingsActivity);

  void injectPageFullPreview(PageFullPreviewActivity pageFullPreviewActivity);

  void injectAbout(AboutActivity aboutActivity);

  void injectCustomPrint(CustomPrintActivity customPrintActivity);

  void injectLayout(LayoutActivity layoutActivity);

  void injectShoppingCart(ShoppingCartActivity shoppingCartActivity);

  void injectLogin(LoginActivity loginActivity);

  void injectCalendarPreview(CalendarPreviewActivity calendarPreviewActivity);

  void injectReview(ReviewActivity reviewActivity);

  void injectProductOverview(ProductOverviewActivity productOverviewActivity);

  void injectBookPreview(BookPreviewActivity bookPreviewActivity);

  void injectProfile(ProfileActivity profileActivity);

  void injectPayments(PaymentsActivity paymentsActivity);

  void injectProductTheme(ProductThemeActivity productThemeActivity);

  void injectSquarePrintPreview(SquarePrintPreviewActivity squarePrintPreviewActivity);

  void injectCheckout(CheckoutActivity checkoutActivity);

  void injectSignUpIntro(SignUpIntroActivity signUpIntroActivity);

  void injectReferAndEarn(ReferAndEarnActivity referAndEarnActivity);

  void injectProjectSettings(ProjectSettingsActivity projectActivity);

  void injectIntro(IntroActivity introActivity);

  void injectEditCover(EditCoverActivity editCoverActivity);

  void injectChooseImage(ChooseImageActivity chooseImageActivity);

  void injectEditNoteBookCover(EditNoteBookCoverActivity editNoteBookCoverActivity);

  void injectCustomBookProductOverview(CustomBookProductOverviewActivity customBookProductOverviewActivity);

  void injectRearrangePageImage(RearrangePageImageActivity rearrangePageImageActivity);

  void injectOrderDetail(OrderDetailActivity orderDetailActivity);

  void injectProductDetails(ProductDetailsActivity productDetailsActivity);

  void injectCcAvenueStatus(CCAvenueStatusActivity ccAvenueStatusActivity);

  void injectSplash(SplashActivity activity);

  void injectEditPrint(EditPrintActivity activity);

  void injectCustomerSupport(CustomerSupportActivity customerSupportActivity);
}
