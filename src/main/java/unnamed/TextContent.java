/*
 * Text body whose string is encoded into bytes once, at construction, using the content type's
 * charset. The payload is those bytes, and getTimeoutMillis reports their count.
 */
package unnamed;

import java.nio.charset.Charset;

public final class TextContent extends ProductInfo.PayloadInfo {
    public final String text;
    public final ContentType contentType;
    public final byte[] bytes;

    public TextContent(ContentType type, String str) {
        String text = str;
        text.getClass();
        type.getClass();
        this.text = text;
        this.contentType = type;
        Charset charset = ContentTypes.charset(type);
        // When the content type names no charset, DefaultCharsets.DEFAULT is used instead.
        this.bytes = TextEncoding.encode(text, charset == null ? DefaultCharsets.DEFAULT : charset);
    }

    @Override
    public final Long getTimeoutMillis() {
        return Long.valueOf(this.bytes.length);
    }

    @Override
    public final ContentType getSource() {
        return this.contentType;
    }

    @Override
    public final byte[] getPayload() {
        return this.bytes;
    }

    @Override
    public final String toString() {
        // Only the first 30 characters of the text are shown.
        return "TextContent[" + this.contentType + "] \"" + Strings.take(30, this.text) + '\"';
    }
}
