/*
 * Serves the boolean from StreamPictureViewModel_HiltModules.KeyModule.provide() as a boxed
 * Boolean through get(). create always returns one shared instance, which the nested holder class
 * builds only when create is first called.
 */
package dk.talromex.screens.stream;

import dagger.internal.Factory;

public final class StreamPictureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StreamPictureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StreamPictureViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final StreamPictureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StreamPictureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
