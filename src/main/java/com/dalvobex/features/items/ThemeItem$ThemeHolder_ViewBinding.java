/*
 * Binds a theme row holder's two buttons and its image view by id, with a type check, and clears
 * them on unbind. The constructor fills the fields. unbind nulls them and the stored target, so a
 * repeated call throws.
 */
package com.dalvobex.features.items;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvobex.R;

public class ThemeItem$ThemeHolder_ViewBinding implements Unbinder {
    private ThemeItem.ThemeHolder target;

    public ThemeItem$ThemeHolder_ViewBinding(ThemeItem.ThemeHolder target, View source) {
        this.target = target;
        // A missing id or a view of another type makes this lookup fail, and the quoted text names
        // the field.
        target.btnCreate = Utils.findRequiredViewAsType(source, R.id.btn_create_theme, "field 'btnCreate'", Button.class);
        target.btnPreview = Utils.findRequiredViewAsType(source, R.id.btn_preview_theme, "field 'btnPreview'", Button.class);
        target.imageViewTheme = Utils.findRequiredViewAsType(source, R.id.imageViewTheme, "field 'imageViewTheme'", ImageView.class);
    }

    @Override
    public void unbind() {
        ThemeItem.ThemeHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is cleared first, so a repeat call is caught by the null check.
            this.target = null;
            target.btnCreate = null;
            target.btnPreview = null;
            target.imageViewTheme = null;
        }
    }
}
