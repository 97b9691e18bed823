/*
 * One-method callback that receives each Event handed to accept.
 */
package unnamed;

public interface EventSink {

    void accept(Event event);
}
