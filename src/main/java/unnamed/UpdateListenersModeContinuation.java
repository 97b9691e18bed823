/*
 * Coroutine body that tells every listener registered on an audio restriction manager about the
 * mode carried by an update object. invoke builds a fresh instance bound to the same manager and
 * update with the given continuation, then runs it at once.
 */
package unnamed;

import java.util.Iterator;

@CoroutineDebugInfo(c = "androidx.camera.camera2.pipe.compat.AudioRestrictionControllerImpl$updateListenersMode$1", f = "AudioRestrictionController.kt", l = {}, m = "invokeSuspend", v = 1)
public final class UpdateListenersModeContinuation extends ContinuationImpl implements Function2 {
    public final AudioRestrictionManager controller;
    public final AudioModeUpdate listeners;

    public UpdateListenersModeContinuation(AudioRestrictionManager controller, AudioModeUpdate listeners, Continuation2<? super UpdateListenersModeContinuation> continuation) {
        this.controller = controller;
        this.listeners = listeners;
        // Arity 2 matches the two-argument invoke taking a scope and a continuation.
        super(2, (Continuation2) continuation);
    }

    @Override
    public final Continuation2<UnitValue> create(Object obj, Continuation2<?> continuation) {
        return (Continuation2<UnitValue>) (Continuation2) new UpdateListenersModeContinuation(this.controller, this.listeners, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateListenersModeContinuation) (Object) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown before any listener is notified.
        ResultUtils.throwOnFailure(obj);
        AudioRestrictionManager manager = this.controller;
        // Listeners hear the same mode in the manager collection's iteration order, and a throw
        // from one stops the rest.
        Iterator<AudioRestriction.Listener> it = manager.listeners.iterator();
        while (it.hasNext()) {
            it.next().onModeChanged(this.listeners.mode);
        }
        return UnitValue.INSTANCE;
    }
}
