/*
 * Supplies do-nothing handlers for call events, errors, results, messages and state changes, so
 * subclasses override only what they need. Several defaults call getClass just to throw
 * NullPointerException on a null argument.
 */
package unnamed;

public abstract class CallbackAdapter2 {

    public void onEventStarted(CallContext context, int eventId, String type) {
        context.getClass();
        type.getClass();
    }

    public void onEventComplete(CallContext context, int eventId, String type) {
    }

    public void onError(CallContext context, Exception error, CallMetadata metadata) {
        context.getClass();
    }

    public void onResult(CallContext context, ByteString byteString) {
        byteString.getClass();
    }

    public void onMessage(CallContext context, String text) {
    }

    public void onStateChanged(StateSnapshot state, CallMetadata metadata) {
    }
}
