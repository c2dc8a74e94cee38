package textlink;

/**
 * One clickable piece of a TextView's text: the words to find, their look, and what a tap does.
 * ViewButtonHelper applies it.
 */
public class TextButtonBuilder {

    public interface OnClickListener {
        void onClick(String clickedText);
    }

    /**
     * Matched literally and case-sensitively, and passed back to the listener on tap.
     */
    final String text;
    boolean underlined = true;
    boolean bold;
    /**
     * Null means the span sets no colour; boxed so unset is distinct from every int colour.
     */
    Integer textColor;
    OnClickListener onClickListener;

    public TextButtonBuilder(String text) {
        this.text = text;
    }

    public TextButtonBuilder setUnderlined(boolean underlined) {
        this.underlined = underlined;
        return this;
    }

    public TextButtonBuilder setBold(boolean bold) {
        this.bold = bold;
        return this;
    }

    public TextButtonBuilder setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public TextButtonBuilder setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }
}
