/*
 * Feature-check callback that only ever sets a static flag to true and never clears it. It also
 * provides a helper that builds a tagged string.
 */
package unnamed;

public final class LoggingFlagListener implements FeatureCheck.Callback {
    /**
     * Appends prefix, value, suffix and flag in that order; for example ("n=", 5, " on=", true)
     * gives "n=5 on=true".
     */
    public static StringBuilder buildTaggedString(String prefix, long value, String suffix, boolean flag) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        sb.append(flag);
        return sb;
    }

    @Override
    public void onResult(boolean enabled) {
        if (enabled) {
            com.facebook.g.r = true;
        }
    }
}
