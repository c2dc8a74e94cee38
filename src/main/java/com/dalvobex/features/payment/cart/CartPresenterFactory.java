package com.dalvobex.features.payment.cart;

import com.google.firebase.database.DatabaseReference;
import com.dalvobex.UploadManager;
import com.dalvobex.data.AmazonJobManager;
import com.dalvobex.data.DataManager;

/**
 * Builds the cart presenter for the DI graph; CartPresenter's constructor is package-private.
 */
public final class CartPresenterFactory {

    /**
     * Each call builds a new presenter. The arguments go to the constructor in the same order,
     * with no checks on them.
     */
    public static CartPresenter newInstance(AmazonJobManager jobManager, DataManager dataManager,
                                            UploadManager settings, DatabaseReference myRef) {
        return new CartPresenter(jobManager, dataManager, settings, myRef);
    }
}
