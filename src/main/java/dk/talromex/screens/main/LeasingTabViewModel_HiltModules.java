package dk.talromex.screens.main;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the two module classes that register LeasingTabViewModel as a ViewModel. Its private
 * constructor prevents instantiation.
 */
public final class LeasingTabViewModel_HiltModules {
  private LeasingTabViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LeasingTabViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true. The value only marks that a key exists for this view model.
     */
    public static boolean provide() {
      return true;
    }
  }
}
