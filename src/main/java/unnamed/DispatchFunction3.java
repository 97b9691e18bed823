/*
 * A unary function whose mode selects what it does. Mode 0 extracts a value from renter validation
 * web screen contents. Any other mode packs a two-float vector into one long offset.
 */
package unnamed;

import dk.talromex.screens.renter_validation.RenterValidationWebScreenContents;
import dk.talromex.screens.renter_validation.RenterValidationWebScreenContents__OpticsKt;

public final class DispatchFunction3 implements UnaryFunction {

    public final int mode;

    public DispatchFunction3(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        switch (mode) {
            case 0:
                RenterValidationWebScreenContents renterValidationWebScreenContents = (RenterValidationWebScreenContents) obj;
                result = RenterValidationWebScreenContents__OpticsKt.extract(renterValidationWebScreenContents);
                break;
            default:
                Vector2 vector = (Vector2) obj;

                float f = vector.x;
                float f2 = vector.y;
                // The raw bits of x go into the high 32 bits and the raw bits of y into the low
                // 32. The mask stops a negative y from sign-extending over x. For example, x=1.0f
                // and y=0.0f give 0x3F80000000000000.
                long offset = (((long) Float.floatToRawIntBits(f)) << 32) | (((long) Float.floatToRawIntBits(f2)) & 4294967295L);
                result = new PackedOffset(offset);
        }
        return result;
    }
}
