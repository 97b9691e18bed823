/*
 * Supplies CrashCheckingInteractor objects, which take no dependencies, through one shared
 * factory.
 */
package dk.talromex.domain.usecase.synchronous;

import dagger.internal.Factory;

public final class CrashCheckingInteractor_Factory implements Factory {
  @Override
  public CrashCheckingInteractor get() {
    return newInstance();
  }

  public static CrashCheckingInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CrashCheckingInteractor newInstance() {
    return new CrashCheckingInteractor();
  }

  /**
   * The holder is initialized on the first create() call, so the single factory is made lazily and
   * then reused.
   */
  private static final class InstanceHolder {
    private static final CrashCheckingInteractor_Factory INSTANCE = new CrashCheckingInteractor_Factory();
  }
}
