/*
 * Singleton wrapper that reads the SDK extension version for API level 31.
 */
package unnamed;

import android.os.ext.SdkExtensions;

public final class SdkExtensions2 {
    public static final SdkExtensions2 INSTANCE = new SdkExtensions2();

    public final int extensionVersion() {
        return SdkExtensions.getExtensionVersion(31);
    }
}
