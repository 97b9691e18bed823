/*
 * Holds a binding that exposes RideAlertsViewModel as an androidx ViewModel, and a key whose
 * provide always returns true.
 */
package dk.talromex.screens.ridesharing.agent;

import androidx.lifecycle.ViewModel;

public final class RideAlertsViewModel_HiltModules {
  private RideAlertsViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RideAlertsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
