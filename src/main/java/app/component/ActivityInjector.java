/*
 * Declares one inject entry point per screen, and each activity hands itself to the overload for
 * its own class. An ActivityInjector is obtained from SubcomponentFactory.activityInjector by
 * passing an ActivityModule. Java picks an overload from the argument's static type at compile
 * time, so each concrete activity has its own method here rather than sharing one that takes a
 * common supertype.
 */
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
import com.dalvobex.features.compose.edit.EditImageActivity;
import com.dalvobex.features.compose.edit.book.cover.EditCoverActivity;
import com.dalvobex.features.compose.edit.caption.EditPageActivity;
import com.dalvobex.features.compose.edit.customPrints.CustomPrintActivity;
import com.dalvobex.features.compose.edit.print.EditPrintActivity;
import com.dalvobex.features.preview.calendar.CalendarOverviewActivity;
import com.dalvobex.features.compose.rearrange.RearrangePageImageActivity;
import com.dalvobex.features.fullPreview.PageFullPreview.PageFullPreviewActivity;
import com.dalvobex.features.gallery.GalleryActivity;
import com.dalvobex.features.home.HomeActivity;
import com.dalvobex.features.home.notifications.NotificationsActivity;
import com.dalvobex.features.home.order.OrderDetailActivity;
import com.dalvobex.features.home.profile.ProfileActivity;
import com.dalvobex.features.payment.PaymentsActivity;
import com.dalvobex.features.payment.cart.ShoppingCartActivity;
import com.dalvobex.features.payment.ccavenue.activity.CCAvenueStatusActivity;
import com.dalvobex.features.payment.ccavenue.activity.WebViewActivity;
import com.dalvobex.features.payment.checkout.CheckoutActivity;
import com.dalvobex.features.payment.confirmation.PaymentConfirmationActivity;
import com.dalvobex.features.payment.offers.AppOffersActivity;
import com.dalvobex.features.payment.shipping.ShippingActivity;
import com.dalvobex.features.payment.success.PaymentSuccessActivity;
import com.dalvobex.features.payment.upgrade.UpgradeActivity;
import com.dalvobex.features.preview.book.BookPreviewActivity;
import com.dalvobex.features.preview.book.ProductOverviewActivity;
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
 * Overloads are matched by the exact argument type. Calling inject(this) from a class with no
 * overload here compiles only if there is an overload for one of its supertypes, and then only
 * that supertype's overload runs.
 */
public interface ActivityInjector {

  /**
   * Parameter names differ from overload to overload, and only the parameter type decides which
   * method is called.
   */
  void inject(NotificationsActivity notificationsActivity);

  void inject(GalleryActivity galleryActivity);

  void inject(NoteBookOverviewActivity activity);

  void inject(ResetPasswordActivity activity);

  /**
   * LayoutDialogActivity comes from the widget dialog package rather than the features packages,
   * yet it is injected through the same interface as the feature screens.
   */
  void inject(LayoutDialogActivity activity);

  /**
   * The three theme screens each have a separate overload: this one, ProductTheme2Activity and
   * ProductThemeActivity. Each must therefore be passed as its own concrete type.
   */
  void inject(ProductTheme3Activity activity);

  void inject(HomeActivity activity);

  void inject(SignUpActivity activity);

  void inject(ProductSizeActivity activity);

  void inject(ProductTheme2Activity productTheme2Activity);

  void inject(PaymentConfirmationActivity paymentConfirmationActivity);

  void inject(UpgradeActivity upgradeActivity);

  void inject(ForgotPasswordActivity forgotPasswordActivity);

  void inject(EditPageActivity editPageActivity);

  void inject(EditPrintActivity editPrintActivity);

  void inject(CustomPrintActivity customPrintActivity);

  /**
   * CalendarOverviewActivity comes from the preview.calendar package, while
   * CalendarPreviewActivity comes from category.prePreview.calendar. They are separate types with
   * separate overloads.
   */
  void inject(CalendarOverviewActivity calendarOverviewActivity);

  void inject(SubCategoryActivity subCategoryActivity);

  void inject(ProductsActivity productsActivity);

  void inject(ShippingActivity shipping);

  void inject(AppOffersActivity activity);

  void inject(EditImageActivity editImage);

  void inject(PaymentSuccessActivity paymentSuccessActivity);

  void inject(FrameOverviewActivity frameOverviewActivity);

  /**
   * This method has its own name, so a call made from BaseActivity itself targets it explicitly. A
   * subclass that calls inject(this) still resolves to its own, more specific overload.
   */
  void injectBase(BaseActivity baseActivity);

  void inject(WebViewActivity webViewActivity);

  void inject(PageFullPreviewActivity pageFullPreviewActivity);

  void inject(LayoutActivity layoutActivity);

  void inject(ShoppingCartActivity shoppingCartActivity);

  void inject(LoginActivity loginActivity);

  void inject(CalendarPreviewActivity calendarPreviewActivity);

  void inject(ProductOverviewActivity productOverviewActivity);

  void inject(BookPreviewActivity bookPreviewActivity);

  void inject(ProfileActivity profileActivity);

  void inject(PaymentsActivity paymentsActivity);

  void inject(ProductThemeActivity productThemeActivity);

  void inject(SquarePrintPreviewActivity squarePrintPreviewActivity);

  void inject(CheckoutActivity checkoutActivity);

  void inject(SignUpIntroActivity signUpIntroActivity);

  void inject(ReferAndEarnActivity referAndEarnActivity);

  void inject(IntroActivity introActivity);

  void inject(EditCoverActivity editCoverActivity);

  void inject(CustomBookProductOverviewActivity customBookProductOverviewActivity);

  void inject(RearrangePageImageActivity rearrangePageImageActivity);

  void inject(OrderDetailActivity orderDetailActivity);

  void inject(ProductDetailsActivity productDetailsActivity);

  void inject(CCAvenueStatusActivity ccAvenueStatusActivity);

  /**
   * Before a screen can call inject with its own type, it needs an overload here, so adding a new
   * screen means adding a method to this interface.
   */
  void inject(SplashActivity activity);
}
