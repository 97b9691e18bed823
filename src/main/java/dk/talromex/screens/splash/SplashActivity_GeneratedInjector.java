/*
 * Contract the activity component fulfils so inject() can pass SplashActivity in for field
 * injection.
 */
package dk.talromex.screens.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity activity);
}
