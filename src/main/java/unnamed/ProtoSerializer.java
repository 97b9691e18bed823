/*
 * Value object pairing a default message with an extension registry; equality, hashing and text
 * all derive from these two parts. The registry is checked for null at construction, while the
 * default value is not checked.
 */
package unnamed;

public final class ProtoSerializer extends AbstractProtoSerializer {
    public final ProtoMessage defaultValue;
    public final ProtoExtensionRegistry extensionRegistry;

    public ProtoSerializer(ProtoMessage defaultValue, ProtoExtensionRegistry extensionRegistry) {
        this.defaultValue = defaultValue;
        if (extensionRegistry != null) {
            this.extensionRegistry = extensionRegistry;
            return;
        }
        // A null registry is reported through raise; the throw null after it produces a
        // NullPointerException if that call returns normally.
        NullChecks.raise("Null extensionRegistryLite");
        throw null;
    }

    @Override
    public final ProtoMessage getDefaultValue() {
        return this.defaultValue;
    }

    @Override
    public final ProtoExtensionRegistry getExtensionRegistry() {
        return this.extensionRegistry;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (obj == this) {
            return true;
        }
        // Compares against any AbstractProtoSerializer through its getters, so a different
        // subclass with equal parts also counts as equal.
        if (obj instanceof AbstractProtoSerializer) {
            AbstractProtoSerializer other = (AbstractProtoSerializer) obj;
            if (this.defaultValue.equals(other.getDefaultValue()) && this.extensionRegistry.equals(other.getExtensionRegistry())) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return ((this.defaultValue.hashCode() ^ 1000003) * 1000003) ^ this.extensionRegistry.hashCode();
    }

    @Override
    public final String toString() {
        String defaultText = this.defaultValue.toString();
        String registryText = this.extensionRegistry.toString();
        // The 53 covers the two fixed labels (29 and 24 characters) and the 1 covers the closing
        // brace, so the builder is sized exactly and need not grow.
        StringBuilder stringBuilder = new StringBuilder(((defaultText.length() + 53) + registryText.length()) + 1);
        Logger3.appendAll(stringBuilder, "ProtoSerializer{defaultValue=", defaultText, ", extensionRegistryLite=", registryText);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
