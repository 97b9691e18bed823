package dk.talromex.screens.datetimes;

import androidx.lifecycle.ViewModel;

/**
 * Holds only the nested modules. The private constructor keeps it from being instantiated.
 */
public final class MultiDateSingleTimePickerViewModel_HiltModules {
  private MultiDateSingleTimePickerViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Makes this view model available under the androidx ViewModel supertype.
     */
    public abstract ViewModel binds(MultiDateSingleTimePickerViewModel viewModel);
  }
}
