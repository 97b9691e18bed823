/*
 * Supplies KeyModule's boolean as a boxed Boolean through one shared factory instance.
 */
package dk.talromex.screens.webview;

import dagger.internal.Factory;

public final class SimpleTalroMexWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Delegates to the module on every call, and Boolean.valueOf returns the cached Boolean.TRUE.
    return Boolean.valueOf(provide());
  }

  public static SimpleTalroMexWebViewViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SimpleTalroMexWebViewViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating INSTANCE until create() first touches it, and class
   * initialisation makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final SimpleTalroMexWebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SimpleTalroMexWebViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
