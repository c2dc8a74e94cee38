/*
 * Screen contract with one hook for setting up its views.
 */
package referandearn;

import mvp.BaseView;

public interface ReferAndEarnView extends BaseView {

    void initViews();
}
