/*
 * Reports a static boolean flag, created with default false, by unboxing its current value on each
 * call.
 */
package unnamed;

public final class FlagBooleanProvider implements BooleanFlagSource {

    @Deprecated
    public static final FlagHandle flag = FlagFactory.DEFAULT.createBoolean("45759152", false);

    @Override
    public final boolean isEnabled() {
        return (Boolean) flag.get();
    }
}
