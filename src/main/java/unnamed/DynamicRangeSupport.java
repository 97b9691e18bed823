/*
 * Supplies a dynamic-range backend that knows only the default profile, plus a shared resolver
 * built on one instance of it.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Set;

public final class DynamicRangeSupport implements DynamicRangeResolver.Backend {
    public static final DynamicRangeResolver profileChecker = new DynamicRangeResolver(new DynamicRangeSupport());
    public static final Set<RangeProfile> supportedProfiles = SetUnions.setOf(RangeProfile.DEFAULT);

    @Override
    public final Set<RangeProfile> getSupportedProfiles() {
        return supportedProfiles;
    }

    @Override
    public final DynamicRangeProfiles getDynamicRangeProfiles() {
        // No platform profile object is offered, so callers receive null here.
        return null;
    }

    /** Only the default profile is supported; any other one fails the check. */
    @Override
    public final Set<RangeProfile> getSupportedFor(RangeProfile profile) {
        // Any other profile, null included, makes the require call fail with that profile named in
        // its message.
        boolean isDefault = RangeProfile.DEFAULT.equals(profile);
        ArgChecks.require("DynamicRange is not supported: " + profile, isDefault);
        return supportedProfiles;
    }
}
