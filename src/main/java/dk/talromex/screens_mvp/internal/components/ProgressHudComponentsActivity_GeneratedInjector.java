/*
 * Declares the one method a component uses to inject a ProgressHudComponentsActivity.
 */
package dk.talromex.screens_mvp.internal.components;

public interface ProgressHudComponentsActivity_GeneratedInjector {
  void injectProgressHudComponentsActivity(ProgressHudComponentsActivity progressHudComponentsActivity);
}
