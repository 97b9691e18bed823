/*
 * Fills the objectMapper field of an InternalAnimationPlayerFragment. injectMembers takes a value
 * from the provider on each call and writes it through the static injectObjectMapper, which other
 * injection code can also call directly.
 */
package dk.talromex.screens_mvp.internal.animations;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.fasterxml.jackson.databind.ObjectMapper;

public final class InternalAnimationPlayerFragment_MembersInjector implements MembersInjector<InternalAnimationPlayerFragment> {
  private final Provider<ObjectMapper> objectMapperProvider;

  public InternalAnimationPlayerFragment_MembersInjector(
      Provider<ObjectMapper> objectMapperProvider) {
    this.objectMapperProvider = objectMapperProvider;
  }

  public static MembersInjector<InternalAnimationPlayerFragment> create(
      Provider<ObjectMapper> objectMapperProvider) {
    return new InternalAnimationPlayerFragment_MembersInjector(objectMapperProvider);
  }

  @Override
  public void injectMembers(InternalAnimationPlayerFragment instance) {
    // Whether get() returns a shared or a new ObjectMapper depends on how the provider is bound.
    injectObjectMapper(instance, objectMapperProvider.get());
  }

  /**
   * Injects the objectMapper property.
   */
  public static void injectObjectMapper(InternalAnimationPlayerFragment instance,
      ObjectMapper objectMapper) {
    // A direct field write, so objectMapper must stay non-private and visible from this package.
    instance.objectMapper = objectMapper;
  }
}
