package com.dalvobex.features.customerSupport;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvobex.R;

/**
 * The support screen the order details' help button opens; it is started with nothing to show but
 * its title.
 */
public class CustomerSupportActivity extends AppCompatActivity {

    /**
     * No extras: the screen needs only its layout and title.
     */
    public static Intent launchIntent(Context context) {
        return new Intent(context, CustomerSupportActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_support);
        setTitle(R.string.customer_support);
    }
}
