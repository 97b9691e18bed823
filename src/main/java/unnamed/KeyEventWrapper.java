/*
 * Value wrapper around an Android KeyEvent: objectEquals on the wrapped events decides equality,
 * the hash is the event's own hashCode (which throws if the event is null), and toString shows the
 * event.
 */
package unnamed;

import android.view.KeyEvent;

@ValueClass
public final class KeyEventWrapper {

    public final KeyEvent nativeEvent;

    public KeyEventWrapper(KeyEvent nativeEvent) {
        this.nativeEvent = nativeEvent;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof KeyEventWrapper) && ObjectUtilsKt.objectEquals(nativeEvent, ((KeyEventWrapper) other).nativeEvent);
    }

    @Override
    public final int hashCode() {
        return nativeEvent.hashCode();
    }

    @Override
    public final String toString() {
        return "KeyEvent(nativeKeyEvent=" + nativeEvent + ")";
    }
}
