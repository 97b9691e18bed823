/*
 * One function class with two behaviours chosen by $arity: 0 maps an ox8 offset through the xnb
 * payload's c method with its k and j fields into a new ox8, and any other value forwards to
 * onLinkLongPress with the payload as the callback.
 */
package unnamed;

import dk.talromex.screens.internal.components.StreamExamplesViewKt;

public final class OffsetMapper2 implements hd5 {
    public final int $arity;
    public final Object payload;

    public OffsetMapper2(int arity, Object payload) {
        this.$arity = arity;
        this.payload = payload;
    }

    @Override public final Object invoke(Object paramT) {
        switch ($arity) {
            case 0: {
                xnb source = (xnb) this.payload;
                ox8 resultValue = (ox8) paramT;
                long offset = source.c(source.k, resultValue.a, source.j);
                return new ox8(offset);
            }
            default: {
                return StreamExamplesViewKt.onLinkLongPress((hd5) payload, (bsd) paramT);
            }
        }
    }
}
