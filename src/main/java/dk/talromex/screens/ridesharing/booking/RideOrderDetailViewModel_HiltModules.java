/*
 * Groups two nested classes for RideOrderDetailViewModel. BindsModule declares an abstract binds
 * method returning V_2, and KeyModule.provide always returns true.
 */
package dk.talromex.screens.ridesharing.booking;

import androidx.lifecycle.ViewModel;

public final class RideOrderDetailViewModel_HiltModules {
  private RideOrderDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RideOrderDetailViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
