/*
 * A single Function1 whose kind picks its behaviour. Kind 0 converts a pointer position into a
 * FloatPoint for the delegate; any other kind hands the delegate and a stream message to
 * invokeMessageHandler.
 */
package unnamed;

import dk.talromex.backend.model.domain.stream.stream.StreamElement;
import dk.talromex.screens.internal.components.StreamExamplesViewKt;

public final class DispatchingFunction7 implements Function1 {
    public final int kind;
    public final Function1 delegate;

    public DispatchingFunction7(Function1 function1, int i) {
        this.kind = i;
        this.delegate = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Forwards the pointer position to the delegate as a point
                long j = ((PointerPosition) obj).packed;
                this.delegate.invoke(new FloatPoint(PointerPosition.xOf(j), PointerPosition.yOf(j)));
                return Unit.INSTANCE;
            default:
                return StreamExamplesViewKt.invokeMessageHandler(this.delegate, (StreamElement.Message) obj);
        }
    }
}
