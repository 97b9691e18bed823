package dk.talromex.data.local;

import J9.Provider;

import W8.DelegateFactory;

import android.content.Context;

/**
 * Unlike the other storage factories, this one takes a Context instead of SharedPreferences, so
 * the storage picks its own backing store.
 */
public final class FeatureFlagStorage_Factory implements DelegateFactory<FeatureFlagStorage> {
  private final Provider<Context> contextProvider;

  public FeatureFlagStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FeatureFlagStorage get() {
    return newInstance(contextProvider.get());
  }

  public static FeatureFlagStorage_Factory create(Provider<Context> contextProvider) {
    return new FeatureFlagStorage_Factory(contextProvider);
  }

  public static FeatureFlagStorage newInstance(Context context) {
    return new FeatureFlagStorage(context);
  }
}
