/*
 * Declares callbacks for a stream of events: one when it starts, one for each message and one for
 * each error.
 */
package unnamed;

public interface EventHandler {

    void onStart();

    void onMessage(MessageEvent message);

    void onError(ErrorEvent t);
}
