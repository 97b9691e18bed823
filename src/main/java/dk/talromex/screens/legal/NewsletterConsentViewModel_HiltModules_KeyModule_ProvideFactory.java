/*
 * Supplies the Boolean returned by NewsletterConsentViewModel_HiltModules.KeyModule.provide,
 * through one shared factory instance.
 */
package dk.talromex.screens.legal;

import javax.inject.Provider;

public final class NewsletterConsentViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result that provide returns.
    return provide();
  }

  public static NewsletterConsentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class makes the shared instance on first use, without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewsletterConsentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final NewsletterConsentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsletterConsentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
