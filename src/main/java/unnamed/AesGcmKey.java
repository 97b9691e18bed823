/*
 * Holds an AES-GCM key made of its parameters, the secret key bytes, an optional ID requirement
 * and an output prefix derived from the parameters' variant. Builder.build checks that parameters
 * and key material are set and that the byte length matches the parameters' key size. It also
 * checks that an ID requirement is supplied exactly when the parameters demand one. It then picks
 * the prefix and calls the constructor. The overridden getters return the stored values, and
 * getOutputPrefix returns the prefix kept in idStrategy.
 */
package unnamed;

public final class AesGcmKey extends BaseEvent {
    public final Integer idRequirement;
    public final ByteSnapshot idStrategy;
    public final SecretKeyBytes keyMaterial;
    public final AesGcmParameters parameters;

    public static final class Builder {
        public AesGcmParameters parameters;
        public SecretKeyBytes keyMaterial;
        public Integer idRequirement;

        public final AesGcmKey build() {
            ByteSnapshot outputPrefix;
            if (this.parameters == null || this.keyMaterial == null) {
                KeyErrors.raise("Cannot build without parameters and/or key material");
                return null;
            }
            // The raw byte count must equal the parameters' keySize, so a 16-byte key only fits
            // parameters with keySize 16.
            if (this.parameters.keySize != this.keyMaterial.bytes.data.length) {
                KeyErrors.raise("Key size mismatch");
                return null;
            }
            // Together with the next check, this keeps idRequirement non-null exactly when the
            // parameters require an ID, which the prefix branches below rely on when they unbox
            // it.
            if (this.parameters.hasIdRequirement() && this.idRequirement == null) {
                KeyErrors.raise("Cannot create key without ID requirement with parameters with ID requirement");
                return null;
            }
            if (!this.parameters.hasIdRequirement() && this.idRequirement != null) {
                KeyErrors.raise("Cannot create key with ID requirement with parameters without ID requirement");
                return null;
            }
            AesGcmParameters.Variant variant = this.parameters.variant;
            // NO_PREFIX uses the shared empty prefix, while the two prefixed variants build theirs
            // from the ID requirement's int value.
            if (variant == AesGcmParameters.Variant.NO_PREFIX) {
                outputPrefix = OutputPrefixes.EMPTY;
            } else if (variant == AesGcmParameters.Variant.SECONDARY_PREFIX) {
                outputPrefix = OutputPrefixes.secondaryPrefix(this.idRequirement.intValue());
            } else {
                // A variant other than the three handled ones is reported as unknown, and no key
                // is built.
                if (variant != AesGcmParameters.Variant.PRIMARY_PREFIX) {
                    Faults.raise("Unknown AesGcmParameters.Variant: ".concat(String.valueOf(variant)));
                    return null;
                }
                outputPrefix = OutputPrefixes.primaryPrefix(this.idRequirement.intValue());
            }
            return new AesGcmKey(this.parameters, this.keyMaterial, outputPrefix, this.idRequirement);
        }

    }

    /**
     * Performs no validation itself; only construction through Builder.build gets the consistency
     * checks.
     */
    public AesGcmKey(AesGcmParameters parameters, SecretKeyBytes keyMaterial, ByteSnapshot outputPrefix, Integer idRequirement) {
        this.parameters = parameters;
        this.keyMaterial = keyMaterial;
        this.idStrategy = outputPrefix;
        this.idRequirement = idRequirement;
    }

    @Override
    public final Integer getIdRequirement() {
        return this.idRequirement;
    }

    @Override
    public final KeyFormat getParameters() {
        return this.parameters;
    }

    @Override
    public final ByteSnapshot getOutputPrefix() {
        return this.idStrategy;
    }
}
