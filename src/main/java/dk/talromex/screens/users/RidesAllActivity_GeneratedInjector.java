/*
 * Declares the one method through which a RidesAllActivity instance receives its injected
 * dependencies.
 */
package dk.talromex.screens.users;

public interface RidesAllActivity_GeneratedInjector {
  void injectRidesAllActivity(RidesAllActivity ridesAllActivity);
}
