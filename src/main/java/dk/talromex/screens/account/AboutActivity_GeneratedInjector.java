/*
 * Declares the hook through which the Hilt component injects an AboutActivity's dependencies.
 */
package dk.talromex.screens.account;

public interface AboutActivity_GeneratedInjector {
  void injectAboutActivity(AboutActivity aboutActivity);
}
