/*
 * A one-argument callback whose action depends on the constructor used. Variant 0 takes a
 * DrawingScope and fills a rectangle in the color held by the supplier. Variant 1 releases the
 * stored wait queue with a null argument.
 */
package unnamed;

public final class ActionHandler3 implements Function1 {
    public final int variant;
    public final Object target;

    public ActionHandler3(ValueSupplier5 valueSupplier5) {
        this.variant = 0;
        this.target = valueSupplier5;
    }

    public ActionHandler3(final WaitQueue waitQueue, final WaitQueue.Waiter waiter) {
        this.variant = 1;
        this.target = waitQueue;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        final Object target = this.target;
        switch (i) {
            case 0:
                ValueSupplier5 colorState = (ValueSupplier5) target;
                DrawingScope drawingScope = (DrawingScope) obj;
                long color = ((Color2) colorState.getValue()).value;
                // An unspecified color draws nothing, but the call still returns Unit.
                if (!Color2.isSame(color, Color2.UNSPECIFIED)) {
                    DrawingScope.drawRect(drawingScope, color, 0L, 0L, 0.0f, 126);
                }
                return Unit.INSTANCE;
            // Any variant other than 0 casts target to WaitQueue, and only the second constructor
            // stores one there.
            default:
                ((WaitQueue) target).release(null);
                return Unit.INSTANCE;
        }
    }
}
