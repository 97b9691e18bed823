/*
 * Binds AccessTokenProvider for Dagger. get pulls a SessionAccessTokenProvider from its provider
 * and passes it to ApplicationModule's shared instance, whose result is returned after a null
 * check.
 */
package dk.talromex.dependencyinjection;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.talromex.backend.AccessTokenProvider;
import dk.talromex.backend.SessionAccessTokenProvider;

public final class ApplicationModule_ProvideAccessTokenProviderFactory implements Factory {
  /**
   * Supplies the session implementation on each get; this factory holds no instance of its own, so
   * any sharing is up to the provider.
   */
  private final Provider<SessionAccessTokenProvider> sessionAccessTokenProvider;

  public ApplicationModule_ProvideAccessTokenProviderFactory(
      Provider<SessionAccessTokenProvider> sessionAccessTokenProvider) {
    this.sessionAccessTokenProvider = sessionAccessTokenProvider;
  }

  @Override
  public AccessTokenProvider get() {
    return provideAccessTokenProvider(sessionAccessTokenProvider.get());
  }

  public static ApplicationModule_ProvideAccessTokenProviderFactory create(
      Provider<SessionAccessTokenProvider> sessionAccessTokenProvider) {
    return new ApplicationModule_ProvideAccessTokenProviderFactory(sessionAccessTokenProvider);
  }

  /**
   * Static, so callers can reach the module without a factory; a null return from the module
   * becomes a NullPointerException.
   */
  public static AccessTokenProvider provideAccessTokenProvider(
      SessionAccessTokenProvider sessionAccessTokenProvider) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideAccessTokenProvider(sessionAccessTokenProvider));
  }
}
