/*
 * A button styled as a Google sign-in control. The XML constructor reads a text and a dark-theme
 * flag from the view's attributes, then setupView applies the text, a 14sp size, a colour and a
 * background drawable chosen by that flag. Loading must finish before setup, because each apply
 * step reads the fields that loading fills.
 */
package com.dalvobex.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.dalvobex.R;

public class GoogleSignInButton extends AppCompatButton {

    private boolean darkTheme;
    private String text;

    public GoogleSignInButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context, attributeSet, 0);
    }

    private void init(Context context, AttributeSet attributeSet, int defStyleAttr) {
        loadAttributes(context, attributeSet, defStyleAttr);
        setupView();
    }

    private void loadAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        if (attrs == null) {
            // Without attributes the fields stay null and false, so setup falls back to the
            // default string and the light theme.
            return;
        }
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.GoogleSignInButton, defStyleAttr, 0);
        try {

            // Indexes 0 and 1 are positions in the GoogleSignInButton styleable array, and a
            // missing boolean falls back to the light theme.
            this.text = typedArray.getString(0); //get button text
            this.darkTheme = typedArray.getBoolean(1, false); //get theme




        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            // Recycled in finally, so the typed array is returned even when reading throws.
            typedArray.recycle();
        }
    }

    private void applyBackground() {
        setBackgroundResource((darkTheme ? R.drawable.dark_theme_google_icon_selector : R.drawable.light_theme_google_icon_selector));
    }

    private void applyText() {
        if ((text == null) || (text.isEmpty()))
        {
            text = getContext().getString(R.string.google_sign_in);
        }
        setText(text);
    }

    private void applyTextColor() {
        int color = darkTheme?android.R.color.white:R.color.black;
        setTextColor(ContextCompat.getColor(getContext(), color));
    }

    private void applyTextSize() {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    }

    private void setupView() {
        // Clearing the transformation method drops any all-caps transform, so the text keeps its
        // own casing.
        setTransformationMethod(null);
        applyText();
        applyTextSize();
        applyTextColor();
        applyBackground();
    }
}
