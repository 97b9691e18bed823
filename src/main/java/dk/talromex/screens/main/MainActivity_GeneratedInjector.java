/*
 * Declares the single method for field-injecting a MainActivity; any implementing component must
 * provide it.
 */
package dk.talromex.screens.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
