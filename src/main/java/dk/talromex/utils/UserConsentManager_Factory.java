/*
 * Builds a UserConsentManager from an Android Context that it reads from its provider at the
 * moment of each get() call.
 */
package dk.talromex.utils;

import javax.inject.Provider;

import android.content.Context;

public final class UserConsentManager_Factory implements Provider {
  private final Provider<Context> contextProvider;

  private UserConsentManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * No result is cached, so every call to get() constructs a new UserConsentManager.
   */
  @Override
  public UserConsentManager get() {
    return newInstance(contextProvider.get());
  }

  public static UserConsentManager_Factory create(Provider<Context> contextProvider) {
    return new UserConsentManager_Factory(contextProvider);
  }

  public static UserConsentManager newInstance(Context context) {
    return new UserConsentManager(context);
  }
}
