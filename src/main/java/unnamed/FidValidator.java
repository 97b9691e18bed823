/*
 * Decides whether an installation entry's auth token needs refreshing by adding its lifetime to
 * its issue time, both in epoch seconds, and comparing the result with the clock time.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

public final class FidValidator {
    public static FidValidator instance;
    public static final Pattern fidPattern;

    public final TimeProvider clock;

    static {
        // Matches a whole ID made of an uppercase A followed by exactly 38 letters, digits,
        // underscores or hyphens.
        fidPattern = Pattern.compile("\\AA[\\w-]{38}\\z");
    }

    public FidValidator(TimeProvider clock) {
        this.clock = clock;
    }

    // True when there is no auth token or it expires within the next hour.
    public final boolean isAuthTokenExpired(InstallationEntry entry) {
        if (!TextUtils.isEmpty(entry.authToken)) {
            long issuedAt = entry.issuedAt;
            long expiresAt = entry.expiresIn + issuedAt;
            clock.getClass();
            // Example: issued at 1000 with expiresIn 7200 gives an expiry of 8200, which counts as
            // expired once the current time passes 4600 seconds.
            if (expiresAt >= (System.currentTimeMillis() / 1000) + 3600) {
                return false;
            }
        }
        return true;
    }
}
