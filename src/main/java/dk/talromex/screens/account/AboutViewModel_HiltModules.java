package dk.talromex.screens.account;

import androidx.lifecycle.ViewModel;

public final class AboutViewModel_HiltModules {
  private AboutViewModel_HiltModules() {
  }

  /**
   * Binds AboutViewModel as a ViewModel so the Hilt view-model factory can create it by key.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AboutViewModel vm);
  }

  /**
   * The boolean it provides only marks AboutViewModel as present in the key set; the value itself
   * carries nothing.
   */
  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
