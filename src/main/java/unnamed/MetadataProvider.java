/*
 * Declaration that also exposes a metadata value through getMetadata.
 */
package unnamed;

public interface MetadataProvider extends Declaration {
    MetadataValue getMetadata();
}
