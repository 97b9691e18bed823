package unnamed;

import java.security.GeneralSecurityException;

/**
 * Names a key type and creates an {@link AbstractEncoder} for keys of that type.
 */
public abstract class KeyTypeHandler {
    /**
     * The name of the key type this handler is responsible for.
     */
    public final String name;

    /**
     * The name is stored as given and identifies which key type this handler serves.
     */
    public KeyTypeHandler(String name) {
        this.name = name;
    }

    /**
     * @return a new {@link AbstractEncoder} for the given key.
     */
    public abstract AbstractEncoder getPrimitive(KeyIdentifier key)
            throws GeneralSecurityException;

    /**
     * Single-method factory that creates the same encoder type, for use where a handler's work is
     * passed as a function.
     */
    public interface PrimitiveFactory {
        AbstractEncoder create(KeyIdentifier key)
                throws GeneralSecurityException;
    }
}
