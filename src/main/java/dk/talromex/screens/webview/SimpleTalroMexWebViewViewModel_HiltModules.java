package dk.talromex.screens.webview;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding modules. Private constructors keep it and its nested modules from being
 * instantiated.
 */
public final class SimpleTalroMexWebViewViewModel_HiltModules {
  private SimpleTalroMexWebViewViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Makes SimpleTalroMexWebViewViewModel available under the ViewModel type.
     */
    public abstract ViewModel binds(SimpleTalroMexWebViewViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true. The value only marks the key as present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
