/*
 * Sets two fields of an InternalAnimationsOverviewFragment, the animation assets interactor and
 * the ObjectMapper, from separate providers. injectMembers reads each provider once per call and
 * assigns through the static per-field methods, which can also be used on their own.
 */
package dk.talromex.screens_mvp.internal.animations;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.domain.usecase.synchronous.GetAnimationAssetsInteractor;

public final class InternalAnimationsOverviewFragment_MembersInjector implements MembersInjector<InternalAnimationsOverviewFragment> {
  /**
   * A Provider rather than the interactor itself, so the value is resolved only when injectMembers
   * runs.
   */
  private final Provider<GetAnimationAssetsInteractor> getAnimationAssetsInteractorProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public InternalAnimationsOverviewFragment_MembersInjector(
      Provider<GetAnimationAssetsInteractor> getAnimationAssetsInteractorProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.getAnimationAssetsInteractorProvider = getAnimationAssetsInteractorProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  public static MembersInjector<InternalAnimationsOverviewFragment> create(
      Provider<GetAnimationAssetsInteractor> getAnimationAssetsInteractorProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new InternalAnimationsOverviewFragment_MembersInjector(getAnimationAssetsInteractorProvider, objectMapperProvider);
  }

  @Override
  public void injectMembers(InternalAnimationsOverviewFragment instance) {
    // The fields are set in order. If the interactor provider throws, objectMapper stays unset.
    injectGetAnimationAssetsInteractor(instance, getAnimationAssetsInteractorProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
  }

  /**
   * Injects the getAnimationAssetsInteractor property.
   */
  public static void injectGetAnimationAssetsInteractor(
      InternalAnimationsOverviewFragment instance,
      GetAnimationAssetsInteractor getAnimationAssetsInteractor) {
    // Writes the field directly, so it must stay accessible from this package.
    instance.getAnimationAssetsInteractor = getAnimationAssetsInteractor;
  }

  /**
   * Injects the objectMapper property.
   */
  public static void injectObjectMapper(InternalAnimationsOverviewFragment instance,
      ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }
}
