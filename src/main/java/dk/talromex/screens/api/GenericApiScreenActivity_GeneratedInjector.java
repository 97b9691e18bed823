/*
 * Declares one method that injects the members of a given GenericApiScreenActivity.
 */
package dk.talromex.screens.api;

public interface GenericApiScreenActivity_GeneratedInjector {
  void injectGenericApiScreenActivity(GenericApiScreenActivity genericApiScreenActivity);
}
