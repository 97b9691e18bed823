package dk.talromex.screens.main;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding of this view model into the ViewModel map together with the key marker; the
 * private constructor keeps the holder from being instantiated.
 */
public final class RidesTabViewModel_HiltModules {
  private RidesTabViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding that declares RidesTabViewModel as a ViewModel; it has no body and is never
     * called directly.
     */
    public abstract ViewModel binds(RidesTabViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only marks the key as present; the value itself carries no other meaning.
     */
    public static boolean provide() {
      return true;
    }
  }
}
