package onboarding;

import mvp.BaseView;

/**
 * Contract for onboarding screens that advance after onboarding.
 */
public interface OnboardingView extends BaseView {
    void navigateNext();
}
