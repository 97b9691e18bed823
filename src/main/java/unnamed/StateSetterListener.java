/*
 * Attaches a created SessionNode by setting it as the value of the holder's session, replacing
 * whatever value was there before.
 */
package unnamed;

public final class StateSetterListener implements NodeAttacher {
    public final SessionHolder onNodeCreated;

    public StateSetterListener(SessionHolder sessionHolder) {
        this.onNodeCreated = sessionHolder;
    }

    @Override
    public final void attachTo(SessionNode sessionNode) {
        this.onNodeCreated.session.setValue(sessionNode);
    }
}
