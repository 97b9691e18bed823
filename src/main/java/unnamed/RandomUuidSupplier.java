/*
 * No-argument function returning a fresh random version 4 UUID on every invoke; INSTANCE is a
 * shared copy with index 0.
 */
package unnamed;

import java.util.UUID;

public final class RandomUuidSupplier extends IndexedBase implements NoArgFunction {

    public static final RandomUuidSupplier INSTANCE = new RandomUuidSupplier(0);

    @Override
    public final Object invoke() {
        return UUID.randomUUID();
    }

    public RandomUuidSupplier(final int i) {
        super(i);
    }
}
