package dk.talromex.screens.main;

import androidx.lifecycle.ViewModel;

/**
 * Only a holder for the two nested modules; the private constructor prevents instances.
 */
public final class CommunicationTabViewModel_HiltModules {
  private CommunicationTabViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes CommunicationTabViewModel under the ViewModel type.
     */
    public abstract ViewModel binds(CommunicationTabViewModel impl);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; no other value is produced.
     */
    public static boolean provide() {
      return true;
    }
  }
}
