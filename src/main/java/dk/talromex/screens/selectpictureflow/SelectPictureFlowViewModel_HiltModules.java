package dk.talromex.screens.selectpictureflow;

import androidx.lifecycle.ViewModel;

/**
 * Groups the modules that register SelectPictureFlowViewModel with Hilt's view model support.
 * Never instantiated.
 */
public final class SelectPictureFlowViewModel_HiltModules {
  private SelectPictureFlowViewModel_HiltModules() {
  }

  public static final class KeyModule {
    /**
     * The constant true marks SelectPictureFlowViewModel as a key Hilt can create.
     */
    public static boolean provide() {
      return true;
    }

    private KeyModule() {
    }
  }

  public abstract static class BindsModule {
    /**
     * Exposes the view model under the ViewModel type.
     */
    public abstract ViewModel binds(SelectPictureFlowViewModel vm);

    private BindsModule() {
    }
  }
}
