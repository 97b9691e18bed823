/*
 * Draws a painter as one layout node. It records which arguments changed, fills in defaults for
 * omitted ones, attaches a semantics description when text is given, and emits a node with the
 * shared BoxMeasurePolicy and a clipped paint modifier. When the composer lets the body be
 * skipped, only the restart block is refreshed, so the call can be replayed with the raw
 * arguments.
 */
package unnamed;

public final class IconComposables {
    public static final void Image(Painter img, String str, Modifier modifier_in, Alignment alignment_in, ContentScale contentScale_in, float f, ColorFilter colorFilter_in, Composer composer, int i, int i2) {
        int i22;
        Modifier modifier;
        Alignment alignment;
        ContentScale contentScale;
        ColorFilter colorFilter;
        ComposerImpl composerImpl = composer.startRestartGroup(1142754848);
        // Each argument owns a bit group in i. A group left at zero makes the composer compare the
        // value itself, and the outcome is recorded in i22 as a changed or unchanged code.
        if ((i & 6) == 0) {
            i22 = (((i & 8) == 0 ? composerImpl.changed(img) : composerImpl.changedInstance(img)) ? 4 : 2) | i;
        } else {
            i22 = i;
        }
        if ((i & 48) == 0) {
            i22 |= composerImpl.changed(str) ? 32 : 16;
        }
        // Bits of i2 mark omitted arguments: 4 modifier, 8 alignment, 16 content scale, 32 alpha
        // and 64 color filter. An omitted argument gets a fixed code in its group instead of a
        // comparison.
        int modifierDefault = i2 & 4;
        if (modifierDefault != 0) {
            i22 |= 384;
            modifier = modifier_in;
        } else if ((i & 384) == 0) {
            modifier = modifier_in;
            i22 |= composerImpl.changed(modifier_in) ? 256 : 128;
        } else {
            modifier = modifier_in;
        }
        int alignmentDefault = i2 & 8;
        if (alignmentDefault != 0) {
            i22 |= 3072;
        } else if ((i & 3072) == 0) {
            i22 |= composerImpl.changed(alignment_in) ? 2048 : 1024;
        }
        int contentScaleDefault = i2 & 16;
        if (contentScaleDefault != 0) {
            i22 |= 24576;
            contentScale = contentScale_in;
        } else if ((i & 24576) == 0) {
            contentScale = contentScale_in;
            i22 |= composerImpl.changed(contentScale_in) ? 16384 : 8192;
        } else {
            contentScale = contentScale_in;
        }
        int alphaDefault = i2 & 32;
        if (alphaDefault != 0) {
            i22 |= 196608;
        } else if ((i & 196608) == 0) {
            i22 |= composerImpl.changed(f) ? 131072 : 65536;
        }
        int colorFilterDefault = i2 & 64;
        if (colorFilterDefault != 0) {
            i22 |= 1572864;
            colorFilter = colorFilter_in;
        } else if ((i & 1572864) == 0) {
            colorFilter = colorFilter_in;
            i22 |= composerImpl.changed(colorFilter_in) ? 1048576 : 524288;
        } else {
            colorFilter = colorFilter_in;
        }
        // The body runs when shouldExecute agrees, given the low bit of i22 and whether the masked
        // codes differ from one fixed pattern. Otherwise the group is skipped below.
        if (composerImpl.shouldExecute(i22 & 1, (i22 & 599187) != 599186)) {
            Modifier modifier3 = Modifier.Companion.$$INSTANCE;
            // Defaults are resolved only here: the empty Modifier, Center alignment, Fit scaling,
            // alpha 1 and no color filter.
            if (modifierDefault != 0) {
                modifier = modifier3;
            }
            if (alignmentDefault != 0) {
                alignment = Alignment.Companion.Center;
            } else {
                alignment = alignment_in;
            }
            if (contentScaleDefault != 0) {
                contentScale = ContentScale.Companion.Fit;
            }
            if (alphaDefault != 0) {
                f = 1.0F;
            }
            if (colorFilterDefault != 0) {
                colorFilter = null;
            }
            Composer.Companion.EmptySlot empty = Composer.Companion.Empty;
            if (str != null) {
                composerImpl.startReplaceGroup(1899222916);
                boolean z = (i22 & 112) == 32;
                Object nextSlot = composerImpl.nextSlot();
                // The remembered ContentDescriptionBlock is rebuilt only when the description's
                // code reads changed (32) or the slot is still empty. An unchanged description
                // therefore reuses the same semantics block.
                if (z || nextSlot == empty) {
                    nextSlot = new ContentDescriptionBlock(0, str);
                    composerImpl.updateValue(nextSlot);
                }
                modifier3 = SemanticsModifierKt.semantics(modifier3, false, (Function1) nextSlot);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1899381698);
                composerImpl.end(false);
            }
            // The semantics go after the caller's modifier. The chain is clipped to bounds before
            // the painter is drawn with the resolved alignment, scale, alpha and filter.
            Modifier then = PainterModifiers.paint(ClipKt.clipToBounds(modifier.then(modifier3)), img, alignment, contentScale, f, colorFilter, 2);
            Object rememberedValue = composerImpl.nextSlot();
            if (rememberedValue == empty) {
                rememberedValue = BoxMeasurePolicy.$$INSTANCE;
                composerImpl.updateValue(rememberedValue);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) rememberedValue;
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            Modifier materialize = ComposedModifier.materialize(composerImpl, then);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            SessionNode.NodeFactory constructor = ComposeUiNode.Companion.Constructor;
            if (composerImpl.applier == null) {
                ApplierErrors.throwInvalidApplierException();
                throw null;
            }
            composerImpl.startReusableNode();
            // A node is created only while the composer is inserting. On recomposition the
            // existing node is reused, and its properties are set below.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, ComposeUiNode.Companion.SetMeasurePolicy, measurePolicy);
            Updater.set(composerImpl, ComposeUiNode.Companion.SetResolvedCompositionLocals, localMap);
            Updater.reconcile(composerImpl, ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion);
            Updater.set(composerImpl, ComposeUiNode.Companion.SetModifier, materialize);
            Integer valueOf = hashCode;
            Updater.set(composerImpl, ComposeUiNode.Companion.SetCompositeKeyHash, valueOf);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
            // On skip, alignment keeps the caller's value, so the restart block passes the raw
            // arguments and the original i and i2. Defaults are then resolved again on the next
            // run.
            alignment = alignment_in;
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ContentWrapper(img, str, modifier, alignment, contentScale, f, colorFilter, i, i2);
        }
    }
}
