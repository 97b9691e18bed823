/*
 * Marker tag type, used as the first tag of the builder that ChainedFuture's no-argument
 * constructor creates.
 */
package unnamed;

public final class FutureChainTag implements FutureSupport.TagType {
}
