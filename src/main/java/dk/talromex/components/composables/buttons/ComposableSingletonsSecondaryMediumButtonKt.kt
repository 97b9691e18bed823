/*
 * Builds sample SecondaryMediumButton composables with fixed labels, colors from
 * ButtonDefaults.colors for a SecondaryButtonStyle, and click handlers that do nothing. Each field
 * is a ComposableLambdaImpl created once with the object. It calls a @JvmStatic content function
 * that forwards to a private body. A body runs only when composer.C returns true and otherwise
 * skips its group. A shared icon lambda draws the logo drawable, and one sample passes it as the
 * button's icon. The filled sample builds a width-200 Box node through the composer and emits its
 * button inside it.
 */
package dk.talromex.components.composables.buttons

import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.defaults.SecondaryButtonColors
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.ComposablesKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.foundation.ImageKt
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.res.PainterResources_androidKt

object ComposableSingletonsSecondaryMediumButtonKt {
    internal val blueMPlainButton: (Composer, Int) -> Unit =
        ComposableLambdaImpl(-669068813, false, { composer: Composer, changed: Int -> blueMPlainButtonContent(composer, changed) })

    internal val blueMFilledButton: (Composer, Int) -> Unit =
        ComposableLambdaImpl(-1141364232, false, { composer: Composer, changed: Int -> blueMFilledButtonContent(composer, changed) })

    // Google logo shown as the button's icon; the tint color is not used
    internal val googleLogoIcon: (Color, Composer, Int) -> Unit =
        ComposableLambdaImpl(-1069188914, false, { _: Color, composer: Composer, changed: Int ->
            if (composer.C(changed and 1, changed and 0x11 != 16)) {
                // The painter is resolved from the logo's drawable resource id each time this
                // runs. The arguments after it are null or 0, and the two trailing integers pass
                // through unchanged.
                ImageKt.icon(
                    PainterResources_androidKt.painterResource(composer, Assets.Other.Google.logo.drawableResId),
                    null,
                    null,
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    56,
                    124
                )
            } else {
                composer.skipToGroupEnd()
            }
        })

    /**
     * Sample that renders the blue secondary button with googleLogoIcon supplied as its icon.
     */
    internal val googleLogoButton: (Composer, Int) -> Unit =
        ComposableLambdaImpl(-766107721, false, { composer: Composer, changed: Int -> googleLogoButtonContent(composer, changed) })

    internal val redMButton: (Composer, Int) -> Unit =
        ComposableLambdaImpl(933489712, false, { composer: Composer, changed: Int -> redMButtonContent(composer, changed) })

    /**
     * The lambdaNNNEmpty functions are the click handlers handed to the buttons. Each one forwards
     * to an empty private body, so clicks do nothing.
     */
    @JvmStatic
    fun lambda1141364232Empty() {
        lambda1141364232EmptyBody()
    }

    @JvmStatic
    fun lambda669068813Empty() {
        lambda669068813EmptyBody()
    }

    @JvmStatic
    fun lambda766107721Empty() {
        lambda766107721EmptyBody()
    }

    /**
     * The content functions pass the composer and the integer from ComposableLambdaImpl unchanged
     * to the matching private body.
     */
    @JvmStatic
    fun redMButtonContent(composer: Composer, i: Int) {
        redMButtonContentBody(composer, i)
    }

    @JvmStatic
    fun blueMPlainButtonContent(composer: Composer, i: Int) {
        blueMPlainButtonContentBody(composer, i)
    }

    @JvmStatic
    fun lambda933489712Empty() {
        lambda933489712EmptyBody()
    }

    @JvmStatic
    fun blueMFilledButtonContent(composer: Composer, i: Int) {
        blueMFilledButtonContentBody(composer, i)
    }

    @JvmStatic
    fun googleLogoButtonContent(composer: Composer, i: Int) {
        googleLogoButtonContentBody(composer, i)
    }

    private fun redMButtonContentBody(composer: Composer, i: Int) {
        // The first argument is bit 0 of i. The second is whether (i and 3) differs from 2, so i =
        // 2 gives 0 and false. When C returns false, the previous output of this group is kept.
        if (composer.C(i and 1, i and 0x3 != 2)) {
            // Composer.Empty appears only on the first composition at this slot. The no-op lambda
            // is stored then and reused on every recomposition, so the button always gets the same
            // instance.
            var rememberedValue = composer.rememberedValue()
            if (rememberedValue == Composer.Empty) {
                rememberedValue = { lambda933489712Empty() }
                composer.updateRememberedValue(rememberedValue)
            }
            // Red M sample using SecondaryButtonStyle.Red. The remaining arguments match the plain
            // blue M sample.
            SecondaryMediumButton(
                rememberedValue as () -> Unit,
                "Red M",
                ButtonDefaults.colors(
                    SecondaryButtonStyle.Red,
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
                SecondaryButtonColors.`$stable` shl 6 or 54,
                1016
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun blueMPlainButtonContentBody(composer: Composer, i: Int) {
        if (composer.C(i and 1, i and 0x3 != 2)) {
            var rememberedValue = composer.rememberedValue()
            if (rememberedValue == Composer.Empty) {
                rememberedValue = { lambda669068813Empty() }
                composer.updateRememberedValue(rememberedValue)
            }
            // After the colors, the arguments are null, false, 0, null, null, false and false. The
            // two trailing integers go to SecondaryMediumButton unchanged.
            SecondaryMediumButton(
                rememberedValue as () -> Unit,
                "Blue M",
                ButtonDefaults.colors(
                    SecondaryButtonStyle.Blue,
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
                SecondaryButtonColors.`$stable` shl 6 or 54,
                1016
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun blueMFilledButtonContentBody(composer: Composer, i: Int) {
        if (composer.C(i and 1, i and 0x3 != 2)) {
            // The button sits inside a box node that is 200 wide
            val modifier = SizeKt.width(Modifier, 200.0f)
            // Children are placed top-start, and minimum constraints are not passed on to the
            // button.
            val measurePolicy = BoxKt.boxMeasurePolicy(Alignment.TopStart, false)
            val currentCompositeKeyHash = composer.currentCompositeKeyHashCode.hashCode()
            val compositionContext = composer.currentCompositionLocalMap
            // The node factory is used only when a new node has to be created below.
            val factory = ComposeUiNode.Constructor
            // Composed modifier elements are resolved against this composer before the modifier is
            // set on the node.
            var modifier2 = ComposedModifierKt.materialize(composer, modifier)
            val applier = composer.applier
            // Emitting a node needs an applier. invalidApplier throws when there is none.
            if (applier == null) {
                ComposablesKt.invalidApplier()
            }
            // Opens the box's node group. The button emitted before endNode becomes the box's
            // child.
            composer.startReusableNode()
            // A new node is created on first composition. Later passes call useNode to reuse the
            // existing one.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // Each Updater.set writes to the node only when inserting or when the value changed,
            // so recomposition leaves unchanged properties alone.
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
            // Runs once on a newly created node, before the modifier is set.
            Updater.init(composer, ComposeUiNode.ApplyOnInit)
            Updater.set(
                composer,
                ComposeUiNode.SetModifier,
                modifier2
            )
            var rememberedValue = composer.rememberedValue()
            if (rememberedValue == Composer.Empty) {
                rememberedValue = { lambda1141364232Empty() }
                composer.updateRememberedValue(rememberedValue)
            }
            // Compared with the plain blue M sample, this call has true as its fifth argument and
            // different trailing integers.
            SecondaryMediumButton(
                rememberedValue as () -> Unit,
                "Blue M",
                ButtonDefaults.colors(
                    SecondaryButtonStyle.Blue,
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
                SecondaryButtonColors.`$stable` shl 6 or 24630,
                1000
            )
            // Must pair with startReusableNode. Without it, the node group would stay open.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun googleLogoButtonContentBody(composer: Composer, i: Int) {
        if (composer.C(i and 1, i and 0x3 != 2)) {
            var rememberedValue = composer.rememberedValue()
            if (rememberedValue == Composer.Empty) {
                rememberedValue = { lambda766107721Empty() }
                composer.updateRememberedValue(rememberedValue)
            }
            // Uses the same "Blue M" label and style as the plain sample. The seventh argument is
            // googleLogoIcon instead of null, and the trailing integers differ.
            SecondaryMediumButton(
                rememberedValue as () -> Unit,
                "Blue M",
                ButtonDefaults.colors(
                    SecondaryButtonStyle.Blue,
                    composer,
                    54
                ),
                null,
                false,
                0.0f,
                googleLogoIcon,
                null,
                false,
                false,
                composer,
                SecondaryButtonColors.`$stable` shl 6 or 1572918,
                952
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * These empty bodies back the click handlers. Code added to one runs when the matching sample
     * button is clicked.
     */
    private fun lambda933489712EmptyBody() {
    }

    private fun lambda766107721EmptyBody() {
    }

    private fun lambda1141364232EmptyBody() {
    }

    private fun lambda669068813EmptyBody() {
    }
}
