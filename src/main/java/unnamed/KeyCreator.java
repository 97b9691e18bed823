package unnamed;

import java.security.GeneralSecurityException;

/** Creates a key from the given parameters and an optional id requirement. */
public interface KeyCreator<ParametersT extends KeyFormat> {
    /**
     * A null idRequirement means the key is created without an id requirement.
     */
    GeneratedKey createKey(ParametersT format, Integer idRequirement)
            throws GeneralSecurityException;
}
