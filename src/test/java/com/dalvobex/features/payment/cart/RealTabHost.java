package com.dalvobex.features.payment.cart;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Runs the real TabHost, as a device does: Robolectric's own shadow adds the tab labels to the
 * host itself (drawn over each other) and never switches the tabs' content.
 */
public final class RealTabHost {
    private RealTabHost() {
    }

    /**
     * These shadows declare no methods, so every TabHost and TabSpec call runs the framework's own
     * code.
     */
    @Implements(TabHost.class)
    public static class Host extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class Spec {
    }
}
