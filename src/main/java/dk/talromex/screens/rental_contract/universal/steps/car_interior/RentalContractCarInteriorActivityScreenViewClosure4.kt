/*
 * Composes the scrollable body of the car interior step inside a scaffold. It receives the
 * scaffold's inner padding and the screen state with contents, then emits one layout node. That
 * node holds the explanation text, the activity's comment, photos and delete sections, and a
 * trailing spacer. Change bits for the padding and the state decide whether the whole body is
 * skipped on recomposition. Groups and the node are opened and closed by explicit calls, so their
 * order must stay balanced.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior

import androidx.compose.foundation.c_2
import androidx.compose.foundation.layout.E_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.layout.x_2
import dk.talromex.components.composables.TextCell
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.PaddingValues
import layout.ScaffoldScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode

/**
 * Function5 whose last two arguments are the Composer and the caller's change bits, after the
 * scope, padding and state.
 */
internal class RentalContractCarInteriorActivityScreenViewClosure4(
    private val scrollState: ScrollState,
    private val activity: RentalContractCarInteriorActivity
) : Function5<ScaffoldScope, PaddingValues, ScreenState.ScreenStateWithContents<RentalContractCarInteriorScreenContents>, Composer, Int, Unit> {
    override fun invoke(
        scaffoldScope: ScaffoldScope,
        innerPaddingModifier: PaddingValues,
        screenStateWithContents: ScreenState.ScreenStateWithContents<RentalContractCarInteriorScreenContents>,
        composer: Composer,
        changed: Int
    ) {
        // If the caller left the padding slot (mask 0x70) at zero, the composer is asked whether
        // the padding changed, giving 32 for changed and 16 for unchanged; otherwise the caller's
        // bits are kept as they are.
        var dirty = if ((changed and 0x70) == 0) {
            (if (composer.changed(innerPaddingModifier)) 32 else 16) or changed
        } else {
            changed
        }
        // The state slot (mask 0x380) works the same way, with 256 for changed and 128 for
        // unchanged; dirty already carries the caller's bits from either branch above.
        if ((changed and 0x380) == 0) {
            dirty = dirty or if (composer.changed(screenStateWithContents)) 256 else 128
        }
        // Skipping needs the masked bits to equal 1168, which is 16 (padding unchanged) plus 128
        // (state unchanged) plus 1024 from the caller's bits, and the composer must also be in
        // skipping mode.
        if ((dirty and 0x16d1) == 1168 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The trace section opened here is closed by traceEventEnd at the end of this branch.
            if (isTraceInProgress()) {
                traceEventStart(
                    521497777, dirty, -1,
                    "dk.talromex.screens.rental_contract.universal.steps.car_interior.RentalContractCarInteriorActivity.ScreenView.<anonymous> (RentalContractCarInteriorActivity.kt:121)"
                )
            }
            val contents = screenStateWithContents.contents
            // The modifier chain is built from the theme's backgroundPlain color and the
            // scaffold's inner padding, and ends with verticalScroll on the shared scrollState.
            val modifier = x_2.h(
                c_2.d(
                    E_2.f(Modifier, 0.0f, 1, null),
                    TalroMexTheme.getColors(composer, TalroMexTheme.`$stable`).backgroundPlain,
                    null,
                    2,
                    null
                ),
                innerPaddingModifier
            ).verticalScroll(scrollState)

            // Scrollable column holding the step's sections
            composer.startReplaceableGroup(-483455358)
            val measurePolicy = k_2.a(d_2.a.f(), Alignment.Start, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = currentCompositeKeyHash(composer, 0)
            val localMap = composer.currentCompositionLocalMap
            val constructor = ComposeUiNode.Constructor
            val materializedContent = materializerOf(modifier)
            // The node can only be emitted through an Applier; otherwise invalidApplier aborts
            // composition.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new node is created from ComposeUiNode.Constructor; on
            // recomposition the existing node is reused.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            // The measure policy and the current composition locals are written into the node on
            // every pass.
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The composite key hash is applied only when the node is being inserted or when the
            // hash differs from the remembered one, so unchanged nodes are not updated again.
            if (updater.composer.inserting || updater.composer.rememberedValue() != compositeKeyHash) {
                updater.composer.updateRememberedValue(compositeKeyHash)
                updater.composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            // The materialized modifier is applied to the node before any children are emitted.
            materializedContent(SkippableUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            // The explanation text is formatted with the app name, and the sections follow in a
            // fixed order below it.
            TextCell(L10n.Rental.Contract.Steps.CarInterior.explanation(L10n.App.name), null, null, composer, 0, 6)
            activity.CommentSection(contents, composer, 72)
            activity.PhotosSection(contents, composer, 72)
            activity.DeleteButton(composer, 8)
            // The trailing Spacer uses SpacingTokens.spacing4.
            Spacer(E_2.i(Modifier, SpacingTokens.spacing4), composer, 0)
            composer.endReplaceableGroup()
            // These end calls close the inner group, the node and the two outer groups in reverse
            // order of their starts; removing or reordering any one of them leaves the composer
            // unbalanced.
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
