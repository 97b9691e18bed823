/*
 * Concrete subscriber for a content source that adds nothing to the inherited behavior.
 */
package unnamed;

public final class ContentSubscriber extends ContentSource.Subscriber {
}
