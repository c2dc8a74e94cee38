/*
 * Collects TextButtonBuilder entries, and apply() copies the view's current text into a
 * SpannableString. It then marks each builder's words with a ClickableSpan styled from that
 * builder and writes the text back. Buttons are processed in the order they were added. A button
 * added after apply has no effect until apply runs again.
 */
package textlink;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the first occurrence of each button's text inside a TextView into a clickable span.
 * Usage: ViewButtonHelper.forView(textView).addButton(builder).apply().
 */
public class ViewButtonHelper {

    private final TextView textView;
    private final List<TextButtonBuilder> buttons = new ArrayList<>();

    private ViewButtonHelper(TextView textView) {
        this.textView = textView;
    }

    public static ViewButtonHelper forView(TextView textView) {
        return new ViewButtonHelper(textView);
    }

    public ViewButtonHelper addButton(TextButtonBuilder button) {
        buttons.add(button);
        return this;
    }

    public void apply() {
        SpannableString text = new SpannableString(textView.getText());
        for (final TextButtonBuilder button : buttons) {
            // The search runs on plain text, so for the text "Terms and Terms" and the button
            // "Terms", only characters 0 to 5 become clickable.
            int start = text.toString().indexOf(button.text);
            // Text that does not occur in the view is left alone.
            if (start < 0) continue;
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // The listener field is read at tap time, so a listener set on the builder
                    // after apply still fires. When there is no listener, a tap does nothing.
                    if (button.onClickListener != null) button.onClickListener.onClick(button.text);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(button.underlined);
                    if (button.textColor != null) ds.setColor(button.textColor);
                    if (button.bold) ds.setTypeface(Typeface.DEFAULT_BOLD);
                }
            }, start, start + button.text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
        // LinkMovementMethod routes touches to the ClickableSpans. Without it the spans are drawn
        // but do not respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
