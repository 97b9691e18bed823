/*
 * Holds seven composable lambdas for the rental contract car interior step, each created once and
 * reused: the top bar title, the placeholder text for the comment field, a circular "more" icon
 * box placed in a row, and four photo action titles (retry, preview, retake and a red remove).
 * Every lambda follows the same flow: it asks the composer whether its body must run, draws its
 * content with the passed composer and theme values, and otherwise calls skipToGroupEnd to reuse
 * the previous output. Apart from the composer and theme, the lambdas share no state.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior

import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.text.InputCellDefaults
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.utils.L10n
import androidx.compose.ui.Alignment
import unnamed.BackgroundModifiers
import unnamed.BoxLayout
import unnamed.BoxMeasurePolicies
import unnamed.ClipModifiers
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.runtime.internal.ComposableLambdaImpl
import unnamed.ComposeErrors
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import unnamed.IconComposables
import androidx.compose.ui.Modifier
import unnamed.PaddingModifier
import unnamed.PainterResources
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.layout.RowScope
import dk.talromex.screens.ScreenScope
import androidx.compose.material3.Text
import androidx.compose.ui.text.TextStyle

internal object `ComposableSingletons$RentalContractCarInteriorActivityKt` {
    /**
     * Takes the screen scope as its only real argument, so that scope's change state decides
     * whether the title is drawn again.
     */
    internal val `lambda$258359657`: (ScreenScope, Composer, Int) -> Unit = ComposableLambdaImpl(
        258359657,
        false
    ) { scope: ScreenScope, composer: Composer, changed: Int ->
        var dirty = changed
        // When the caller's flags say nothing about the scope, the composer compares it itself: 4
        // marks the scope as changed and 2 marks it as the same.
        if ((changed and 6) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        // Skips only when the masked flags equal exactly 18. For example, a scope reported
        // unchanged (2) plus bit 16 gives 18, so the title is not rebuilt.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            // Only the scope's own flag bits (dirty and 0xe) are passed on, so the title can do
            // its own skipping.
            TopAppBarTitle(
                scope,
                L10n.Rental.Contract.Steps.CarInterior.title,
                null,
                null,
                composer,
                dirty and 0xe,
                6
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Placeholder shown inside the comment input while it is empty.
     */
    internal val `lambda$-988959809`: (Composer, Int) -> Unit = ComposableLambdaImpl(
        -988959809,
        false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            // Uses the input cell text style with only the color replaced by foregroundGray40, so
            // the placeholder matches the field's typography but looks dimmer.
            Text.text(
                L10n.Rental.Contract.Steps.CarInterior.Comment.placeholder,
                null,
                0L,
                0L,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                TextStyle.copy(
                    InputCellDefaults.getTextStyle(composer, 6),
                    TalroMexTheme.getColors(composer, 6).foregroundGray40,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0,
                    0L,
                    null,
                    null,
                    16777214
                ),
                composer,
                0,
                0,
                65534
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Row content that draws the "more" icon inside a small filled circle.
     */
    internal val `lambda$-1449071787`: (RowScope, Composer, Int) -> Unit = ComposableLambdaImpl(
        -1449071787,
        false
    ) { rowScope: RowScope, composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            val theme = TalroMexTheme
            val circle = theme.getShapes(composer, 6).circle
            // Order matters here: clipping to the circle first cuts the rectangular gray10 fill
            // into a circle, and padding after the background puts spacing1 inside the colored
            // area around the icon.
            val modifier = PaddingModifier.padding(
                BackgroundModifiers.background(
                    ClipModifiers.clip(Modifier, circle),
                    theme.getColors(composer, 6).backgroundGray10,
                    RectangleShape
                ),
                SpacingTokens.spacing1
            )
            // A top-start box measure policy, so the single icon child sits at the top-left corner
            // of the padded circle.
            val measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignment.TopStart, false)
            val compositeKeyHash = composer.compositeKeyHash().hashCode()
            val localMap = composer.currentCompositionLocalMap()
            val materializedModifier = BoxLayout.materializeModifier(composer, modifier)
            val constructor = ComposeUiNode.constructor
            // A node cannot be emitted without an applier, so it fails here before the node is
            // started.
            if (composer.applier() == null) {
                ComposeErrors.invalidApplier()
            }
            // Emits the box node that holds the "more" icon on a circular background
            composer.startReusableNode()
            // On first composition a new layout node is built; on later passes the existing node
            // is reused and only its properties are updated below.
            if (composer.inserting()) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            // Measure policy, composition locals, key hash and modifier are written onto the node
            // before its child icon is emitted.
            Updater.set(composer, ComposeUiNode.setMeasurePolicy, measurePolicy)
            Updater.set(composer, ComposeUiNode.setResolvedCompositionLocals, localMap)
            Updater.set(composer, ComposeUiNode.setCompositeKeyHash, compositeKeyHash)
            Updater.init(composer, ComposeUiNode.applyCompositeKeyHash)
            Updater.set(composer, ComposeUiNode.setModifier, materializedModifier)
            val painter = PainterResources.painterResource(composer, Assets.Navigation.Cell.more.drawableResId)
            val foregroundGray70 = theme.getColors(composer, 6).foregroundGray70
            IconComposables.image(
                painter,
                null,
                null,
                null,
                null,
                0.0f,
                BlendModeColorFilter(foregroundGray70, 5),
                composer,
                56,
                60
            )
            // Closes the node opened by startReusableNode; the two calls must stay paired or the
            // composer's group structure breaks.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }

    internal val `lambda$-1604363687`: (Composer, Int) -> Unit = ComposableLambdaImpl(
        -1604363687,
        false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            // Passes 0L as the color, so unlike the remove action it uses Title's default color.
            Title(L10n.Rental.Contract.Steps.Photos.Actions.retry, null, 0L, composer, 0, 6)
        } else {
            composer.skipToGroupEnd()
        }
    }

    internal val `lambda$-1770146818`: (Composer, Int) -> Unit = ComposableLambdaImpl(
        -1770146818,
        false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            Title(L10n.Rental.Contract.Steps.Photos.Actions.preview, null, 0L, composer, 0, 6)
        } else {
            composer.skipToGroupEnd()
        }
    }

    internal val `lambda$1360999888`: (Composer, Int) -> Unit = ComposableLambdaImpl(
        1360999888,
        false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            Title(L10n.Rental.Contract.Steps.Photos.Actions.retake, null, 0L, composer, 0, 6)
        } else {
            composer.skipToGroupEnd()
        }
    }

    internal val `lambda$957200949`: (Composer, Int) -> Unit = ComposableLambdaImpl(
        957200949,
        false
    ) { composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            // The only photo action given an explicit color, foregroundRed60, which marks removal
            // as destructive.
            Title(
                L10n.Rental.Contract.Steps.Photos.Actions.remove,
                null,
                TalroMexTheme.getColors(composer, 6).foregroundRed60,
                composer,
                0,
                2
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
