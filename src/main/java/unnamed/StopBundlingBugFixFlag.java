/*
 * ConsentCheck that reports the current value of a boolean flag declared with the value true.
 */
package unnamed;

public final class StopBundlingBugFixFlag implements ConsentCheck {
    @Deprecated
    public static final Flag stopBundlingFlag = FlagFactory.builder.booleanFlag("measurement.service.fix_stop_bundling_bug", true);

    @Override
    public final boolean isGranted() {
        return (Boolean) stopBundlingFlag.get();
    }
}
