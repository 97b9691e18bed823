/*
 * Registers a ModuleImpl when a feature toggle turns on, unless an earlier attempt was recorded as
 * failed; it also holds a helper that throws and a float-based hash combiner.
 */
package unnamed;

public final class ModuleInitializer implements FeatureToggle.Listener {
    public static void fail(String str) {
        throw new RuntimeException(str);
    }

    public static int combineHash(float f, int i, int i2) {
        // For example, f = 0.0f (hash 0), i = 3 and i2 = 31 give (0 + 3) * 31 = 93.
        return (Float.hashCode(f) + i) * i2;
    }

    @Override
    public void onToggled(boolean enabled) {
        if (enabled) {
            int marker = ModuleEntry.marker;
            if (!InitFailures.failedClasses.contains(ModuleEntry.class)) {
                try {
                    ModuleImpl module = new ModuleImpl();
                    ModuleRegistry.modules.add(module);
                    ModuleRegistry.refresh();
                    return;
                } catch (Throwable e) {
                    InitFailures.recordFailure(ModuleEntry.class, e);
                    return;
                }
            }
        }
    }
}
