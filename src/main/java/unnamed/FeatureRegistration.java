/*
 * Base registration that stores an API's parcel options, the features it needs, and whether it
 * resolves automatically, all fixed at construction.
 */
package unnamed;

public abstract class FeatureRegistration<A extends ApiDefinition.Client, L> {
    public final ParcelOptions api;
    public final boolean autoResolve;
    public final Feature[] features;

    public FeatureRegistration(ParcelOptions api, Feature[] features, boolean autoResolve) {
        this.api = api;
        this.features = features;
        this.autoResolve = autoResolve;
    }
}
