package dk.talromex.screens.main;

import androidx.lifecycle.ViewModel;

/**
 * Bundles the binding module and key module for ListYourCarTabViewModel. It cannot be
 * instantiated.
 */
public final class ListYourCarTabViewModel_HiltModules {
  private ListYourCarTabViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ListYourCarTabViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true acts only as a presence marker for this view model's key. It is never a
     * configurable setting.
     */
    public static boolean provide() {
      return true;
    }
  }
}
