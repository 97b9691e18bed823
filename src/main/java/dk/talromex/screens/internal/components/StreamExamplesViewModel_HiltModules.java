/*
 * Groups two nested holders for StreamExamplesViewModel: BindsModule declares it as a ViewModel,
 * and KeyModule answers a fixed value.
 */
package dk.talromex.screens.internal.components;

import androidx.lifecycle.ViewModel;

public final class StreamExamplesViewModel_HiltModules {
  private StreamExamplesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(StreamExamplesViewModel viewmodel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the result never depends on any input.
     */
    public static boolean provide() {
      return true;
    }
  }
}
