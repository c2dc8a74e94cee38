/*
 * Having no dependencies, one shared factory serves every caller, yet get() still returns a new
 * presenter each time.
 */
package payments;

import javax.inject.Provider;

public final class PaymentsPresenterFactory implements Provider<PaymentsPresenter> {
    private static final PaymentsPresenterFactory INSTANCE = new PaymentsPresenterFactory();

    @Override
    public PaymentsPresenter get() {
        return new PaymentsPresenter();
    }

    public static PaymentsPresenterFactory create() {
        return INSTANCE;
    }
}
