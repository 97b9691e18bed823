/*
 * Creates GooglePlayServicesUtils instances from a Logger and a PackageManager. Both are resolved
 * through their providers on every get(), and the results are passed to newInstance in constructor
 * order.
 */
package dk.talromex.utils;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.content.pm.PackageManager;

import dk.talromex.core.logger.Logger;

public final class GooglePlayServicesUtils_Factory implements Factory {
  private final Provider<Logger> loggerProvider;

  private final Provider<PackageManager> packageManagerProvider;

  public GooglePlayServicesUtils_Factory(Provider<Logger> loggerProvider,
      Provider<PackageManager> packageManagerProvider) {
    this.loggerProvider = loggerProvider;
    this.packageManagerProvider = packageManagerProvider;
  }

  @Override
  public GooglePlayServicesUtils get() {
    // Logger first, then PackageManager, matching the constructor's parameter order.
    return newInstance(loggerProvider.get(), packageManagerProvider.get());
  }

  public static GooglePlayServicesUtils_Factory create(Provider<Logger> loggerProvider,
      Provider<PackageManager> packageManagerProvider) {
    return new GooglePlayServicesUtils_Factory(loggerProvider, packageManagerProvider);
  }

  /**
   * Builds the utility directly from values the caller already has, bypassing the providers.
   */
  public static GooglePlayServicesUtils newInstance(Logger logger, PackageManager packageManager) {
    return new GooglePlayServicesUtils(logger, packageManager);
  }
}
