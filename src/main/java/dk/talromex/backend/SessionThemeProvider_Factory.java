package dk.talromex.backend;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.content.Context;

/**
 * Builds a new SessionThemeProvider from whatever Context the provider gives at the moment get()
 * is called.
 */
public final class SessionThemeProvider_Factory implements Factory<SessionThemeProvider> {
  private final Provider<Context> contextProvider;

  public SessionThemeProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionThemeProvider get() {
    return newInstance(contextProvider.get());
  }

  public static SessionThemeProvider_Factory create(Provider<Context> contextProvider) {
    return new SessionThemeProvider_Factory(contextProvider);
  }

  public static SessionThemeProvider newInstance(Context context) {
    return new SessionThemeProvider(context);
  }
}
