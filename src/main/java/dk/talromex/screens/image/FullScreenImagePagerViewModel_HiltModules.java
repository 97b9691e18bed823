package dk.talromex.screens.image;

import androidx.lifecycle.ViewModel;

/**
 * Only holds the two nested modules; the private constructor stops instantiation.
 */
public final class FullScreenImagePagerViewModel_HiltModules {
  private FullScreenImagePagerViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FullScreenImagePagerViewModel vm);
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
