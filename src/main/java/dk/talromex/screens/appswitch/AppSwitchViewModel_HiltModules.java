package dk.talromex.screens.appswitch;

import androidx.lifecycle.ViewModel;

public final class AppSwitchViewModel_HiltModules {
  private AppSwitchViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding: exposes AppSwitchViewModel as a ViewModel without any code of its own.
     */
    public abstract ViewModel binds(AppSwitchViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
