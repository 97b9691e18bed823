/*
 * Exposes KeyModule.provide for StreamExamplesViewModel as a Factory of Boolean: get() boxes the
 * result of provide, which is always true, and create hands out one shared instance.
 */
package dk.talromex.screens.internal.components;

import dagger.internal.Factory;

public final class StreamExamplesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StreamExamplesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StreamExamplesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class: the JVM builds INSTANCE once, the first time create reads it, with no explicit
   * locking.
   */
  private static final class InstanceHolder {
    static final StreamExamplesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StreamExamplesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
