package dk.talromex.screens.api;

import androidx.lifecycle.ViewModel;

public final class BasicApiScreenViewModel_HiltModules {
  private BasicApiScreenViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body. It only declares BasicApiScreenViewModel as a ViewModel binding.
     */
    public abstract ViewModel binds(BasicApiScreenViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
