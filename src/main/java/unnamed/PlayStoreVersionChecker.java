/*
 * Checks whether the installed Play Store package is new enough for the Install Referrer feature
 * by reading its version code through the owner's service.
 */
package unnamed;

public final class PlayStoreVersionChecker {
    public final bif service;

    public PlayStoreVersionChecker(pxf owner) {
        service = owner.B;
    }

    public final boolean isPlayStoreCompatible() {
        bif service = this.service;
        int versionCode;
        try {
            t59 packageManager = cce.a(service.q);
            // A missing package manager or any exception while reading the package is logged and
            // counts as incompatible.
            if (packageManager == null) {
                xdf logger = service.v;
                bif.m(logger);
                logger.D.a("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }
            versionCode = packageManager.b(128, "com.android.vending").versionCode;
        } catch (Exception e) {
            xdf logger = service.v;
            bif.m(logger);
            logger.D.b("Failed to retrieve Play Store version for Install Referrer", e);
            return false;
        }
        // Version code 80837300 passes; 80837299 fails.
        return versionCode >= 80837300;
    }
}
