/*
 * Adapts a PointerHandler to Compose's PointerInputEventHandler by running
 * PointerGestures.awaitHandling in the given pointer scope.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandlerAdapter implements PointerInputEventHandler {
    public final PointerHandler pointerHandler;

    public PointerHandlerAdapter(PointerHandler pointerHandler) {
        this.pointerHandler = pointerHandler;
    }

    @Override
    public final Object invoke(PointerScope pointerScope, Continuation2<? super Unit> continuation2) {
        Object result = PointerGestures.awaitHandling(pointerScope, this.pointerHandler, continuation2);
        // The suspension marker is returned as is so the coroutine can resume later. Any completed
        // result is replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
