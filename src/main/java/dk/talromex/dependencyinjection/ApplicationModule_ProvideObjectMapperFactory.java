/*
 * Supplies the Jackson ObjectMapper from ApplicationModule's shared instance; with no inputs, the
 * factory is a single shared object.
 */
package dk.talromex.dependencyinjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fasterxml.jackson.databind.ObjectMapper;

public final class ApplicationModule_ProvideObjectMapperFactory implements Factory {
  @Override
  public ObjectMapper get() {
    return provideObjectMapper();
  }

  /**
   * Hands out InstanceHolder's one instance, which JVM class initialization creates lazily and
   * only once.
   */
  public static ApplicationModule_ProvideObjectMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null mapper from the module triggers NullPointerException.
   */
  public static ObjectMapper provideObjectMapper() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideObjectMapper());
  }

  private static final class InstanceHolder {
    private static final ApplicationModule_ProvideObjectMapperFactory INSTANCE = new ApplicationModule_ProvideObjectMapperFactory();
  }
}
