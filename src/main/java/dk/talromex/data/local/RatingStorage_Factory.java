/*
 * Provides RatingStorage objects constructed around SharedPreferences. The preferences are taken
 * from the held provider inside get, so creating the factory never touches them.
 */
package dk.talromex.data.local;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.content.SharedPreferences;

public final class RatingStorage_Factory implements Factory<RatingStorage> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RatingStorage_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public RatingStorage get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static RatingStorage_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RatingStorage_Factory(sharedPreferencesProvider);
  }

  /**
   * Direct construction path, also used by get; takes a SharedPreferences that has already been
   * resolved.
   */
  public static RatingStorage newInstance(SharedPreferences sharedPreferences) {
    return new RatingStorage(sharedPreferences);
  }
}
