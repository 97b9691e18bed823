package dk.talromex.screens.internal.components;

import androidx.lifecycle.ViewModel;

/**
 * Only holds the two nested modules; the private constructor stops instantiation.
 */
public final class ComponentsViewModel_HiltModules {
  private ComponentsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ComponentsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns true unconditionally.
     */
    public static boolean provide() {
      return true;
    }
  }
}
