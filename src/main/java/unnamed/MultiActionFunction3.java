/*
 * Packs four single-argument callbacks into one class, chosen by the tag given with the receiver
 * object. Tag 0 shows a basic text line value for a Context, and tag 1 posts rental booking
 * options with a key-exchange callback. Tag 2 keeps in the argument list only elements of the
 * stored collection, and any other tag places a text cursor for a display view model.
 */
package unnamed;

import android.content.Context;

import dk.talromex.backend.endpoints.rental.RentalBookingEndpoints;
import dk.talromex.backend.model.domain.rental.UpdateRentalBookingOptions;
import dk.talromex.components.composables.text.InputCellKt;

import java.util.Collection;
import java.util.List;

public final class MultiActionFunction3 implements UnaryCallback {
    public final int $primary;
    public final Object providerOrCollection;

    public MultiActionFunction3(int i, Object obj) {
        this.$primary = i;
        this.providerOrCollection = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.$primary;
        Object receiver = this.providerOrCollection;
        switch (i) {
            case 0:
                return InputCellKt.showBasicTextLineValue((Context) receiver, (String) obj);
            case 1:
                return RentalBookingEndpoints.postRentalBookingOptionsBlock((UpdateRentalBookingOptions) receiver, (KeyExchangeCallback) obj);
            case 2:
                Collection collection = (Collection) receiver;
                // retainAll changes the argument list in place, and the boxed result tells whether
                // it changed.
                return Boolean.valueOf(((List) obj).retainAll(collection));
            default:
                DisplayViewModel displayViewModel = (DisplayViewModel) receiver;
                ResultValue resultValue = (ResultValue) obj;
                MulticastCaller multicastCaller = displayViewModel.textLayout;
                // The position is a packed long; it is mapped to local coordinates only when the
                // layout's coordinate mapper exists and is attached, and otherwise it is used as
                // given.
                long position = resultValue.value;
                PositionMapper mapper = multicastCaller.coordinates();
                if (mapper != null && mapper.isAttached()) {
                    position = mapper.toLocal(position);
                }
                int offset = displayViewModel.textLayout.offsetAt(position, true);
                // Only a non-negative offset updates the selection, to a collapsed range with
                // start and end both at that offset; the cursor handle is shown either way.
                if (offset >= 0) {
                    displayViewModel.selection.update(LongPacker.pack(offset, offset));
                }
                displayViewModel.handles.show(HandleKind.Cursor, position);
                return VoidValue.INSTANCE;
        }
    }
}
