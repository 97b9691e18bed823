package dk.talromex.composables.atoms

import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.internal.components.atoms.LabelAtomExamples
import androidx.compose.foundation.layout.PaddingKt as a13
import androidx.compose.ui.ComposedModifierKt as cx2
import androidx.compose.runtime.Composer as dx2
import androidx.compose.runtime.Updater as jrd
import androidx.compose.ui.Modifier as ke8
import androidx.compose.foundation.layout.Arrangement as pa0
import androidx.compose.runtime.ComposablesKt as qi9
import androidx.compose.ui.Alignment as qk
import androidx.compose.foundation.layout.ColumnKt as r92
import androidx.compose.runtime.internal.composableLambdaInstance as se2
import androidx.compose.ui.node.ComposeUiNode as vw2

internal object `ComposableSingletons$LabelAtomViewKt` {

    /**
     * Shows the three gradient label examples stacked in a single layout node.
     */
    internal val `lambda$1372590114`: (dx2, Int) -> Unit = se2(1372590114, false) { composer: dx2, changed: Int ->
        if (composer.C(changed and 1, (changed and 3) != 2)) {
            val spacing4 = SpacingTokens.spacing4
            val modifier = a13.h(ke8.a.q, spacing4, 0.0f, 2)
            // Emit a vertical layout node holding the label examples
            val measurePolicy = r92.a(pa0.c, qk.a.m, composer, 0)
            // The hash and the local map are read before the node is started, so they belong to
            // the enclosing group.
            val compositeKeyHash = composer.x().hashCode()
            val localMap = composer.A()
            val materializedModifier = cx2.c(composer, modifier)
            val nodeFactory = vw2.a.b_3
            // This check must run before the node is created, so the failure path fires before any
            // node is emitted.
            if (composer.t() == null) {
                qi9.b()
            }
            // Opens the node group; composer.K() at the end closes it, so the two calls must stay
            // paired.
            composer.r()
            // A new node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.m()) {
                composer.l(nodeFactory)
            } else {
                composer.B()
            }
            // Writes measure policy, locals, key hash and modifier onto the node; the order
            // follows the layout node setup and should be kept.
            jrd.c(composer, vw2.a.f_3, measurePolicy)
            jrd.c(composer, vw2.a.e_3, localMap)
            jrd.c(composer, vw2.a.g, compositeKeyHash)
            jrd.b(composer, vw2.a.h)
            jrd.c(composer, vw2.a.d_3, materializedModifier)
            // Mask 14 leaves the three optional parameters at their defaults; only the example
            // atom is passed.
            LabelAtomView(LabelAtomExamples.labelAtomGradientLeftCustomHexColors, null, 0, null, composer, 0, 14)
            LabelAtomView(LabelAtomExamples.labelAtomGradientLeftRedGrayBlue, null, 0, null, composer, 0, 14)
            LabelAtomView(LabelAtomExamples.labelAtomGradientTopRightRedBlue, null, 0, null, composer, 0, 14)
            // Closes the node opened by composer.r(), so the three labels become its children.
            composer.K()
        } else {
            composer.w()
        }
    } as (dx2, Int) -> Unit

    /**
     * Same layout as the gradient preview, but for the basic body text label examples.
     */
    internal val `lambda$1232890084`: (dx2, Int) -> Unit = se2(1232890084, false) { composer: dx2, changed: Int ->
        if (composer.C(changed and 1, (changed and 3) != 2)) {
            val spacing4 = SpacingTokens.spacing4
            val modifier = a13.h(ke8.a.q, spacing4, 0.0f, 2)
            // Emit a vertical layout node holding the label examples
            val measurePolicy = r92.a(pa0.c, qk.a.m, composer, 0)
            val compositeKeyHash = composer.x().hashCode()
            val localMap = composer.A()
            val materializedModifier = cx2.c(composer, modifier)
            val nodeFactory = vw2.a.b_3
            if (composer.t() == null) {
                qi9.b()
            }
            composer.r()
            if (composer.m()) {
                composer.l(nodeFactory)
            } else {
                composer.B()
            }
            jrd.c(composer, vw2.a.f_3, measurePolicy)
            jrd.c(composer, vw2.a.e_3, localMap)
            jrd.c(composer, vw2.a.g, compositeKeyHash)
            jrd.b(composer, vw2.a.h)
            jrd.c(composer, vw2.a.d_3, materializedModifier)
            LabelAtomView(LabelAtomExamples.labelAtomBasicBodyM, null, 0, null, composer, 0, 14)
            LabelAtomView(LabelAtomExamples.labelAtomBasicBodyMRed100, null, 0, null, composer, 0, 14)
            LabelAtomView(LabelAtomExamples.labelAtomBasicBodyMStrong, null, 0, null, composer, 0, 14)
            composer.K()
        } else {
            composer.w()
        }
    } as (dx2, Int) -> Unit
}
