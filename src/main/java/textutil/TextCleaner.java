package textutil;

/**
 * Cleans imported photo captions before they are placed as page text: drops emoji and other
 * characters outside the Basic Multilingual Plane, symbols in the emoji/dingbat ranges and control
 * characters (newlines are kept), then collapses runs of spaces.
 */
public final class TextCleaner {

    private TextCleaner() {
    }

    public static String clean(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            // Steps by code point so a surrogate pair is judged, and dropped, as one character.
            i += Character.charCount(cp);
            boolean control = Character.isISOControl(cp) && cp != '\n';
            boolean symbol = cp > 0xFFFF || (cp >= 0x2600 && cp <= 0x27BF) || cp == 0xFE0F || cp == 0x200D;
            if (!control && !symbol) {
                out.appendCodePoint(cp);
            }
        }
        // Collapsing after filtering turns "a ☀ b" into "a b", not "a  b".
        return out.toString().replaceAll(" {2,}", " ").trim();
    }
}
