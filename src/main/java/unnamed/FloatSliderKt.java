/*
 * Renders the slider content inside a group opened on composer. Change flags built from changed
 * decide whether the body can be skipped. Otherwise remembered objects are fetched or created in a
 * fixed slot order and handed to px.b. The slot order must stay the same between calls, because
 * each group.f() reads the next stored object and compares it to the empty sentinel. The restart
 * scope re-runs this function with the same arguments.
 */
package unnamed;

public final class FloatSliderKt
{
    public static final void SliderContent(ke8 modifier, boolean enabled, float[] values, hd5 onChange, dx2 composer, int changed) {
        vf5 group = composer.p(1813075079);
        int flags;
        // When the caller has not supplied modifier's change state, it is worked out from group.L.
        if ((changed & 6) == 0) {
            flags = (group.L(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        int dirty = flags | 48;
        if ((changed & 384) == 0) {
            dirty = flags | 176;
        }
        if ((changed & 3072) == 0) {
            // values is wrapped in r68 before comparison; a null array stays null.
            dirty |= group.k(values != null ? new r68(values) : null) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= group.k(onChange) ? 16384 : 8192;
        }
        // Skips the body only when the flags show nothing changed and group.s() allows it.
        if ((dirty & 9363) == 9362 && group.s()) {
            group.w();
        } else {
            group.y0();
            // In the else branch the enabled argument is replaced by true.
            if ((changed & 1) != 0 && !group.f0()) {
                group.w();
                dirty &= 0xFFFFFC7F;
            } else {
                dirty &= 0xFFFFFC7F;
                enabled = true;
            }
            group.Y();
            Object object = group.f();
            dx2.a.a empty = dx2.a.a;
            // Created only on the first run; later runs get the stored oy2 back, so its scope is
            // reused.
            if (object == empty) {
                k74 context = tf4.a_4;
                u83 compositionContext = group.z();
                z9a scopeHolder = new z9a(compositionContext);
                object = new oy2(scopeHolder);
                group.E(object);
            }
            f93 scope = ((oy2) object).q;
            Object object2 = group.f();
            if (object2 == empty) {
                object2 = new b4e(scope);
                group.E(object2);
            }
            b4e state = (b4e) object2;
            Object object3 = group.f();
            if (object3 == empty) {
                object3 = new w3e();
                group.E(object3);
            }
            hd5 defaultCallback = (hd5) object3;
            boolean stateChanged = group.k(state);
            Object object4 = group.f();
            // The f46 callback is rebuilt whenever state differs from the stored one.
            if (stateChanged || object4 == empty) {
                object4 = new f46(2, state);
                group.E(object4);
            }
            hd5 stateCallback = (hd5) object4;
            // A change in state, onChange, the flag bits or values rebuilds the x3e handler with
            // the current arguments. Otherwise the stored handler keeps its old captures.
            boolean inputsChanged = group.i(0L) | group.k(state) | (dirty & 0xE000) == 16384 | (dirty & 112) == 32
                    | group.k(values != null ? new r68(values) : null);
            Object object5 = group.f();
            if (inputsChanged || object5 == empty) {
                object5 = new x3e(state, onChange, enabled, values);
                group.E(object5);
            }
            px.b(defaultCallback, modifier, stateCallback, null, (hd5) object5, group, dirty << 3 & 0x70 | 6, 8);
        }
        w3a restartScope = group.Z();
        if (restartScope != null) {
            // The restart lambda keeps the original changed bits and the current enabled, so a
            // re-run sees the same inputs.
            restartScope.d = new y3e(modifier, enabled, values, onChange, changed);
        }
    }
}
