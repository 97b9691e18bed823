package dk.talromex.screens.rental.condition_photos;

import androidx.lifecycle.ViewModel;

/**
 * This pairs a binds module, which exposes the view model as ViewModel, with a key module whose
 * provide() always returns true.
 */
public final class RentalConditionPhotosViewModel_HiltModules {
  private RentalConditionPhotosViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RentalConditionPhotosViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
