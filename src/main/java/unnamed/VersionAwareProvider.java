/*
 * Creates window metrics by choosing, per API level, one of three metrics computers and handing it
 * the platform implementation picked once at construction.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public final class VersionAwareProvider implements WindowMetricsFactory {
    public final PlatformImpl implementation;

    public VersionAwareProvider() {
        implementation = android.os.Build.VERSION.SDK_INT >= 34
                ? Api34PlatformImpl.INSTANCE
                : BasePlatformImpl.INSTANCE;
        CollectionFactory.of(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    }

    // Picks the metrics computer that matches the running API level.
    @Override
    public final WindowMetricsInfo create(Context context) {
        int sdk = Build.VERSION.SDK_INT;
        // Thresholds are 34 and up, then 30 to 33, otherwise the base computer; e.g. API 31 uses
        // Api30MetricsComputer.
        return (sdk >= 34 ? Api34MetricsComputer.INSTANCE : sdk >= 30 ? Api30MetricsComputer.INSTANCE : BaseMetricsComputer.INSTANCE).compute(context, implementation);
    }
}
