/*
 * Receives settings updates through separate setters for seven boolean flags and for preferences,
 * config, callback and a set of options.
 */
package unnamed;

import java.util.Set;

public interface SettingsListener
{
    void setFlagSix(boolean p0);

    void setFlagFive(boolean p0);

    void setFlagFour(boolean p0);

    void setPreferences(final SettingsPreferences p0);

    void setFlagSeven(boolean p0);

    void setConfig(final SettingsConfig p0);

    void setFlagOne(boolean p0);

    void setCallback(SettingsCallback p0);

    void setFlagThree(boolean p0);

    void setOptions(final Set<? extends SettingsOption> p0);

    void setFlagTwo(boolean p0);
}
