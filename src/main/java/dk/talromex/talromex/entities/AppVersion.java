/*
 * Parses a dotted version string into major, minor and patch numbers, and orders two versions by
 * comparing those numbers in turn.
 */
package dk.talromex.talromex.entities;

import androidx.annotation.NonNull;

public class AppVersion {

    //region Fields ----------------------------------------------------------------------------------------------------

    private int major;
    private int minor;
    private int patch;

    //endregion

    //region Constructors ----------------------------------------------------------------------------------------------

    public AppVersion(@NonNull String appVersion) {
        getAppVersionFromString(appVersion);
    }

    //endregion

    //region Public Methods --------------------------------------------------------------------------------------------

    public boolean isLowerThan(@NonNull AppVersion appVersion) {
        // Later parts only break ties: 2.0.0 against 1.9.9 is settled by major alone, and 1.4.2 is
        // lower than 1.4.10 because 2 < 10 as numbers.
        return this.major < appVersion.major ||
                (this.major == appVersion.major && this.minor < appVersion.minor) ||
                (this.major == appVersion.major && this.minor == appVersion.minor && this.patch < appVersion.patch);
    }

    //endregion

    //region Private Methods -------------------------------------------------------------------------------------------

    private void getAppVersionFromString(@NonNull String appVersion) {
        // Splits on dots and hyphens, so "1.4.2-beta" gives 1, 4, 2 and beta, and only the first
        // three parts are read. With fewer than three parts all fields stay 0; a non-numeric part
        // among the first three makes Integer.valueOf throw NumberFormatException.
        String[] segment = appVersion.split("\\.|\\-");
        if (segment.length >= 3) {
            major = Integer.valueOf(segment[0]);
            minor = Integer.valueOf(segment[1]);
            patch = Integer.valueOf(segment[2]);
        }
    }

    //endregion
}
