/*
 * Packs three no-argument actions into one Function0, with kind choosing the branch and target
 * cast to the type that branch needs. Kind 0 computes an index from a z79 state and returns j of
 * it. Kind 1 adds an m4a to a lifecycle owner's lifecycle. Any other kind runs the avatar
 * hold-release handler.
 */
package unnamed;

import dk.talromex.screens.internal.components.StreamExamplesViewKt;

public final class StreamSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public StreamSupplier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    z79 state = (z79) target;
                    int value;
                    if (!state.k.a()) {
                        value = state.k();
                    } else if (state.q.n() != -1) {
                        value = state.q.n();
                    } else {
                        // When neither earlier source applies, the index becomes e + 1 if m()
                        // holds, or else e, once |l()| reaches min(U0(56), p()/2) / p(); otherwise
                        // it is k(). For example, p() = 1000 and U0 = 150 give a threshold of
                        // 0.15.
                        float offset = Math.abs(state.l());
                        ay3 density = state.n;
                        ay3 threshold = c89.a_4;
                        if (offset >= Math.abs(Math.min(density.U0(56.0f), state.p() / 2.0f) / state.p())) {
                            value = state.m() ? state.e + 1 : state.e;
                        } else {
                            value = state.k();
                        }
                    }
                    return state.j(value);
                }
            case 1:
                {
                    efb owner = (efb) target;
                    owner.getLifecycle().a(new m4a(owner));
                    return Unit.INSTANCE;
                }
            default:
                return StreamExamplesViewKt.onAvatarHoldRelease((Function1) target);
        }
    }
}
