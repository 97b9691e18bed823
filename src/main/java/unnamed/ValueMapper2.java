/*
 * Chooses by $arity: 0 applies a float delta to the value held by the vmb payload, clamped to
 * between 0 and e.n(), and any other value forwards to onLinkTap.
 */
package unnamed;

import dk.talromex.screens.internal.components.StreamExamplesViewKt;

public final class ValueMapper2 implements hd5 {
    public final int $arity;
    public final Object payload;

    public ValueMapper2(int arity, Object payload) {
        this.$arity = arity;
        this.payload = payload;
    }

    @Override public final Object invoke(Object paramT) {
        switch ($arity) {
            case 0: {
                vmb state = (vmb) payload;
                float delta = (Float) paramT;
                rdc value = state.a_4;
                // Example: value 10, carried f of 0.3, delta 2.4 and limit 100 give target 12.7,
                // consumed 2.7, a step of 3 and a new f of -0.3, and the call returns 2.4; with
                // value 98, f of 0 and delta 5, the clamp stops at 100 and 2 is returned.
                float target = value.n() + delta + state.f;
                float clamped = m0a.f(target, 0.0F, state.e.n());
                boolean withinBounds = target == clamped;
                float consumed = clamped - value.n();
                int rounded = Math.round(consumed);
                value.l(value.n() + rounded);
                // Keep the fractional remainder for the next call
                state.f = consumed - rounded;
                return withinBounds ? delta : consumed;
            }
            default: {
                return StreamExamplesViewKt.onLinkTap((hd5) payload, (bsd) paramT);
            }
        }
    }
}
