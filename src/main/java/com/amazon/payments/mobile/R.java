package com.amazon.payments.mobile;

public final class R {
    private R() {

    }

    public static final class string {
        public static final int pwain_perm_desc = 2131755798;

        public static final int pwain_perm_label = 2131755799;

        private string() {

        }
    }
}
