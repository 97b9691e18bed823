package dk.talromex.screens.splash;

import androidx.lifecycle.ViewModel;

/**
 * Holds the modules that register SplashViewModel with Hilt's view model support. Never
 * instantiated.
 */
public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  public static final class KeyModule {
    /**
     * Returning true marks SplashViewModel as a key Hilt can create.
     */
    public static boolean provide() {
      return true;
    }

    private KeyModule() {
    }
  }

  public abstract static class BindsModule {
    /**
     * Binds SplashViewModel to the ViewModel type.
     */
    public abstract ViewModel binds(SplashViewModel vm);

    private BindsModule() {
    }
  }
}
