/*
 * Declares the single injection hook the activity component offers for ComponentsActivity.
 */
package dk.talromex.screens.internal.components;

public interface ComponentsActivity_GeneratedInjector {
  void injectComponentsActivity(ComponentsActivity componentsActivity);
}
