/*
 * Callback hierarchy rooted at onMessage. ComplexListener merges FullListener (Session plus
 * Navigation listeners) with ContentListener, and SessionListener extends BaseListener. An
 * implementer of ComplexListener must therefore provide all 17 declared methods.
 */
package unnamed;

public interface Listener2 {
    public interface BaseListener
        extends Listener2 {
        void onStart();

        void onDone();

        void onBind(BindingInfo info);

        void onGone();
    }

    public interface ComplexListener
        extends FullListener,
        ContentListener {
    }

    public interface ContentListener
        extends Listener2 {
        void onQuit();

        void onKeyReturn();

        void onMount();

        void onContent(ContentInfo content);
    }

    public interface FullListener
        extends SessionListener,
        NavigationListener {
    }

    public interface NavigationListener
        extends Listener2 {
        void onPause();

        void onInit();

        void onHide();

        void onNotify(NotificationInfo notification);

        void onFocus();
    }

    public interface SessionListener
        extends BaseListener {
        void onStatus(StatusInfo status);

        void onSessionEvent(ListenerEvent<SessionPayload> event);

        void onRequest(RequestInfo request);
    }

    void onMessage(String message);
}
