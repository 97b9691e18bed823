/*
 * Provider wrapper built from a location source's provider that also keeps the source itself.
 */
package unnamed;

public class LocationWrapper extends ProviderWrapper {
    public final LocationSource source;

    public LocationWrapper(LocationSource source) {
        super(source.provider);
        this.source = source;
    }
}
