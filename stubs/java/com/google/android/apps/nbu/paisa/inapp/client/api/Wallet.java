// Stand-in for the Google Pay in-app client entry point (not served).
package com.google.android.apps.nbu.paisa.inapp.client.api;

public final class Wallet {
    private Wallet() {
    }

    public static PaymentsClient getPaymentsClient() {
        // Both return the same service here, while the SDK points them at its production and
        // staging gateways.
        return new PaymentsClient();
    }
}
