/*
 * Produces RentalSearchQueryStorage objects, which need no dependencies. A single factory instance
 * is shared through a holder class, but each get still constructs a new storage object.
 */
package dk.talromex.data.local;

import dagger.internal.Factory;

public final class RentalSearchQueryStorage_Factory implements Factory<RentalSearchQueryStorage> {
  @Override
  public RentalSearchQueryStorage get() {
    return newInstance();
  }

  public static RentalSearchQueryStorage_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RentalSearchQueryStorage newInstance() {
    return new RentalSearchQueryStorage();
  }

  private static final class InstanceHolder {
    private static final RentalSearchQueryStorage_Factory INSTANCE = new RentalSearchQueryStorage_Factory();
  }
}
