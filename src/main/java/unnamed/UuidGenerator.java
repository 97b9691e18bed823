/*
 * Singleton IdGenerator whose next returns a fresh random version 4 UUID from UUID.randomUUID on
 * each call.
 */
package unnamed;

import java.util.UUID;

public final class UuidGenerator implements IdGenerator {
    public static final UuidGenerator INSTANCE = new UuidGenerator();

    @Override
    public final UUID next() {
        UUID randomUUID = UUID.randomUUID();
        randomUUID.getClass();

        return randomUUID;
    }
}
