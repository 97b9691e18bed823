package dk.talromex.screens.rental_ad.edit;

import androidx.lifecycle.ViewModel;

/**
 * Holds the two modules that register this view model with Hilt; it is never instantiated.
 */
public final class RentalAdEditDeliveryRadiusDisableConfirmationViewModel_HiltModules {
  private RentalAdEditDeliveryRadiusDisableConfirmationViewModel_HiltModules() {
  }

  /**
   * Binds the concrete view model as a ViewModel so it can be looked up through that common type.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(
        RentalAdEditDeliveryRadiusDisableConfirmationViewModel vm);
  }

  /**
   * Its provide method supplies the constant true that marks this view model as present.
   */
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value itself carries no data.
     */
    public static boolean provide() {
      return true;
    }
  }
}
