/*
 * Supplies SessionThemeProvider instances built from an Android Context; get pulls a Context from
 * the held provider on each call and passes it to newInstance, which invokes the constructor.
 */
package dk.talromex.backend;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SessionThemeProvider_Factory implements Factory<SessionThemeProvider> {
  private final Provider<Context> contextProvider;

  /**
   * Private; use create to obtain a factory.
   */
  private SessionThemeProvider_Factory(Provider<Context> contextProvider) {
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
