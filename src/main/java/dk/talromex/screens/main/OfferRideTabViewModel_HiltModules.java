package dk.talromex.screens.main;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the OfferRideTabViewModel key and binding modules. It is not instantiable.
 */
public final class OfferRideTabViewModel_HiltModules {
  private OfferRideTabViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, so only the key's presence matters.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds OfferRideTabViewModel as a ViewModel. It is abstract with no implementation.
     */
    public abstract ViewModel binds(OfferRideTabViewModel vm);
  }
}
