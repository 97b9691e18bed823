package unnamed;

public interface TargetAccessor<Target> {
    /**
     * Source, destination and converter together describe how the target is mapped.
     */
    SourceAccessor<Target> getSource();

    DestinationAccessor<Target> getDestination();

    FieldConverter<Target, ?> getConverter();
}
