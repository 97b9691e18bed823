/*
 * Dagger factory for the Json instance of ApplicationModule. create always returns one shared
 * factory, and get calls the module on every request, throwing if it returns null.
 */
package dk.talromex.dependencyinjection;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import kotlinx.serialization.json.Json;

public final class ApplicationModule_ProvideJsonFactory implements Factory<Json> {
  @Override
  public Json get() {
    return provideJson();
  }

  public static ApplicationModule_ProvideJsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Json provideJson() {
    // checkNotNullFromProvides throws NullPointerException if the module's method returns null.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideJson());
  }

  private static final class InstanceHolder {
    static final ApplicationModule_ProvideJsonFactory INSTANCE = new ApplicationModule_ProvideJsonFactory();
  }
}
