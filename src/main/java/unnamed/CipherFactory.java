/*
 * Builds one of two cipher objects from dde key data, choosing by whether aw1.c() can supply a
 * Cipher.
 */
package unnamed;

import java.io.IOException;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class CipherFactory implements oq9.a {
    /**
     * Appends sourceException's string form to message and always throws IOException.
     */
    public static void throwIOException(String message, Object sourceException) throws IOException {
        String value = new StringBuilder(message).append(sourceException).toString();
        throw new IOException(value);
    }

    @Override
    public Object c(gj5 keyArg) throws GeneralSecurityException {
        dde keyData = (dde) keyArg;
        try {
            // This call only probes availability, and its result is discarded.
            aw1.c();
        } catch (GeneralSecurityException unused) {
            // The cipher is not available, fall back to the pure Java implementation
            return new ade(keyData.v.a.b(), keyData.w.b());
        }
        // Called again to get the cipher whose provider is passed to bde.
        Cipher cipher = aw1.c();
        return new bde(keyData.v.a.b(), keyData.w.b(), cipher.getProvider());
    }
}
