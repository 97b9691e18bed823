/*
 * Yields a DirectionProvider by pulling a GoogleDirectionProvider from the held Provider and passing it
 * to ApplicationModule.INSTANCE.provideDirectionProvider, then through Preconditions.checkNotNullFromProvides. The factory only
 * keeps the Provider, so each get() call fetches the input again and builds the value again.
 */
package dk.talromex.dependencyinjection;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

import dk.talromex.provider.direction.DirectionProvider;
import dk.talromex.provider.direction.services.GoogleDirectionProvider;

public final class ApplicationModule_ProvideDirectionProviderFactory implements Factory<DirectionProvider> {
  /**
   * Holds the Provider source rather than a GoogleDirectionProvider, and is read once per get() call.
   */
  private final Provider<GoogleDirectionProvider> googleDirectionProvider;

  private ApplicationModule_ProvideDirectionProviderFactory(
      Provider<GoogleDirectionProvider> googleDirectionProvider) {
    this.googleDirectionProvider = googleDirectionProvider;
  }

  @Override
  public DirectionProvider get() {
    return provideDirectionProvider(googleDirectionProvider.get());
  }

  public static ApplicationModule_ProvideDirectionProviderFactory create(
      Provider<GoogleDirectionProvider> googleDirectionProvider) {
    return new ApplicationModule_ProvideDirectionProviderFactory(googleDirectionProvider);
  }

  public static DirectionProvider provideDirectionProvider(
      GoogleDirectionProvider googleDirectionProvider) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideDirectionProvider(googleDirectionProvider));
  }
}
