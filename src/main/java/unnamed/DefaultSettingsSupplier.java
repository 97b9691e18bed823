/*
 * Stateless supplier whose get returns the settings from the current AppRuntime supplier on every
 * call; INSTANCE is the shared copy.
 */
package unnamed;

import java.util.List;

public final class DefaultSettingsSupplier implements Action2
{
    public static final DefaultSettingsSupplier INSTANCE = new DefaultSettingsSupplier();

    @Override
    public final Object get()
    {
        List defaults = SettingsRegistry.entries;
        return AppRuntime.supplier.get().getSettings();
    }
}
