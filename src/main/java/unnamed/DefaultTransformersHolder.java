/*
 * Holds the shared attribute key under which default transformers are registered.
 */
package unnamed;

public final class DefaultTransformersHolder {
    public static final DefaultValue defaultTransformersKey = AttributeKeys.create("io.ktor.client.plugins.defaultTransformers");
}
