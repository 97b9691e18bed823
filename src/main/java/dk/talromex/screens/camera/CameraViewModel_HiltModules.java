package dk.talromex.screens.camera;

import androidx.lifecycle.ViewModel;

public final class CameraViewModel_HiltModules {
  private CameraViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract, with no body: it only declares CameraViewModel as a ViewModel binding.
     */
    public abstract ViewModel binds(CameraViewModel viewmodel);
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
