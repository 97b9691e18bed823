/*
 * Holds UTF-8 byte sequences for the "<svg" tag opening and for a bare "<", built once in the
 * static initializer.
 */
package unnamed;

public final class HtmlTokens {
    public static final ByteSequence svgTag;
    public static final ByteSequence tagStart;
    public HtmlTokens() {
    }

    static {
        ByteSequence empty = ByteSequence.EMPTY;
        svgTag = ByteSequence.Companion.encodeUtf8("<svg");
        tagStart = ByteSequence.Companion.encodeUtf8("<");
    }
}
