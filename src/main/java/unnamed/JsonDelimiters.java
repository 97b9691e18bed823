/*
 * Encodes the array open, array close and comma characters once in a given charset, so writers can
 * emit them as ready bytes.
 */
package unnamed;

import java.nio.charset.Charset;

public final class JsonDelimiters {
    public final byte[] closeBracket;
    public final byte[] comma;
    public final byte[] openBracket;

    public JsonDelimiters(Charset charset) {
        // A null charset fails here with NullPointerException.
        charset.getClass();
        this.openBracket = ByteEncoding.encode("[", charset);
        this.closeBracket = ByteEncoding.encode("]", charset);
        this.comma = ByteEncoding.encode(",", charset);
    }
}
