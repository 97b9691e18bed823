/*
 * Supplies RideSearchQueryStorage objects, which take no constructor arguments.
 */
package dk.talromex.data.local;

import dagger.internal.Factory;

public final class RideSearchQueryStorage_Factory implements Factory<RideSearchQueryStorage> {
  @Override
  public RideSearchQueryStorage get() {
    return newInstance();
  }

  public static RideSearchQueryStorage_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RideSearchQueryStorage newInstance() {
    return new RideSearchQueryStorage();
  }

  /**
   * INSTANCE is created once, when create first reads this holder class, and every later create
   * returns that same factory; get still builds a new storage each time.
   */
  private static final class InstanceHolder {
    private static final RideSearchQueryStorage_Factory INSTANCE = new RideSearchQueryStorage_Factory();
  }
}
