/*
 * Decides whether the update prompts apply by comparing the build's version name with the hard and
 * soft minimum versions from the settings. A minimum that is null never triggers a prompt.
 */
package dk.talromex.talromex.utils;

import android.support.annotation.NonNull;

import dk.talromex.talromex.BuildConfig;
import dk.talromex.talromex.entities.AppVersion;

public class AppVersionUpgradeUtil {
  public static boolean shouldShowHardVersionRequirement() {
    return Preferences.settings().general.hardVersionRequirement != null && forceHardVersion(Preferences.settings().general.hardVersionRequirement);
  }

  private static boolean forceHardVersion(@NonNull String hardVersion) {
    final String currentVersion = BuildConfig.VERSION_NAME;
    return new AppVersion(currentVersion).isLowerThan(new AppVersion(hardVersion));
  }

  public static boolean shouldShowSoftVersionRequirement() {
    return Preferences.settings().general.softVersionRequirement != null && forceSoftVersion(Preferences.settings().general.softVersionRequirement);
  }

  /**
   * Same comparison as the hard requirement; only the setting it is given differs.
   */
  private static boolean forceSoftVersion(@NonNull String softVersion) {
    final String currentVersion = BuildConfig.VERSION_NAME;
    return new AppVersion(currentVersion).isLowerThan(new AppVersion(softVersion));
  }

}
