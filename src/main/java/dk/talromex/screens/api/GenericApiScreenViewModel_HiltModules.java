package dk.talromex.screens.api;

import androidx.lifecycle.ViewModel;

public final class GenericApiScreenViewModel_HiltModules {
  private GenericApiScreenViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body. It only declares GenericApiScreenViewModel as a binding of type ViewModel.
     */
    public abstract ViewModel binds(GenericApiScreenViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
