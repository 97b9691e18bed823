/*
 * Builds AssetsManager instances from a Context obtained through the provider on every get().
 */
package dk.talromex.utils;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AssetsManager_Factory implements Factory<AssetsManager> {
  private final Provider<Context> contextProvider;

  /**
   * Private, so instances come only from create().
   */
  private AssetsManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetsManager get() {
    return newInstance(contextProvider.get());
  }

  public static AssetsManager_Factory create(Provider<Context> contextProvider) {
    return new AssetsManager_Factory(contextProvider);
  }

  /**
   * Builds the manager from a Context the caller already holds, skipping the provider.
   */
  public static AssetsManager newInstance(Context context) {
    return new AssetsManager(context);
  }
}
