package dk.talromex.screens.internal.components;

import androidx.lifecycle.ViewModel;

/**
 * Only a holder for the two nested modules; the private constructor prevents instances.
 */
public final class ScreenModalBottomSheetExamplesViewModel_HiltModules {
  private ScreenModalBottomSheetExamplesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model under the ViewModel type.
     */
    public abstract ViewModel binds(ScreenModalBottomSheetExamplesViewModel impl);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; no other value is produced.
     */
    public static boolean provide() {
      return true;
    }
  }
}
