/*
 * Sets the logger field of a RideCardSeatsField: injectMembers reads the Logger source and passes
 * it to the static injectLogger, which writes the field directly.
 */
package dk.talromex.view.widget;

import Ba.e_2;

import dk.talromex.core.logger.Logger;

import pa.b_2;

public final class RideCardSeatsField_MembersInjector implements b_2<RideCardSeatsField> {
  private final e_2<Logger> loggerProvider;

  private RideCardSeatsField_MembersInjector(e_2<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public void injectMembers(RideCardSeatsField instance) {
    injectLogger(instance, loggerProvider.get());
  }

  public static b_2<RideCardSeatsField> create(e_2<Logger> loggerProvider) {
    return new RideCardSeatsField_MembersInjector(loggerProvider);
  }

  /**
   * Writes the field without a null check and replaces any earlier value.
   */
  public static void injectLogger(RideCardSeatsField instance, Logger logger) {
    instance.logger = logger;
  }
}
