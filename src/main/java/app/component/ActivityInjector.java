package app.component;

import com.dalvobex.features.base.BaseActivity;
import com.dalvobex.features.category.productLayout.LayoutActivity;
import com.dalvobex.features.compose.edit.EditImageActivity;
import com.dalvobex.features.compose.edit.book.cover.EditCoverActivity;
import com.dalvobex.features.compose.edit.caption.EditPageActivity;
import com.dalvobex.features.compose.rearrange.RearrangePageImageActivity;
import com.dalvobex.features.fullPreview.PageFullPreview.PageFullPreviewActivity;
import com.dalvobex.features.gallery.GalleryActivity;
import com.dalvobex.features.home.profile.ProfileActivity;
import com.dalvobex.features.payment.PaymentsActivity;
import com.dalvobex.features.payment.ccavenue.activity.CCAvenueStatusActivity;
import com.dalvobex.features.payment.shipping.ShippingActivity;
import com.dalvobex.features.payment.success.PaymentSuccessActivity;
import com.dalvobex.features.preview.squareprint.SquarePrintPreviewActivity;
import com.dalvobex.features.referAndEarn.ReferAndEarnActivity;
import com.dalvobex.features.startup.forgot.ForgotPasswordActivity;
import com.dalvobex.features.startup.reset.ResetPasswordActivity;

/**
 * One inject method per activity; each sets that activity's injectable fields. A new activity
 * needs its own method here before it can be injected.
 */
public interface ActivityInjector {

  void inject(GalleryActivity galleryActivity);

  void inject(ResetPasswordActivity activity);

  void inject(ForgotPasswordActivity forgotPasswordActivity);

  void inject(EditPageActivity editPageActivity);

  void inject(ShippingActivity shipping);

  void inject(EditImageActivity editImage);

  void inject(PaymentSuccessActivity paymentSuccessActivity);

  /**
   * Takes the base type, so only the fields declared on BaseActivity are set; a subclass needs its
   * own method for its own fields.
   */
  void injectBase(BaseActivity baseActivity);

  void inject(PageFullPreviewActivity pageFullPreviewActivity);

  void inject(LayoutActivity layoutActivity);

  void inject(ProfileActivity profileActivity);

  void inject(PaymentsActivity paymentsActivity);

  void inject(SquarePrintPreviewActivity squarePrintPreviewActivity);

  void inject(ReferAndEarnActivity referAndEarnActivity);

  void inject(EditCoverActivity editCoverActivity);

  void inject(RearrangePageImageActivity rearrangePageImageActivity);

  void inject(CCAvenueStatusActivity ccAvenueStatusActivity);
}
