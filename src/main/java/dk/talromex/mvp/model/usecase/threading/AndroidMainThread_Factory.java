/*
 * Dagger factory with no dependencies, shared as one static instance.
 */
package dk.talromex.mvp.model.usecase.threading;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class AndroidMainThread_Factory implements Factory<AndroidMainThread> {
  private static final AndroidMainThread_Factory INSTANCE = new AndroidMainThread_Factory();

  @Override
  public AndroidMainThread get() {
    // Returns a new AndroidMainThread, and so a new Handler, on every call.
    return new AndroidMainThread();
  }

  public static Factory<AndroidMainThread> create() {
    return INSTANCE;
  }
}
