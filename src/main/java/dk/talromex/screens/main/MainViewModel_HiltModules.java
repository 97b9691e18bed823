package dk.talromex.screens.main;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the MainViewModel key and binding modules. It has a private constructor and is never
 * instantiated.
 */
public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, so the key's presence alone marks MainViewModel as registered.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes MainViewModel as a ViewModel. It is abstract, so there is no body here.
     */
    public abstract ViewModel binds(MainViewModel vm);
  }
}
