package dk.talromex.screens.rental_ad.edit;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the two binding modules of this view model. The private constructor blocks
 * instantiation.
 */
public final class RentalAdEditDeliveryRadiusViewModel_HiltModules {
  private RentalAdEditDeliveryRadiusViewModel_HiltModules() {
  }

  /**
   * Abstract binding that exposes the concrete view model as a plain ViewModel.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RentalAdEditDeliveryRadiusViewModel vm);
  }

  /**
   * Its provide() always returns true. The value is constant, so this class marks the view model's
   * key rather than carrying any data.
   */
  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
