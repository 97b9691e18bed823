/*
 * A two-argument function whose kind selects one of three conversions. Kind 0 builds map marker
 * content from a dx2 and an Integer. Kind 1 copies fuel screen contents with a Boolean flag. Any
 * other kind turns a packed ox8 offset into a value that can be saved.
 */
package unnamed;

import dk.talromex.composables.maps.ComposableSingletons$RentalSearchResultMapMarkerPOIKt;
import dk.talromex.screens.rental_contract.universal.steps.fuel.RentalContractFuelScreenContents;
import dk.talromex.screens.rental_contract.universal.steps.fuel.RentalContractFuelScreenContents__OpticsKt;

public final class DispatchBiFunction implements Function2 {
    public final int kind;

    public DispatchBiFunction(int kind) {
        this.kind = kind;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0:
                return ComposableSingletons$RentalSearchResultMapMarkerPOIKt.content((dx2)arg1, (Integer)arg2);
            case 1:
                return RentalContractFuelScreenContents__OpticsKt.copyWithFlag((RentalContractFuelScreenContents)arg1, (Boolean)arg2);
            default: {
                jfb scope = (jfb)arg1;
                // An ox8 packs two floats into one long, high 32 bits first. For example, a =
                // 0x3F80000040000000 saves as [1.0f, 2.0f].
                ox8 offset = (ox8)arg2;
                // the packed "unspecified" value is saved as false, anything else as its two float halves
                return (offset == null ? false : ox8.c(offset.a, 9205357640488583168L)) ? Boolean.FALSE
                        : k82.b(new Float[]{Float.valueOf(Float.intBitsToFloat((int) (offset.a >> 32))),
                        Float.valueOf(Float.intBitsToFloat((int) (offset.a & 0xffffffffL)))});
            }
        }
    }
}
