package dk.talromex.screens.main;

import androidx.lifecycle.ViewModel;

/**
 * Holds two nested modules for UserTabApiScreenViewModel: BindsModule declares a method returning
 * it as a ViewModel, and KeyModule.provide always returns true.
 */
public final class UserTabApiScreenViewModel_HiltModules {
  private UserTabApiScreenViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    public abstract ViewModel binds(UserTabApiScreenViewModel vm);

    private BindsModule() {
    }
  }

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }

    private KeyModule() {
    }
  }
}
