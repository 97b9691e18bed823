/*
 * Takes a listener, appends ':' through ListenerHelpers, calls its onHide, and returns Unit.
 */
package unnamed;

public final class SerializerCallback implements Function1
{
    @Override
    public final Object invoke(final Object o) {
        final Listener2.BaseListener listener = (Listener2.ComplexListener)o;
        ListenerHelpers.appendSeparator(listener, ':');
        listener.onHide();
        return Unit.INSTANCE;
    }
}
