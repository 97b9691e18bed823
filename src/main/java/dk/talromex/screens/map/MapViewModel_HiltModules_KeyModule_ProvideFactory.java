/*
 * Serves KeyModule.provide() as a Dagger Factory of Boolean whose get() always returns true, and
 * shares one instance across every create() call.
 */
package dk.talromex.screens.map;

import dagger.internal.Factory;

/**
 * Factory for the value provided by {@link MapViewModel_HiltModules.KeyModule}.
 */
public final class MapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MapViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM builds INSTANCE when this holder is first touched, in create(), once and without
   * explicit locking.
   */
  private static final class InstanceHolder {
    static final MapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
