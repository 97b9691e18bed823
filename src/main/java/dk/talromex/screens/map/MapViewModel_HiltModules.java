package dk.talromex.screens.map;

import androidx.lifecycle.ViewModel;

/**
 * Modules that bind {@link MapViewModel} as a view model and provide its key.
 */
public final class MapViewModel_HiltModules {
  private MapViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body; it only declares MapViewModel as a ViewModel.
     */
    public abstract ViewModel binds(MapViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value carries no data.
     */
    public static boolean provide() {
      return true;
    }
  }
}
