/*
 * Holds an EAX key made of parameters, secret key bytes, an output prefix and an optional ID
 * requirement. Instances come from the nested Builder, which checks that the key length matches
 * the parameters and that an ID is present exactly when the parameters require one. It then picks
 * the output prefix from the parameters' variant. The overridden accessors hand the parameters,
 * the ID and that prefix to the base type.
 */
package unnamed;

public final class AesEaxKey extends BaseEvent {
    public final EaxKeyParameters parameters;
    public final SecretKeyBytes keyMaterial;
    /**
     * Holds the output prefix that Builder.build derives from the variant; getDelegate returns
     * this value.
     */
    public final ByteSnapshot keyCreator;
    public final Integer idRequirement;

    public static final class Builder {
        public EaxKeyParameters parameters = null;
        public SecretKeyBytes keyMaterial = null;
        public Integer idRequirement = null;

        /**
         * Checks run in a fixed order, so missing parameters or key material are reported before
         * sizes are compared. A size check would dereference null otherwise. Example: parameters
         * with keySizeBytes 16 and 32 bytes of material stop at "Key size mismatch". Each failed
         * check calls a raise helper and then returns null.
         */
        public AesEaxKey build() {
            ByteSnapshot prefix;
            EaxKeyParameters params = this.parameters;
            if (params == null || this.keyMaterial == null) {
                SecurityErrors.raise("Cannot build without parameters and/or key material");
                return null;
            } else if (params.keySizeBytes != this.keyMaterial.bytes.data.length) {
                SecurityErrors.raise("Key size mismatch");
                return null;
            } else if (this.parameters.hasIdRequirement() && this.idRequirement == null) {
                SecurityErrors.raise("Cannot create key without ID requirement with parameters with ID requirement");
                return null;
            } else if (!this.parameters.hasIdRequirement() && this.idRequirement != null) {
                SecurityErrors.raise("Cannot create key with ID requirement with parameters without ID requirement");
                return null;
            } else if (this.parameters.variant == EaxKeyParameters.Variant.NO_PREFIX) {
                prefix = OutputPrefixes.EMPTY;
            } else if (this.parameters.variant == EaxKeyParameters.Variant.LEGACY) {
                prefix = OutputPrefixes.legacyPrefix(this.idRequirement);
            } else if (this.parameters.variant == EaxKeyParameters.Variant.STANDARD) {
                prefix = OutputPrefixes.standardPrefix(this.idRequirement);
            } else {
                CoroutineErrors.raise("Unknown AesEaxParameters.Variant: " + this.parameters.variant);
                return null;
            }
            return new AesEaxKey(this.parameters, this.keyMaterial, prefix, this.idRequirement);
        }
    }

    @Override // unnamed.BaseEvent
    public Integer getIdRequirementOrNull() {
        return this.idRequirement;
    }

    @Override // unnamed.BaseEvent
    public KeyFormat getParameters() {
        return this.parameters;
    }

    @Override // unnamed.BaseEvent
    public ByteSnapshot getDelegate() {
        return this.keyCreator;
    }

    /**
     * Stores the values without any checks; only Builder.build validates size, ID and variant.
     */
    public AesEaxKey(EaxKeyParameters params, SecretKeyBytes material, ByteSnapshot prefix, Integer num) {
        this.parameters = params;
        this.keyMaterial = material;
        this.keyCreator = prefix;
        this.idRequirement = num;
    }
}
