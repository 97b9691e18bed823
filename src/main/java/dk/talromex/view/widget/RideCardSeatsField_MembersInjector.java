/*
 * Sets the logger field of a RideCardSeatsField: injectMembers reads the Logger source and passes
 * it to the static injectLogger, which writes the field directly.
 */
package dk.talromex.view.widget;

import javax.inject.Provider;

import dk.talromex.core.logger.Logger;

import dagger.MembersInjector;

public final class RideCardSeatsField_MembersInjector implements MembersInjector<RideCardSeatsField> {
  private final Provider<Logger> loggerProvider;

  private RideCardSeatsField_MembersInjector(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public void injectMembers(RideCardSeatsField instance) {
    injectLogger(instance, loggerProvider.get());
  }

  public static MembersInjector<RideCardSeatsField> create(Provider<Logger> loggerProvider) {
    return new RideCardSeatsField_MembersInjector(loggerProvider);
  }

  /**
   * Writes the field without a null check and replaces any earlier value.
   */
  public static void injectLogger(RideCardSeatsField instance, Logger logger) {
    instance.logger = logger;
  }
}
