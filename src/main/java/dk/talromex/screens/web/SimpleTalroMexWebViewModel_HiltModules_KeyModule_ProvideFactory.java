/*
 * Supplies the Boolean from SimpleTalroMexWebViewModel_HiltModules.KeyModule.provide() as a
 * Provider. Every create() call returns one shared instance, and get() simply delegates to
 * provide().
 */
package dk.talromex.screens.web;

import javax.inject.Provider;

public final class SimpleTalroMexWebViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SimpleTalroMexWebViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SimpleTalroMexWebViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder builds INSTANCE the first time create() reads it.
   */
  private static final class InstanceHolder {
    static final SimpleTalroMexWebViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SimpleTalroMexWebViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
