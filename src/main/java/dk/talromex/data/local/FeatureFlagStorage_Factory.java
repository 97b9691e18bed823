/*
 * Builds FeatureFlagStorage from an Android Context supplied by a Provider. The Context is
 * resolved only when get is called, and each call creates a new storage object.
 */
package dk.talromex.data.local;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.content.Context;

public final class FeatureFlagStorage_Factory implements Factory<FeatureFlagStorage> {
  private final Provider<Context> contextProvider;

  public FeatureFlagStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FeatureFlagStorage get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Returns a new factory on each call; the provider is stored unresolved.
   */
  public static FeatureFlagStorage_Factory create(Provider<Context> contextProvider) {
    return new FeatureFlagStorage_Factory(contextProvider);
  }

  public static FeatureFlagStorage newInstance(Context context) {
    return new FeatureFlagStorage(context);
  }
}
