/*
 * Binds the Logger interface to CrashlyticsLogger. get takes a CrashlyticsLogger from its
 * provider, and ApplicationModule's shared instance returns the Logger.
 */
package dk.talromex.dependencyinjection;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.talromex.core.logger.Logger;
import dk.talromex.utils.CrashlyticsLogger;

public final class ApplicationModule_ProvideLoggerFactory implements Factory {
  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  public ApplicationModule_ProvideLoggerFactory(
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
  }

  /**
   * Nothing is cached here; each call goes back to the provider and the module.
   */
  @Override
  public Logger get() {
    return provideLogger(crashlyticsLoggerProvider.get());
  }

  public static ApplicationModule_ProvideLoggerFactory create(
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider) {
    return new ApplicationModule_ProvideLoggerFactory(crashlyticsLoggerProvider);
  }

  /**
   * A null from the module makes this throw NullPointerException, so injected loggers are never
   * null.
   */
  public static Logger provideLogger(CrashlyticsLogger crashlyticsLogger) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideLogger(crashlyticsLogger));
  }
}
