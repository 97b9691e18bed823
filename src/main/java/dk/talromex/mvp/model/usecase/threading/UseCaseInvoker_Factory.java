/*
 * Dagger factory with no dependencies, exposed as one static instance.
 */
package dk.talromex.mvp.model.usecase.threading;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class UseCaseInvoker_Factory implements Factory<UseCaseInvoker> {
  private static final UseCaseInvoker_Factory INSTANCE = new UseCaseInvoker_Factory();

  @Override
  public UseCaseInvoker get() {
    // Every call builds a new invoker with its own thread pool.
    return new UseCaseInvoker();
  }

  public static Factory<UseCaseInvoker> create() {
    return INSTANCE;
  }
}
