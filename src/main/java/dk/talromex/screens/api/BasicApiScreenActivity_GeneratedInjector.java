/*
 * Hilt's activity component implements this single method to inject a BasicApiScreenActivity's
 * members.
 */
package dk.talromex.screens.api;

public interface BasicApiScreenActivity_GeneratedInjector {
  void injectBasicApiScreenActivity(BasicApiScreenActivity basicApiScreenActivity);
}
