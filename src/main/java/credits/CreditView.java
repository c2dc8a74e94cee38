/*
 * Screen contract driven by CreditPresenter: progress, credit total, user, share link, and generic
 * or API-log errors.
 */
package credits;

import com.dalvobex.data.model.UserData;
import com.dalvobex.data.model.db.APIErrorLog;

import mvp.BaseView;

public interface CreditView extends BaseView {

    void showShareLink(String link);

    void showCredits(int credits);

    void showProgress();

    void showApiError(APIErrorLog errorLog);

    void showErrorMessage();

    void showUser(UserData userData);
}
