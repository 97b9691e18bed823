package dk.talromex.screens.rental_ad.edit;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding and key modules for the delivery view model. It cannot be instantiated.
 */
public final class RentalAdEditDeliveryViewModel_HiltModules {
  private RentalAdEditDeliveryViewModel_HiltModules() {
  }

  /**
   * Abstract binding of the concrete view model to ViewModel.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RentalAdEditDeliveryViewModel vm);
  }

  /**
   * provide() always returns true. It acts as a fixed key rather than a configurable value.
   */
  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
