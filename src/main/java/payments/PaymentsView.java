/*
 * Empty contract; PaymentsPresenter calls nothing on its view.
 */
package payments;

import mvp.BaseView;

public interface PaymentsView extends BaseView {
}
