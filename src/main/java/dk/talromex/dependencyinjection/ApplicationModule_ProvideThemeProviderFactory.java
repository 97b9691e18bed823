/*
 * Binds ThemeProvider to SessionThemeProvider. get takes the session implementation from its
 * provider and hands it to ApplicationModule's shared instance, whose result is null-checked and
 * returned.
 */
package dk.talromex.dependencyinjection;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.talromex.backend.SessionThemeProvider;
import dk.talromex.backend.ThemeProvider;

public final class ApplicationModule_ProvideThemeProviderFactory implements Factory {
  /**
   * Only requested when get runs, not at construction.
   */
  private final Provider<SessionThemeProvider> sessionThemeProvider;

  public ApplicationModule_ProvideThemeProviderFactory(
      Provider<SessionThemeProvider> sessionThemeProvider) {
    this.sessionThemeProvider = sessionThemeProvider;
  }

  @Override
  public ThemeProvider get() {
    return provideThemeProvider(sessionThemeProvider.get());
  }

  public static ApplicationModule_ProvideThemeProviderFactory create(
      Provider<SessionThemeProvider> sessionThemeProvider) {
    return new ApplicationModule_ProvideThemeProviderFactory(sessionThemeProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static ThemeProvider provideThemeProvider(SessionThemeProvider sessionThemeProvider) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideThemeProvider(sessionThemeProvider));
  }
}
