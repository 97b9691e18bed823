/*
 * Serves the KeyModule's constant true as a Factory<Boolean> through one shared, lazily created
 * instance.
 */
package dk.talromex.screens.stream;

import dagger.internal.Factory;

public final class StreamViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StreamViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance every time. The holder class defers creating it until create() is
    // first called.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StreamViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final StreamViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StreamViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
