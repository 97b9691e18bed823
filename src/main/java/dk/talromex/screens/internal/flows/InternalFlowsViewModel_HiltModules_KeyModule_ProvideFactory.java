/*
 * Exposes the boolean from InternalFlowsViewModel_HiltModules.KeyModule.provide() as an
 * Provider<Boolean>. create always returns the single INSTANCE, which InstanceHolder builds on first
 * use.
 */
package dk.talromex.screens.internal.flows;

import dagger.internal.Factory;

public final class InternalFlowsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InternalFlowsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InternalFlowsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final InternalFlowsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InternalFlowsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
