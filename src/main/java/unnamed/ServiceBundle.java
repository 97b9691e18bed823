/*
 * Groups three IntegerPairSource repositories and a ServiceSettings into one holder. Its final
 * fields are set once by the constructor and read directly by users.
 */
package unnamed;

/**
 * Holds three {@link IntegerPairSource} values together with the {@link ServiceSettings}.
 */
public final class ServiceBundle {

    public final IntegerPairSource maxPrefixRepository;
    public final IntegerPairSource remainingPrefixBucketRepository;
    public final IntegerPairSource suffixBucketRepository;
    public final ServiceSettings serviceSettings;

    /**
     * Stores each reference exactly as given, without null checks, so any of the four fields may
     * be null.
     */
    public ServiceBundle(IntegerPairSource maxPrefixRepository, IntegerPairSource remainingPrefixBucketRepository, IntegerPairSource suffixBucketRepository, ServiceSettings serviceSettings) {
        this.maxPrefixRepository = maxPrefixRepository;
        this.remainingPrefixBucketRepository = remainingPrefixBucketRepository;
        this.suffixBucketRepository = suffixBucketRepository;
        this.serviceSettings = serviceSettings;
    }
}
