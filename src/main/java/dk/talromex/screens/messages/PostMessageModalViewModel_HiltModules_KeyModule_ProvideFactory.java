/*
 * Supplies the boolean from PostMessageModalViewModel_HiltModules.KeyModule.provide() through one
 * shared factory. create() always returns InstanceHolder.INSTANCE, and get() boxes the static
 * provide() result into a Boolean.
 */
package dk.talromex.screens.messages;

import dagger.internal.Factory;

public final class PostMessageModalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PostMessageModalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PostMessageModalViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes INSTANCE on the first access to this holder class, which happens in
   * create(), with no explicit locking.
   */
  private static final class InstanceHolder {
    static final PostMessageModalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PostMessageModalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
