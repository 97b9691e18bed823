/*
 * Supplies LocaleProvider from ApplicationModule's shared instance; since there are no inputs, one
 * stateless factory object serves every caller.
 */
package dk.talromex.dependencyinjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dk.talromex.data.local.LocaleProvider;

public final class ApplicationModule_ProvideLocaleProviderFactory implements Factory {
  @Override
  public LocaleProvider get() {
    return provideLocaleProvider();
  }

  /**
   * Returns the holder's single instance, which the JVM creates once, on first use of
   * InstanceHolder, with thread-safe class initialization.
   */
  public static ApplicationModule_ProvideLocaleProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null result becomes a NullPointerException.
   */
  public static LocaleProvider provideLocaleProvider() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideLocaleProvider());
  }

  private static final class InstanceHolder {
    private static final ApplicationModule_ProvideLocaleProviderFactory INSTANCE = new ApplicationModule_ProvideLocaleProviderFactory();
  }
}
