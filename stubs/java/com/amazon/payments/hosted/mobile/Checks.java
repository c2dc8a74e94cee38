// Stand-in for the Amazon Pay (PWAIN) SDK's argument checks (the SDK class is missing from the tree).
package com.amazon.payments.hosted.mobile;

public final class Checks {
    private Checks() {
    }

    public static void requireNonNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }
}
