/*
 * Bundles three unrelated single-argument actions behind one Function1, chosen by kind, around an
 * untyped target. Kind 0 dispatches a packed offset, kind 1 posts a rental contract fuel step, and
 * any other kind draws the target Drawable over the whole draw area.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import dk.talromex.backend.endpoints.rental.RentalContractEndpoints;
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractFuel;

public final class Dispatcher1 implements Function1 {
    public final int kind;
    public final Object target;

    public Dispatcher1(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                ((OffsetHandler) this.target).dispatch(((ResultValue) p1).packedValue, InputSource.Kind.DEFAULT);
                return Unit.INSTANCE;
            case 1:
                return RentalContractEndpoints.postRentalContractStepFuel2((UpdateRentalContractFuel) this.target, (RequestBuilder) p1);
            default:
                Drawable drawable = (Drawable) this.target;
                DrawScope drawScope = (DrawScope) p1;
                DrawCanvas canvas = drawScope.getDrawContext().getCanvas();
                // The size is packed as two float bit patterns in one long, with width in the high
                // 32 bits and height in the low 32. Both are truncated to int, so a 100.7 by 50.2
                // area gives bounds 0, 0, 100, 50.
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (drawScope.getSize() >> 32)), (int) Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)));
                drawable.draw(CanvasInterop.toNativeCanvas(canvas));
                return Unit.INSTANCE;
        }
    }
}
