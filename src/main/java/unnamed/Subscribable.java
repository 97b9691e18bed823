/*
 * Source of T values that takes a handler through subscribe.
 */
package unnamed;

public interface Subscribable<T> {
    void subscribe(SubscriptionHandler<T> handler);
}
