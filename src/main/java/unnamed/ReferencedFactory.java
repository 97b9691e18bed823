/*
 * A feature registration that passes its options, descriptors and flag to the parent and also
 * stores the feature source.
 */
package unnamed;

public final class ReferencedFactory extends FeatureRegistration {
    public final FeatureSource source;

    public ReferencedFactory(FeatureSource featureSource, ParcelOptions parcelOptions, FeatureDescriptor[] descriptors, boolean z) {
        super(parcelOptions, descriptors, z);
        this.source = featureSource;
    }
}
