package dk.talromex.screens.datetimes;

import androidx.lifecycle.ViewModel;

public final class DateAndTimePickerViewModel_HiltModules {
  private DateAndTimePickerViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract, with no body: it only declares DateAndTimePickerViewModel as a ViewModel binding.
     */
    public abstract ViewModel binds(DateAndTimePickerViewModel viewmodel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
