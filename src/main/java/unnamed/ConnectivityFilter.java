/*
 * One-argument function switched by kind: kind 0 reports whether an EventScope is pressed now and
 * was also pressed at the previous event, and any other kind calls onQuit on a ContentListener,
 * adds one item built from ContentLambda 3 through ContentBuilders.item, and returns Unit.
 */
package unnamed;

public final class ConnectivityFilter
implements Function1 {
    public final int kind;

    public ConnectivityFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                EventScope eventScope = (EventScope)object;
                return eventScope.pressed && eventScope.previousPressed;
            }
            default: {
                Listener2.ContentListener contentListener = (Listener2.ContentListener)object;
                contentListener.onQuit();
                ContentLambda contentLambda = new ContentLambda(3);
                ContentBuilders.item(contentListener, "", contentLambda);
                return Unit.INSTANCE;
            }
        }
    }
}
