/*
 * Shows a product's layouts in a grid and returns the chosen layout's id to the caller as an
 * activity result. newIntent packs the product code and project id, readIntentExtras unpacks them,
 * and onCreate injects and attaches the presenter, asks it to load the specs for that product
 * code, then builds the grid adapter from those specs. A grid tap passes the tapped layout to the
 * presenter, and the Apply button returns whichever layout was last handed to setLayout.
 */
package com.dalvobex.widget.dialog.layoutDialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvobex.R;
import com.dalvobex.data.model.db.Layout;
import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.features.base.BaseActivity;

import javax.inject.Inject;


public class LayoutDialogActivity extends BaseActivity implements LayoutDialogView {

    @BindView(R.id.layoutGridView)
    GridView gridView;
    @Inject
    LayoutDialogPresenter presenter;
    private String productCode;
    private String projectId;
    private LayoutAdapter layoutAdapter;
    private Layout layout;
    private ProductSpecs productSpecs;
    /**
     * Both extra keys must match the ones read in readIntentExtras; FLAG_ACTIVITY_NO_ANIMATION
     * suppresses the opening transition.
     */
    public static Intent newIntent(Context context, String productCode, String projectId) {
        Intent intent = new Intent(context, LayoutDialogActivity.class);
        intent.putExtra("EXTRA_PRODUCT_CODE", productCode);
        intent.putExtra("PROJECT_ID", projectId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        return intent;
    }

    private void onLayoutItemClick(AdapterView adapterView, View view, int position, long id){
        // The position indexes the same list given to the adapter, so tapping cell 2 selects
        // productSpecs.getLayouts().get(2).
        presenter.selectLayout(projectId, productSpecs.getLayouts().get(position));

    }

    private void setupAdapter() {
        // Dereferences productSpecs, so setProductSpecs must have been called before this runs.
        layoutAdapter = new LayoutAdapter(this, productSpecs.getLayouts(), productSpecs.getRemoteUrl());
        gridView.setAdapter(layoutAdapter);
    }

    private void setupListeners() {
        gridView.setOnItemClickListener((parent, view, position, id) -> onLayoutItemClick(parent, view, position, id));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_dialog;
    }

    @Override
    public void setLayout(Layout layout) {
        this.layout = layout;
    }

    @Override
    public void setProductSpecs(ProductSpecs productSpecs) {
        this.productSpecs = productSpecs;
    }


    @OnClick(R.id.btn_apply)
    void onApplyClick() {
        // layout stays null until setLayout is called; Apply without a layout shows a message and
        // keeps the activity open.
        if (layout != null) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("LAYOUT_ID", layout.getId());
            setResult(Activity.RESULT_OK, resultIntent);
            finish();
        } else {
            showMessage(getString(R.string.select_layout), false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        // productCode must already be read from the intent here, and productSpecs must be set
        // before setupAdapter on the next line uses it.
        presenter.loadProductSpecs(productCode);
        setupAdapter();
        setupListeners();

    }

    @Override
    public void showImageSizeError() {
        showMessage(getString(R.string.error_image_size_msg), false);
    }

    @Override
    public void readIntentExtras() {
        productCode = getIntent().getStringExtra("EXTRA_PRODUCT_CODE");
        projectId = getIntent().getStringExtra("PROJECT_ID");
    }

}
