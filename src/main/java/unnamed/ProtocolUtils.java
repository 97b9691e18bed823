/*
 * Static helpers for checking TLS extension lists and byte prefixes.
 */
package unnamed;

import java.nio.charset.Charset;

public final class ProtocolUtils {

    public static final int DEFAULT_FLAGS = 0;

    static {
        Charset.forName("UTF-8");
    }

    public static boolean containsTlsExtension(TlsExtensions tlsExtensions) {
        // The argument must be an ExtensionsList, otherwise the cast throws ClassCastException.
        for (int i = 0; i < ((ExtensionsList) tlsExtensions).entries.size(); i++) {
            ExtensionsList.Entry extension = ((ExtensionsList) tlsExtensions).entryAt(i);
            // Returns true at the first entry that is both active and enabled; an empty list gives
            // false.
            if (extension.active && extension.status.equals(StatusCode.enabled)) {
                return true;
            }
        }
        return false;
    }

    public static boolean startsWith(byte[] prefix, byte[] value) {
        // Prefix comes first; an empty prefix matches any value, and a value shorter than the
        // prefix never matches.
        if (value.length < prefix.length) return false;
        for (int i = 0; i < prefix.length; i++) {
            if (value[i] != prefix[i]) return false;
        }
        return true;
    }

}
