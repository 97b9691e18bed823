package dk.talromex.screens.rental_ad.edit;

import androidx.lifecycle.ViewModel;

/**
 * Groups the bind and key modules for the range price view model. It has a private constructor and
 * is never instantiated.
 */
public final class RentalAdEditDeliveryRangePriceViewModel_HiltModules {
  private RentalAdEditDeliveryRangePriceViewModel_HiltModules() {
  }

  /**
   * Binds the concrete view model to the ViewModel type. Being abstract, it holds no
   * implementation.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RentalAdEditDeliveryRangePriceViewModel vm);
  }

  /**
   * The key provider always yields true. Only the presence of this key matters, not its value.
   */
  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
