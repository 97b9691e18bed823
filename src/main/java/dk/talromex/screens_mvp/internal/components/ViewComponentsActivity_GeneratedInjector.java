/*
 * Declares the single method a component uses to inject a ViewComponentsActivity.
 */
package dk.talromex.screens_mvp.internal.components;

public interface ViewComponentsActivity_GeneratedInjector {
  void injectViewComponentsActivity(ViewComponentsActivity viewComponentsActivity);
}
