/*
 * Composes a horizontally oriented screen driven by state. Each argument's change status is folded
 * into two bit masks, and then the body is either skipped or only the cached helpers whose inputs
 * changed are rebuilt. Helpers such as the provider getter, scope, measure policy and the
 * semantic, scroll, bounds and gesture objects sit in positional slots read with f and written
 * with E, so their order must not change. They end up in one modifier chain passed with the
 * measure policy to gf7.a, and the arguments are saved on the restart scope.
 */
package unnamed;

public final class ComposeScreenRenderer {
    public static final void renderScreen(float spacing, int changed, int changed1, qk.c alignment, se2 key,
            dx2 outerComposer, ke8 modifier, qp8 padding, f49 behavior, f69 size, l69 position, z79 state,
            adc connection, myc provider, boolean enabled) {
        vf5 composer = outerComposer.p(-572816025);
        int dirty;
        // Each argument owns a three-bit slot in dirty, modifier at bits 1-3, state at 4-6 and so
        // on; a slot the caller left 0 is set by a composer comparison to the differs code or the
        // unchanged code, e.g. 4 or 2 for modifier, 32 or 16 for state.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.L(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int bit16 = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composer.L(state) ? 32 : 16;
        }
        int bit128 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.L(size) ? 256 : 128;
        }
        int bit1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.c(false) ? 2048 : 1024;
        }
        int bit8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(1) ? 16384 : 8192;
        }
        int bit65536 = 65536;
        if ((changed & 0x30000) == 0) {
            dirty |= composer.L(provider) ? 131072 : 65536;
        }
        int bit524288 = 524288;
        if ((changed & 0x180000) == 0) {
            dirty |= composer.c(enabled) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.L(behavior) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.h(0) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.g(spacing) ? 536870912 : 268435456;
        }
        int dirty1;
        // dirty1 holds position, padding, the null value, default alignment, alignment, connection
        // and key in slots 0 to 6.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.L(position) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.k(padding) ? 32 : bit16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.k(null) ? 256 : bit128;
        }
        int alignmentBits = changed1 & 0xc00;
        gv0.a defaultAlignment = qk.a.n;
        if (alignmentBits == 0) {
            dirty1 |= composer.L(defaultAlignment) ? 2048 : bit1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.L(alignment) ? 16384 : bit8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.L(connection) ? 131072 : bit65536;
        }
        int dirty1Full = (changed1 & 0x180000) == 0 ? dirty1 | (composer.k(key) ? 1048576 : bit524288) : dirty1;
        // The second argument to C is false only when bit 0 of both masks is clear and every slot
        // holds its unchanged code, as the two compared constants encode; when C returns false, w
        // skips all work.
        if (composer.C(dirty & 1, (dirty & 0x12492493) != 306783378 || (0x92493 & dirty1Full) != 599186)) {
            int stateBits = dirty & 0x70;
            int stateChanged = stateBits == 32 ? 1 : 0;
            Object readerSlot = composer.f();
            Object empty = dx2.a.a;
            // dx2.a.a marks an empty slot; the nf7 reader is rebuilt only when the slot is empty
            // or state's slot holds exactly 32, otherwise the stored one is reused.
            if (stateChanged != 0 || readerSlot == empty) {
                readerSlot = new nf7(0, state);
                composer.E(readerSlot);
            }
            fd5 reader = (fd5) readerSlot;
            int dirtyShift3 = dirty >> 3;
            int stateArg = dirtyShift3 & 0xe;
            int dirty1Shift15 = dirty1Full >> 15;
            tl8 keyState = mm4.i(key, composer);
            // keyArgs repacks state, key and the null value into slots 0 to 2 for the check below.
            int keyArgs = stateArg | dirty1Shift15 & 0x70 | dirty1Full & 0x380;
            tl8 nullState = mm4.i(null, composer);
            // For a slot value v, (v ^ 6) > 4 holds for 0 and for values with bit 3 set and then
            // defers to L, while (v & 6) == 4 is the differs code; v = 2 fails both, so state
            // counts as unchanged without a lookup.
            boolean keyChanged = ((keyArgs & 0xe ^ 6) > 4 && composer.L(state) || (keyArgs & 6) == 4)
                    | composer.L(keyState) | composer.L(nullState) | composer.L(reader);
            Object providerSlot = composer.f();
            if (keyChanged || providerSlot == empty) {
                qf7 itemsLambda = new qf7(keyState, nullState, reader);
                t5a policy = t5a.r;
                // Items derive from the key state, null state and reader, the provider derives
                // from items and state, both under t5a.r, and tf7 exposes the provider's value as
                // a getter.
                wy3 derivedItems = mm4.f(itemsLambda, policy);
                wy3 derivedProvider = mm4.f(new rf7(0, derivedItems, state), policy);
                providerSlot = new tf7(derivedProvider, jic.class, "value", "getValue()Ljava/lang/Object;", 0);
                composer.E(providerSlot);
            }
            yv6 providerGetter = (yv6) providerSlot;
            Object scopeSlot = composer.f();
            // The scope is built once from the composer's z context and is never rebuilt on
            // argument changes.
            if (scopeSlot == empty) {
                k74 emptyContext = tf4.a_4;
                scopeSlot = vgd.a(composer.z(), composer);
                composer.E(scopeSlot);
            }
            f93 coroutineScope = (f93) scopeSlot;
            int stateChangedAgain = stateBits == 32 ? 1 : 0;
            Object counterSlot = composer.f();
            if (stateChangedAgain != 0 || counterSlot == empty) {
                counterSlot = new of7(0, state);
                composer.E(counterSlot);
            }
            fd5 counter = (fd5) counterSlot;
            int dirtyShift9 = dirty >> 9;
            int dirty1Left15 = dirty1Full << 15;
            // measureArgs gathers the slots the measure check reads; e.g. dirty1Full << 21 &
            // 0x1c00000 lifts position from bits 1-3 to bits 22-24, which are tested against
            // 8388608.
            int measureArgs = dirty & 0xfff0 | dirtyShift9 & 0x70000 | dirtyShift9 & 0x380000
                    | dirty1Full << 21 & 0x1c00000 | dirty1Left15 & 0xe000000 | dirty1Left15 & 0x70000000;
            boolean stateArgChanged = (measureArgs & 0x70 ^ 0x30) > 32 && composer.L(state)
                    || (measureArgs & 0x30) == 32;
            boolean measureChanged = ((measureArgs & 0x380 ^ 0x180) > 256 && composer.L(size)
                    || (measureArgs & 0x180) == 256) | stateArgChanged
                    | ((measureArgs & 0x1c00 ^ 0xc00) > 2048 && composer.c(false) || (measureArgs & 0xc00) == 2048)
                    | ((0xe000 & measureArgs ^ 0x6000) > 16384 && composer.h(1) || (measureArgs & 0x6000) == 16384)
                    | ((measureArgs & 0xe000000 ^ 0x6000000) > 67108864 && composer.L(defaultAlignment)
                            || (measureArgs & 0x6000000) == 67108864)
                    | ((measureArgs & 0x70000000 ^ 0x30000000) > 536870912 && composer.L(alignment)
                            || (measureArgs & 0x30000000) == 536870912)
                    | ((measureArgs & 0x380000 ^ 0x180000) > 1048576 && composer.g(spacing)
                            || (measureArgs & 0x180000) == 1048576)
                    | ((measureArgs & 0x1c00000 ^ 0xc00000) > 8388608 && composer.L(position)
                            || (measureArgs & 0xc00000) == 8388608)
                    | ((dirty1Shift15 & 0xe ^ 6) > 4 && composer.L(connection) || (dirty1Shift15 & 6) == 4)
                    | composer.L(counter)
                    | ((measureArgs & 0x70000 ^ 0x30000) > 131072 && composer.h(0)
                            || (measureArgs & 0x30000) == 131072)
                    | composer.L(coroutineScope);
            Object measureSlot = composer.f();
            int trueFlag;
            if (!measureChanged && measureSlot != empty) {
                trueFlag = 1;
            } else {
                trueFlag = 1;
                yv6 getterCopy;
                h79 measure = new h79(state, size, spacing, position, getterCopy = providerGetter, counter, alignment,
                        connection, coroutineScope);
                providerGetter = getterCopy;
                composer.E(measure);
                measureSlot = measure;
            }
            hf7 measurePolicy = (hf7) measureSlot;
            boolean semanticsChanged = ((stateArg ^ 6) > 4 && composer.L(state) || (dirtyShift3 & 6) == 4)
                    | composer.c(false);
            Object semanticsSlot = composer.f();
            if (semanticsChanged || semanticsSlot == empty) {
                semanticsSlot = new ig7(state, false);
                composer.E(semanticsSlot);
            }
            hg7 semanticState = (hg7) semanticsSlot;
            // The scroll effect is rebuilt when state or provider holds its differs code, 32 or
            // 131072.
            int scrollChanged = (stateBits == 32 ? 1 : 0) | ((dirty & 0x70000) == 131072 ? 1 : 0);
            Object scrollSlot = composer.f();
            if (scrollChanged != 0 || scrollSlot == empty) {
                scrollSlot = new e89(provider, state);
                composer.E(scrollSlot);
            }
            e89 scrollEffect = (e89) scrollSlot;
            i31 localInfo = (i31) composer.H(j31.a);
            h77 direction = (h77) composer.H(my2.n_3);
            // Each M call opens a keyed group closed by the next X(false); both enabled branches
            // open and close one, keeping these calls balanced.
            composer.M(-853904960);
            boolean boundsChanged = stateBits == 32 | composer.L(localInfo) | composer.h(direction.ordinal());
            Object boundsSlot = composer.f();
            if (boundsChanged || boundsSlot == empty) {
                boundsSlot = new n69(state, localInfo, direction);
                composer.E(boundsSlot);
            }
            n69 boundsModifier = (n69) boundsSlot;
            composer.X(false);
            ke8.a emptyModifier = ke8.a.q;
            q29 orientation = q29.Horizontal;
            ke8 scrollModifier;
            if (enabled) {
                composer.M(-853484445);
                // gestureArgs puts state in slot 0 and the fixed 0 from dirty slot 8 in slot 1;
                // the m69 object is rebuilt when either counts as changed.
                int gestureArgs = stateArg | dirty >> 21 & 0x70;
                int gestureChanged = ((gestureArgs & 0xe ^ 6) > 4 && composer.L(state) || (gestureArgs & 6) == 4 ? 1 : 0)
                        | (((gestureArgs & 0x70 ^ 0x30) <= 32 || !composer.h(0)) && (gestureArgs & 0x30) != 32 ? 0 : trueFlag);
                Object gestureSlot = composer.f();
                if (gestureChanged != 0 || gestureSlot == empty) {
                    gestureSlot = new m69(state);
                    composer.E(gestureSlot);
                }
                scrollModifier = rm8.c((m69) gestureSlot, state.u, false, orientation);
                composer.X(false);
            } else {
                composer.M(-853054661);
                composer.X(false);
                scrollModifier = emptyModifier;
            }
            ke8 semanticsModifier = v82.g(modifier.Y(state.x).Y(state.v), providerGetter, semanticState, orientation,
                    enabled, false);
            // Enabled screens add a t69 element before the scroll modifier; xmb.c adds behavior,
            // scroll effect, state.p and bounds, kuc.b adds an sf7, and ne2.j applies padding
            // last.
            gf7.a(providerGetter,
                    ne2.j(xmb.c((enabled
                            ? semanticsModifier.Y(ytb.a(emptyModifier, false, new t69(false, state, coroutineScope)))
                            : semanticsModifier.Y(emptyModifier)).Y(scrollModifier), state, orientation, behavior,
                            enabled, false, scrollEffect, state.p, boundsModifier)
                            .Y(kuc.b(emptyModifier, state, new sf7(state))), padding, null),
                    state.s, measurePolicy, composer, 0);
        } else {
            composer.w();
        }
        // When Z returns a scope, a pf7 holding every argument and both incoming masks is stored
        // in its d field.
        w3a restartScope = composer.Z();
        if (restartScope != null) {
            restartScope.d = new pf7(spacing, changed, changed1, alignment, key, modifier, padding, behavior, size,
                    position, state, connection, provider, enabled);
        }
    }
}
