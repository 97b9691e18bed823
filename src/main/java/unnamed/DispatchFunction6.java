/*
 * kind selects one of three functions on arg. Kind 0 returns the work-in-progress indication for a
 * ScreenState, kind 1 builds an optional ux3 from an m3d, and any other kind configures an xo3.e
 * builder through yo3.c.
 */
package unnamed;

import dk.talromex.screens.ScreenState;
import dk.talromex.screens.api.ApiScreenViewKt;

public final class DispatchFunction6
        implements hd5
{
    public final int kind;

    public DispatchFunction6(int kind)
    {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg)
    {
        switch (this.kind) {
            case 0:
                return ApiScreenViewKt.workInProgressIndication((ScreenState) arg);
            case 1:
                dr0 state = (m3d) arg;
                Number number = state.d();
                ux3 edit;
                // A null from state.d() gives a null edit rather than an ux3.
                if (number != null) {
                    int intValue = number.intValue();
                    long range = state.f;
                    int marker = j8d.c;
                    // Subtracts the number from the low 32 bits of f: low bits 10 and number 3
                    // give ux3(7, 0).
                    edit = new ux3((int) (range & 0xFFFFFFFFL) - intValue, 0);
                } else {
                    edit = null;
                }
                return edit;
        }
        xo3.e builder = (xo3.e) arg;
        builder.getClass();
        // Returns upd.a after the builder call, so other kinds yield no value of their own.
        yo3.c(builder, "Z", new pm(4));
        return upd.a;
    }
}
