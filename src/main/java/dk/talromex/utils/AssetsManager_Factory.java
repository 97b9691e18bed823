package dk.talromex.utils;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.content.Context;

/**
 * Which Context AssetsManager receives depends on how the Context binding is set up.
 */
public final class AssetsManager_Factory implements Factory {
  private final Provider<Context> contextProvider;

  public AssetsManager_Factory(Provider<Context> contextProvider) {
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
   * The caller chooses the Context here.
   */
  public static AssetsManager newInstance(Context context) {
    return new AssetsManager(context);
  }
}
