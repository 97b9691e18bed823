package dk.talromex.screens.rental_ad.edit;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules of RentalAdEditParkingDeliveryViewModel; the private
 * constructor blocks instantiation.
 */
public final class RentalAdEditParkingDeliveryViewModel_HiltModules {
  private RentalAdEditParkingDeliveryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model as a ViewModel so it can be looked up by its key.
     */
    public abstract ViewModel binds(RentalAdEditParkingDeliveryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the value only marks the view model's key as present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
