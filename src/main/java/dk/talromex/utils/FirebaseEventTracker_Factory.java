/*
 * Supplies FirebaseEventTracker instances through a single shared factory, since the tracker needs
 * no dependencies.
 */
package dk.talromex.utils;

import dagger.internal.Factory;

public final class FirebaseEventTracker_Factory implements Factory<FirebaseEventTracker> {
  @Override
  public FirebaseEventTracker get() {
    return newInstance();
  }

  public static FirebaseEventTracker_Factory create() {
    // Returns the holder's instance, which the JVM creates lazily and thread-safely when
    // InstanceHolder is first used.
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseEventTracker newInstance() {
    // Each call returns a new tracker; only the factory is shared.
    return new FirebaseEventTracker();
  }

  private static final class InstanceHolder {
    static final FirebaseEventTracker_Factory INSTANCE = new FirebaseEventTracker_Factory();
  }
}
