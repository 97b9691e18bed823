/*
 * A request element that also exposes a metadata entry name and a config key.
 */
package unnamed;

public interface ImageRequestSource extends RequestElement {
    EntryName getMetadata();

    ClassKey getConfig();
}
