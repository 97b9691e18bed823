/*
 * One-argument function whose behaviour is fixed by the constructor's selector: 0 tests whether a
 * character is '-', and any other value configures a session listener.
 */
package unnamed;

public final class SwitchFunction implements Function1 {
    public final int state;

    public SwitchFunction(int i) {
        this.state = i;
    }

    @Override
    public final Object invoke(Object charArgument) {
        int i = this.state;
        boolean z = false;
        switch (i) {
            case 0:
                if (((Character) charArgument).charValue() == '-') {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                // The listener first receives the default request and is then configured with one
                // indexed action and a formatter; the result is Unit.
                Listener2.SessionListener sessionListener = (Listener2.SessionListener) charArgument;
                sessionListener.onRequest(RequestPresets.DEFAULT);
                ListenerSetup.configure(sessionListener, new Function1[]{new IndexedAction(1)}, new MapEntryFormatter(2));
                return Unit.INSTANCE;
        }
    }
}
