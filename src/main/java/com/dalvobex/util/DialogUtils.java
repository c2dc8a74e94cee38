/*
 * Static helpers that build and show the app's dialogs: standard AlertDialog prompts from string
 * resources, custom-layout dialogs for confirmation, gallery notices, rearranging and intro
 * screens, and one shared progress dialog. Caller listeners are either attached straight to dialog
 * buttons or called from small private helpers. The integers -1 and -2 passed to DialogInterface
 * listeners match BUTTON_POSITIVE and BUTTON_NEGATIVE. The custom-layout dialogs are shown first
 * and then have their window attributes rewritten for size, vertical centering and dimming. The
 * progress dialog lives in a static field, so the caller must pair showProgressDialog with
 * dismissProgressDialog.
 */
package com.dalvobex.util;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dalvobex.R;

public class DialogUtils {


    /**
     * The OK button appears only when a listener is given. The Cancel button and a back press or
     * outside cancel all reach that same listener as -2. With a null listener the Cancel button is
     * still shown and just closes the dialog.
     */
    public static void showOkCancelDialog(Context context, int titleResId, int messageResId, boolean showNegativeButton,
                                          DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(titleResId);
        builder.setMessage(messageResId);
        if (listener != null) {
            builder.setPositiveButton(R.string.dialog_action_ok, listener);
        }
        if (showNegativeButton) {
            builder.setCancelable(true);
            builder.setNegativeButton(R.string.dialog_action_cancel, listener);
            // Cancelling the dialog is reported to the listener as the negative button
            builder.setOnCancelListener(dialogInterface -> notifyCancel(listener, dialogInterface));
        }
        builder.create().show();
    }

    /**
     * Passes no listener, so no OK button is added. With showNegativeButton false the dialog has
     * no buttons at all and closes only when cancelled.
     */
    public static void showOkDialog(Context context, int titleResId, int messageResId, boolean showNegativeButton) {
        showDismissableDialog(context, titleResId, messageResId, showNegativeButton, null);
    }

    /**
     * Shared by showProgressDialog and dismissProgressDialog. It holds the most recently created
     * progress dialog, which stays referenced after it closes until a new one replaces it.
     */
    static ProgressDialog progressDialog;

    /**
     * A new dialog is created only when none is showing, so a second call while one is up keeps
     * the first message. Back press and outside touch cannot cancel it, so within this class only
     * dismissProgressDialog closes it.
     */
    public static void showProgressDialog(Context mContext, String message) {
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = new ProgressDialog(mContext);
            progressDialog.setMessage(message);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
    }


    /**
     * Unlike showOkCancelDialog, the Cancel button here only dismisses the dialog and never
     * notifies clickListener. clickListener is wired to OK alone, and OK appears only when
     * clickListener is non-null.
     */
    public static void showDismissableDialog(Context context, int titleId, int messageId,
                                             boolean showNegativeButton, DialogInterface.OnClickListener clickListener) {

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(context);
        mBuilder.setTitle(titleId);
        mBuilder.setMessage(messageId);
        if (clickListener != null) {
            mBuilder.setPositiveButton(R.string.dialog_action_ok, clickListener);
        }
        if (showNegativeButton) {
            mBuilder.setCancelable(true);
            mBuilder.setNegativeButton(R.string.dialog_action_cancel, (dialogInterface, i) -> dismissYesDialog(dialogInterface, i));
        }
        AlertDialog mDialog = mBuilder.create();
        mDialog.show();

    }

    /**
     * The No button is always shown and only dismisses the dialog. Yes is added only when
     * clickListener is non-null, and clickListener then receives only the positive click.
     */
    public static void showYesNoDialog(Context context, int titleId, int messageId,
                                       DialogInterface.OnClickListener clickListener) {

        final boolean showNoButton = true;
        buildYesNoDialog(context, titleId, messageId, showNoButton, clickListener);
    }


    /**
     * Shows the dialog_custom layout with the message in txt_dia and relabels its Yes button with
     * confirm_addtocart. Yes dismisses the dialog before calling clickListener with the clicked
     * view, while the cancel image only dismisses. The null checks let a layout lack either
     * control, but clickListener must be non-null whenever the Yes button exists.
     */
    public static void showCustomDialog(Context context, String message, View.OnClickListener clickListener) {

        final Dialog dialog = new Dialog(context, R.style.OnClickOrderDialogTheme);

        // Pass custom Allert Dialog layout Here
        dialog.setContentView(R.layout.dialog_custom);
        dialog.setCancelable(true);

        // Set the message
        TextView text = dialog.findViewById(R.id.txt_dia);
        text.setText(message);

        dialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Starts from the window's current attributes, so only size, gravity and dimming change
        // and every other attribute is kept.
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //Now set the Allert Dialog Gravity
        lp.gravity = Gravity.CENTER_VERTICAL;
        // Dim the background behind the dialog
        lp.dimAmount = 0.7f;
        window.setAttributes(lp);
        // FLAG_DIM_BEHIND is what makes the 0.7 dimAmount take effect behind the dialog.
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        Button btnYes = dialog.findViewById(R.id.btn_yes);
        ImageView btnCancel = dialog.findViewById(R.id.btn_cancel);

        if (btnYes != null) {
            btnYes.setText(context.getResources().getString(R.string.confirm_addtocart));
            btnYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    clickListener.onClick(view);
                }
            });
        }
        if (btnCancel != null) {
            btnCancel.setOnClickListener(v -> dismissCustomDialog(dialog, v));
        }
    }

    /**
     * Built the same way as showCustomDialog but from the dialog_custom_ok layout. The Yes button
     * keeps the text defined in that layout.
     */
    public static void showCustomOkDialog(Context context, String message, View.OnClickListener clickListener) {

        final Dialog dialog = new Dialog(context, R.style.OnClickOrderDialogTheme);

        // Pass custom Allert Dialog layout Here
        dialog.setContentView(R.layout.dialog_custom_ok);
        dialog.setCancelable(true);

        // Set the message
        TextView text = dialog.findViewById(R.id.txt_dia);
        text.setText(message);

        dialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //Now set the Allert Dialog Gravity
        lp.gravity = Gravity.CENTER_VERTICAL;
        // Dim the background behind the dialog
        lp.dimAmount = 0.7f;
        window.setAttributes(lp);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        Button btnYes = dialog.findViewById(R.id.btn_yes);

        ImageView btnCancel = dialog.findViewById(R.id.btn_cancel);

        if (btnYes != null) {
            btnYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    clickListener.onClick(v);
                }
            });
        }
        if (btnCancel != null) {
            btnCancel.setOnClickListener(v -> dismissCustomOkDialog(dialog, v));
        }
    }


    /**
     * Both buttons share one listener, which tells them apart by the which argument (-1 or -2).
     * Both are added only when the listener is non-null, so a null listener gives a dialog with no
     * buttons.
     */
    public static void showAlertDialog(Context context, String title, String message, int positiveButtonResId, int negativeButtonResId,
                                       DialogInterface.OnClickListener listener) {

        buildAlertDialog(context, title, message, positiveButtonResId, negativeButtonResId, listener);
    }


    /**
     * Yes is wired to clickListener, while No only dismisses. When showNoButton is set, the dialog
     * is also made cancelable by back press.
     */
    private static void buildYesNoDialog(Context context, int titleId, int messageId, boolean showNoButton,
                                         DialogInterface.OnClickListener clickListener) {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(context);
        mBuilder.setTitle(titleId);
        mBuilder.setMessage(messageId);
        if (clickListener != null) {
            mBuilder.setPositiveButton(R.string.dialog_action_yes, clickListener);
        }
        if (showNoButton) {
            mBuilder.setCancelable(true);
            mBuilder.setNegativeButton(R.string.dialog_action_no, (dialogInterface, i) -> dismissNoDialog(dialogInterface, i));
        }
        AlertDialog mDialog = mBuilder.create();
        mDialog.show();

    }

    private static void buildAlertDialog(Context context, String title, String message, int positiveButtonResId, int negativeButtonResId,
                                         DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);

        if (listener != null) {
            builder.setPositiveButton(positiveButtonResId, listener);
            builder.setNegativeButton(negativeButtonResId, listener);
        }

        builder.create().show();
    }



    /**
     * Shows the gallery_dialog layout at full screen width with its height wrapping the content.
     * It closes on its OK button, a back press or a touch outside, and the cancel listener simply
     * dismisses the dialog it receives.
     */
    public static void showGalleryDialog(Context context, String message) {

        final Dialog dialog = new Dialog(context, R.style.CustomDialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.gallery_dialog);
        TextView textView = dialog.findViewById(R.id.textDialog);
        textView.setText(message);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();

            }
        });

        dialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        lp.copyFrom(window.getAttributes());
        // Full screen width, height wraps the content
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //Now set the Allert Dialog Gravity
        lp.gravity = Gravity.CENTER_VERTICAL;
        window.setAttributes(lp);

        LinearLayout llayout4 = dialog.findViewById(R.id.rl_title_gallery);
        llayout4.setBackgroundResource(R.drawable.bg_dialog_border);
        Button btn = dialog.findViewById(R.id.btn_gallery_ok);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Reports to clickListener with -1 for Save and -2 for Cancel. The dismiss listener also sends
     * -2 whenever the dialog closes, so closing through Save also leads to a -2 call.
     */
    public static void showRearrangeDialog(Context context, DialogInterface.OnClickListener clickListener) {

        final Dialog dialog = new Dialog(context, R.style.OnClickOrderDialogTheme);

        dialog.setContentView(R.layout.dialog_rearrange);
        dialog.setCancelable(true);

        TextView text = dialog.findViewById(R.id.txt_dia);

        dialog.show();
        // Registered after show(). It fires on back press, outside touch and both buttons alike,
        // because each of them ends in a dismissal.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                clickListener.onClick(dialog, -2);
            }
        });

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //Now set the Allert Dialog Gravity
        lp.gravity = Gravity.CENTER_VERTICAL;
        // Dim the background behind the dialog
        lp.dimAmount = 0.7f;
        window.setAttributes(lp);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        Button btnSave = dialog.findViewById(R.id.btn_save);
        Button btnCancel = dialog.findViewById(R.id.btn_cancel);

        if (btnSave != null) {
            btnSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    clickListener.onClick(dialog, -1);
                }
            });
        }
        if (btnCancel != null) {
            btnCancel.setOnClickListener(v -> dismissAndNotify(dialog, clickListener, v));
        }
    }

    /**
     * Dismisses before notifying, in the same order as the Save handler.
     */
    private static void dismissAndNotify(Dialog dialog, DialogInterface.OnClickListener clickListener, View v) {
        dialog.dismiss();
        clickListener.onClick(dialog, -2);
    }

    /**
     * The null check is needed because showOkCancelDialog accepts a null listener but still
     * installs this cancel callback.
     */
    private static void notifyCancel(DialogInterface.OnClickListener listener, DialogInterface dialogInterface) {
        if (listener != null) {
            listener.onClick(dialogInterface, -2);
        }
    }

    /**
     * Uses cancel on the shared dialog only while it is showing. The field is not cleared, and
     * showProgressDialog treats a dialog that is not showing as absent.
     */
    public static void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
    }

    /**
     * Shows book_edit_intro without a title bar over a transparent background. A tap anywhere on
     * the root view closes it.
     */
    public static void showBookEditIntro(Context context) {

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.book_edit_intro);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View rootLayout = dialog.findViewById(R.id.root);
        rootLayout.setOnClickListener(view -> dismissBookEditIntro(dialog, view));

        dialog.show();
    }

    /**
     * Same as showBookEditIntro but with the product_intro layout.
     */
    public static void showProductIntro(Context context) {

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.product_intro);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View rootLayout = dialog.findViewById(R.id.root);
        rootLayout.setOnClickListener(view -> dismissProductIntro(dialog, view));

        dialog.show();
    }

    /**
     * This and the dismiss helpers below ignore their second argument and only dismiss the dialog
     * passed to them.
     */
    private static void dismissBookEditIntro(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private static void dismissProductIntro(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private static void dismissCustomDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    private static void dismissCustomOkDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    private static void dismissYesDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private static void dismissNoDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
