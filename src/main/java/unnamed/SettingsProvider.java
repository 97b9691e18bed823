/*
 * A shared supplier that returns the current settings from the runtime's settings holder each time
 * get is called.
 */
package unnamed;

import java.util.List;

public final class SettingsProvider implements ValueSupplier {
    public static final SettingsProvider $$INSTANCE = new SettingsProvider();

    @Override
    public Object get() {
        List list = SettingsDefaults.list;
        return AppRuntime.settingsHolder.get().getSettings();
    }
}
