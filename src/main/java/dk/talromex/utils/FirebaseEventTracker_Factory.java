package dk.talromex.utils;

import dagger.internal.Factory;

/**
 * FirebaseEventTracker has no dependencies, so one shared factory is enough.
 */
public final class FirebaseEventTracker_Factory implements Factory {
  @Override
  public FirebaseEventTracker get() {
    return newInstance();
  }

  /**
   * The holder class is initialised on first create(), so the single factory instance is made
   * lazily and thread-safely by class loading.
   */
  public static FirebaseEventTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Still a new tracker on every call.
   */
  public static FirebaseEventTracker newInstance() {
    return new FirebaseEventTracker();
  }

  private static final class InstanceHolder {
    private static final FirebaseEventTracker_Factory INSTANCE = new FirebaseEventTracker_Factory();
  }
}
