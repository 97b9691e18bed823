/*
 * Helpers for pointer input: one wraps a handler in a bare puc node, the other appends a keyed juc
 * element to an existing modifier through Y.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputModifiers {
    public static final ii9 DefaultPointerInput = new ii9(zg4.q, null);

    public static final puc pointerInputNode(PointerInputEventHandler pointerInputHandler) {
        return new puc(null, null, null, pointerInputHandler);
    }

    public static final Modifier pointerInputWithKey(Modifier modifier, Object key, PointerInputEventHandler pointerInputHandler) {
        return modifier.Y(new juc(key, null, null, pointerInputHandler, 6));
    }
}
