/*
 * View contract the payment presenter drives: progress, transaction outcome, RSA key delivery, and
 * separate paths for plain errors and awaited payments.
 */
package ccavenue;

import com.dalvobex.data.model.db.APIErrorLog;

import mvp.BaseView;

public interface CcavenueView extends BaseView {
    void showTransactionStatus(String status, String trackingId, String message);

    void showErrorLog(APIErrorLog log, String message);

    void showAwaitedMessage(String errorMessage);

    void hideProgress();

    void showProgress();

    void resetView();

    void showRsaKey(String rsaKey);

    void showAwaitedError(APIErrorLog log, String message);

    void dismissProgress();
}
