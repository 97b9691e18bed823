/*
 * Returns one of four values chosen by index. Index 0 gives the AnimationsDestination.Index
 * serializer, 1 builds a list of ksc combinations, 2 gives the RentalBooking section list
 * serializer, and any other index gives the RentalContractPhase serializer. Every call recomputes
 * its value, so case 1 returns a new list each time.
 */
package unnamed;

import dk.talromex.backend.model.domain.rental.RentalBooking;
import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase;
import dk.talromex.screens.internal.animations.AnimationsDestination;

import java.util.ArrayList;

public final class DestinationDataSupplier implements fd5 {
    public final int index;

    public DestinationDataSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {

        Object data;

        switch (index) {
            case 0:
                data = AnimationsDestination.Index.createSerializer();
                break;
            case 1: {
                // second, third and fourth each begin with a PRIV entry at S1080P_16_9 using the
                // lsc.e defaults. They differ only in their next entry.
                final ArrayList combinations = new ArrayList();
                final ksc first = new ksc();
                final lsc.b resolution = lsc.b.S1080P_16_9;
                final joc defaults = lsc.e;
                final lsc.d privFormat = lsc.d.PRIV;
                rn5.c(first, ((lsc.a)null).a(privFormat, resolution, defaults), privFormat, resolution, defaults);
                // first is passed to yx3.b together with the list, and the ksc it returns is used
                // as second.
                final ksc second = yx3.b(combinations, first);
                second.a(((lsc.a)null).a(privFormat, resolution, defaults));
                // second gets a PRIV S1440P_16_9 entry as its distinguishing entry.
                second.a(((lsc.a)null).a(privFormat, lsc.b.S1440P_16_9, defaults));
                combinations.add(second);
                final ksc third = new ksc();
                third.a(((lsc.a)null).a(privFormat, resolution, defaults));
                // third gets a PRIV UHD entry.
                third.a(((lsc.a)null).a(privFormat, lsc.b.UHD, defaults));
                combinations.add(third);
                final ksc fourth = new ksc();
                fourth.a(((lsc.a)null).a(privFormat, resolution, defaults));
                // fourth gets a YUV entry at the base resolution, added through rn5.c.
                rn5.c(fourth, ((lsc.a)null).a(lsc.d.YUV, resolution, defaults), privFormat, resolution, defaults);
                combinations.add(fourth);
                data = combinations;
                break;
            }
            case 2:
                data = RentalBooking.sectionListSerializer();
                break;
            default:
                data = RentalContractPhase.createSerializer();
                break;

        }
        return data;
    }
}
