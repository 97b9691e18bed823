package dk.talromex.screens.stream;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding and key modules for StreamViewModel. The private constructor prevents
 * instances.
 */
public final class StreamViewModel_HiltModules {
  private StreamViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(StreamViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Always true. Only the presence of this binding matters.
      return true;
    }
  }
}
