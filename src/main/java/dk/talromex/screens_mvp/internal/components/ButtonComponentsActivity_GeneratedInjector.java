/*
 * Declares the one call that fills the injected members of a ButtonComponentsActivity.
 */
package dk.talromex.screens_mvp.internal.components;

public interface ButtonComponentsActivity_GeneratedInjector {
  void injectButtonComponentsActivity(ButtonComponentsActivity buttonComponentsActivity);
}
