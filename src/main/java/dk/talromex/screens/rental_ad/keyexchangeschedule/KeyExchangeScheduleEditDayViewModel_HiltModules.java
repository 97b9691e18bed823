package dk.talromex.screens.rental_ad.keyexchangeschedule;

import androidx.lifecycle.ViewModel;

public final class KeyExchangeScheduleEditDayViewModel_HiltModules {
  private KeyExchangeScheduleEditDayViewModel_HiltModules() {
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
     * Abstract binding with no body that exposes KeyExchangeScheduleEditDayViewModel as a plain
     * ViewModel.
     */
    public abstract ViewModel binds(KeyExchangeScheduleEditDayViewModel vm);
  }
}
