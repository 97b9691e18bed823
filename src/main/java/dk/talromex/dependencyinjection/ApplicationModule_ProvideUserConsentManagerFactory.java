/*
 * Dagger factory that builds the user consent manager from a UserConsentManagerCMP. It holds a
 * provider rather than an instance, so the CMP is requested only when get runs. Each get calls the
 * provider and passes its result to ApplicationModule, which must not return null.
 */
package dk.talromex.dependencyinjection;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

import dk.talromex.utils.UserConsentManager;
import dk.talromex.utils.UserConsentManagerCMP;

public final class ApplicationModule_ProvideUserConsentManagerFactory implements Factory<UserConsentManager> {
  private final Provider<UserConsentManagerCMP> userConsentManagerCMPProvider;

  private ApplicationModule_ProvideUserConsentManagerFactory(
      Provider<UserConsentManagerCMP> userConsentManagerCMPProvider) {
    this.userConsentManagerCMPProvider = userConsentManagerCMPProvider;
  }

  @Override
  public UserConsentManager get() {
    // The provider is called on every get, so the result depends on what that provider returns
    // each time.
    return provideUserConsentManager(userConsentManagerCMPProvider.get());
  }

  /**
   * Unlike the shared factories, each call makes a new factory, because this one holds a provider.
   */
  public static ApplicationModule_ProvideUserConsentManagerFactory create(
      Provider<UserConsentManagerCMP> userConsentManagerCMPProvider) {
    return new ApplicationModule_ProvideUserConsentManagerFactory(userConsentManagerCMPProvider);
  }

  public static UserConsentManager provideUserConsentManager(UserConsentManagerCMP userConsentManagerCMP) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideUserConsentManager(userConsentManagerCMP));
  }
}
