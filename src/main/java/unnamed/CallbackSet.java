/*
 * Adapts four no-argument callbacks to the a7c interface, where each interface method runs one
 * stored function: a runs onConfirm, b runs onCancel, c runs onOpen and d runs onDismiss.
 */
package unnamed;

public final class CallbackSet implements a7c {
    public final Function0<Unit> onDismiss;
    public final Function0<Unit> onConfirm;
    public final Function0<Unit> onCancel;
    public final Function0<Unit> onOpen;

    public CallbackSet(Function0<Unit> onDismiss, Function0<Unit> onConfirm, Function0<Unit> onCancel, Function0<Unit> onOpen) {
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onOpen = onOpen;
    }

    @Override
    public final void a() {
        onConfirm.invoke();
    }

    @Override
    public final void b() {
        onCancel.invoke();
    }

    @Override
    public final void c() {
        onOpen.invoke();
    }

    @Override
    public final void d() {
        onDismiss.invoke();
    }
}
