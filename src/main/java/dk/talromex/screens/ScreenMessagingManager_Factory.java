/*
 * Supplies ScreenMessagingManager objects, which need no dependencies. create() returns one shared
 * factory held in a lazily loaded holder class, while get() builds a new manager on each call.
 */
package dk.talromex.screens;

import dagger.internal.Factory;

public final class ScreenMessagingManager_Factory implements Factory<ScreenMessagingManager> {
  @Override
  public ScreenMessagingManager get() {
    return newInstance();
  }

  public static ScreenMessagingManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScreenMessagingManager newInstance() {
    return new ScreenMessagingManager();
  }

  private static final class InstanceHolder {
    private static final ScreenMessagingManager_Factory INSTANCE = new ScreenMessagingManager_Factory();
  }
}
