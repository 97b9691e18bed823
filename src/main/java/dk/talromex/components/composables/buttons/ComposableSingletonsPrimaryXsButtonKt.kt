/*
 * Builds five sample buttons as composable lambdas. Each one renders PrimaryXsButton with a fixed
 * label, colors from ButtonDefaults.colors and a click handler that does nothing. Each field wraps
 * a @JvmStatic content function in a ComposableLambdaImpl, and that function forwards to a private
 * body. Every body runs only when composer.C returns true; otherwise it skips its group. When it
 * runs, it stores the click lambda in the composition once and then emits the button. The filled
 * sample also builds a width-200 Box layout node by hand and places its button inside it.
 */
package dk.talromex.components.composables.buttons

import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.defaults.PrimaryButtonColors
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.ComposablesKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.SizeKt

/**
 * The fields are created when the object initializes, so each access returns the same lambda
 * instance. The integer passed to each ComposableLambdaImpl is different for every field.
 */
object ComposableSingletonsPrimaryXsButtonKt {
    internal val blueXsButton: (Composer, Int) -> Unit =
        ComposableLambdaImpl(540007731, false, { composer: Composer, changed: Int -> blueXsButtonContent(composer, changed) })

    internal val blueXsFilledButton: (Composer, Int) -> Unit =
        ComposableLambdaImpl(265969400, false, { composer: Composer, changed: Int -> blueXsFilledButtonContent(composer, changed) })

    internal val blueMButton: (Composer, Int) -> Unit =
        ComposableLambdaImpl(-1759594439, false, { composer: Composer, changed: Int -> blueMButtonContent(composer, changed) })

    internal val okButton: (Composer, Int) -> Unit =
        ComposableLambdaImpl(-867427328, false, { composer: Composer, changed: Int -> okButtonContent(composer, changed) })

    internal val redXsButton: (Composer, Int) -> Unit =
        ComposableLambdaImpl(144028296, false, { composer: Composer, changed: Int -> redXsButtonContent(composer, changed) })

    /**
     * The lambdaNNNEmpty functions are the click handlers given to the buttons. Each one forwards
     * to a private body that is empty, so clicking any sample has no effect.
     */
    @JvmStatic
    fun lambda540007731Empty() {
        lambda540007731EmptyBody()
    }

    @JvmStatic
    fun lambda867427328Empty() {
        lambda867427328EmptyBody()
    }

    @JvmStatic
    fun okButtonContent(composer: Composer, i: Int) {
        okButtonContentBody(composer, i)
    }

    @JvmStatic
    fun lambda265969400Empty() {
        lambda265969400EmptyBody()
    }

    @JvmStatic
    fun blueXsButtonContent(composer: Composer, i: Int) {
        blueXsButtonContentBody(composer, i)
    }

    @JvmStatic
    fun lambda1759594439Empty() {
        lambda1759594439EmptyBody()
    }

    @JvmStatic
    fun lambda144028296Empty() {
        lambda144028296EmptyBody()
    }

    @JvmStatic
    fun redXsButtonContent(composer: Composer, i: Int) {
        redXsButtonContentBody(composer, i)
    }

    @JvmStatic
    fun blueXsFilledButtonContent(composer: Composer, i: Int) {
        blueXsFilledButtonContentBody(composer, i)
    }

    @JvmStatic
    fun blueMButtonContent(composer: Composer, i: Int) {
        blueMButtonContentBody(composer, i)
    }

    /**
     * Red XS sample, which uses PrimaryButtonStyle.Red. It is otherwise built exactly like the
     * plain blue XS sample.
     */
    private fun redXsButtonContentBody(composer: Composer, i: Int) {
        // The first argument is bit 0 of i. The second is whether the low two bits differ from 2,
        // because infix and binds tighter than !=. For i = 2 this passes 0 and false; for i = 1 it
        // passes 1 and true. When C returns false, skipToGroupEnd leaves the previously emitted
        // button untouched.
        if (composer.C(i and 1, i and 0x3 != 2)) {
            // rememberedValue returns Composer.Empty only on the first composition at this slot.
            // The lambda is stored then, so every recomposition passes the button the same click
            // instance.
            var rememberedValue = composer.rememberedValue()
            if (rememberedValue == Composer.Empty) {
                rememberedValue = { lambda144028296Empty() }
                composer.updateRememberedValue(rememberedValue)
            }
            // After the colors, the arguments are null, false, 0, null, null, false and false. The
            // last two integers go to PrimaryXsButton unchanged.
            PrimaryXsButton(
                rememberedValue as () -> Unit,
                "Red XS",
                ButtonDefaults.colors(
                    PrimaryButtonStyle.Red,
                    composer,
                    54
                ),
                null,
                false,
                0.0f,
                null,
                null,
                false,
                false,
                composer,
                PrimaryButtonColors.`$stable` shl 6 or 54,
                1016
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun blueXsFilledButtonContentBody(composer: Composer, i: Int) {
        // Same run-or-skip test as the other bodies. Everything down to endNode is emitted only
        // when C returns true.
        if (composer.C(i and 1, i and 0x3 != 2)) {
            // The button sits inside a box node that is 200 wide
            val modifier = SizeKt.width(Modifier, 200.0f)
            // Places children at the top-start corner. The false argument keeps the box from
            // passing its minimum constraints on to the button.
            val measurePolicy = BoxKt.boxMeasurePolicy(Alignment.TopStart, false)
            // The key hash marks this node's position in the composition and is written onto the
            // node a few steps below.
            val currentCompositeKeyHash = composer.currentCompositeKeyHashCode.hashCode()
            val compositionContext = composer.currentCompositionLocalMap
            // materialize resolves any composed modifier elements against this composer before the
            // modifier is set on the node.
            var modifier2 = ComposedModifierKt.materialize(composer, modifier)
            val applier = composer.applier
            // No node can be emitted without an applier, so invalidApplier is called here and
            // throws.
            if (applier == null) {
                ComposablesKt.invalidApplier()
            }
            // Opens the box's node group. Everything emitted before endNode, including the button,
            // becomes a child of this box.
            composer.startReusableNode()
            // inserting is true on the first composition, when a new ComposeUiNode is created. On
            // later passes the existing node is reused instead.
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            // Updater.set writes to the node only when inserting or when the value changed since
            // the last pass, so a reused node is not rewritten needlessly.
            Updater.set(
                composer,
                ComposeUiNode.SetMeasurePolicy,
                measurePolicy
            )
            Updater.set(
                composer,
                ComposeUiNode.SetCompositionLocalMap,
                compositionContext
            )
            Updater.set(
                composer,
                ComposeUiNode.SetCompositeKeyHash,
                currentCompositeKeyHash
            )
            // ApplyOnInit runs only on a newly created node, before the modifier is set.
            Updater.init(composer, ComposeUiNode.ApplyOnInit)
            Updater.set(
                composer,
                ComposeUiNode.SetModifier,
                modifier2
            )
            var rememberedValue = composer.rememberedValue()
            if (rememberedValue == Composer.Empty) {
                rememberedValue = { lambda265969400Empty() }
                composer.updateRememberedValue(rememberedValue)
            }
            // Compared with the plain blue XS sample, this call has true as its fifth argument and
            // different trailing integers.
            PrimaryXsButton(
                rememberedValue as () -> Unit,
                "Blue XS",
                ButtonDefaults.colors(
                    PrimaryButtonStyle.Blue,
                    composer,
                    54
                ),
                null,
                true,
                0.0f,
                null,
                null,
                false,
                false,
                composer,
                PrimaryButtonColors.`$stable` shl 6 or 24630,
                1000
            )
            // Closes the node opened by startReusableNode. Leaving this out would leave the node
            // group unbalanced.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun blueXsButtonContentBody(composer: Composer, i: Int) {
        if (composer.C(i and 1, i and 0x3 != 2)) {
            var rememberedValue = composer.rememberedValue()
            if (rememberedValue == Composer.Empty) {
                rememberedValue = { lambda540007731Empty() }
                composer.updateRememberedValue(rememberedValue)
            }
            PrimaryXsButton(
                rememberedValue as () -> Unit,
                "Blue XS",
                ButtonDefaults.colors(
                    PrimaryButtonStyle.Blue,
                    composer,
                    54
                ),
                null,
                false,
                0.0f,
                null,
                null,
                false,
                false,
                composer,
                PrimaryButtonColors.`$stable` shl 6 or 54,
                1016
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * The Blue M and Ok samples call PrimaryXsButton with true as the tenth argument and different
     * trailing integers. They differ from each other only in label and click lambda.
     */
    private fun blueMButtonContentBody(composer: Composer, i: Int) {
        if (composer.C(i and 1, i and 0x3 != 2)) {
            var rememberedValue = composer.rememberedValue()
            if (rememberedValue == Composer.Empty) {
                rememberedValue = { lambda1759594439Empty() }
                composer.updateRememberedValue(rememberedValue)
            }
            PrimaryXsButton(
                rememberedValue as () -> Unit,
                "Blue M",
                ButtonDefaults.colors(
                    PrimaryButtonStyle.Blue,
                    composer,
                    54
                ),
                null,
                false,
                0.0f,
                null,
                null,
                false,
                true,
                composer,
                PrimaryButtonColors.`$stable` shl 6 or 805306422,
                504
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun okButtonContentBody(composer: Composer, i: Int) {
        if (composer.C(i and 1, i and 0x3 != 2)) {
            var rememberedValue = composer.rememberedValue()
            if (rememberedValue == Composer.Empty) {
                rememberedValue = { lambda867427328Empty() }
                composer.updateRememberedValue(rememberedValue)
            }
            PrimaryXsButton(
                rememberedValue as () -> Unit,
                "Ok",
                ButtonDefaults.colors(
                    PrimaryButtonStyle.Blue,
                    composer,
                    54
                ),
                null,
                false,
                0.0f,
                null,
                null,
                false,
                true,
                composer,
                PrimaryButtonColors.`$stable` shl 6 or 805306422,
                504
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * These empty bodies sit behind the click handlers. Adding code to one makes the matching
     * sample react to clicks.
     */
    private fun lambda144028296EmptyBody() {
    }

    private fun lambda265969400EmptyBody() {
    }

    private fun lambda867427328EmptyBody() {
    }

    private fun lambda1759594439EmptyBody() {
    }

    private fun lambda540007731EmptyBody() {
    }
}
