/*
 * Computes a SHA-1 digest of a package's signature. The result is null unless the package reports
 * exactly one signature, and also null when no SHA1 MessageDigest can be obtained.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class SignatureHasher
{
    @Deprecated
    public static byte[] getSha1Signature(final Context context, final String packageName) throws PackageManager.NameNotFoundException {
        // A package that cannot be found surfaces as the declared NameNotFoundException.
        final PackageInfo info = PackageManagerWrappers.of(context).getPackageInfo(64, packageName);
        final Signature[] signatures = info.signatures;
        if (signatures != null && signatures.length == 1) {
            MessageDigest instance = null;
            // up to two attempts to obtain the digest
            for (int i = 0; i < 2; ++i) {
                int n;
                // n is 1 only while no digest instance exists, so the loop ends as soon as one is
                // obtained.
                if (instance == null) {
                    n = 1;
                }
                else {
                    n = 0;
                }
                if (n == 0) {
                    break;
                }
                try {
                    instance = MessageDigest.getInstance("SHA1");
                }
                catch (final NoSuchAlgorithmException ex) {
                    instance = null;
                }
            }
            if (instance == null) {
                return null;
            }
            // Index 0 is the only entry, given the length check above.
            return instance.digest(info.signatures[0].toByteArray());
        }
        return null;
    }
}
