package dk.talromex.screens.rental_ad.edit

import Y.b
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.getCurrentCompositeKeyHash
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.request.ImageRequest
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens

/**
 * Composable lambda drawing the co-host's icon, tinted gray, inside a clipped circular box with a
 * gray background.
 */
internal class RentalAdEditCoHostsActivityCoHostViewClosure1x5(
    private val coHostElement: RentalAdEditCoHosts.Section.Element.CoHost
) : Function3<b, Composer, Int, Unit> {
    override fun invoke(scope: b, composer: Composer, changed: Int) {
        if (((changed and 81) xor 16) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1655347098, changed, -1, "dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostsActivity.CoHostView.<anonymous>.<anonymous> (RentalAdEditCoHostsActivity.kt:262)")
            }

            val stable = TalroMexTheme.`$stable`
            val iconBoxModifier = Modifier
                .clip(TalroMexTheme.getShapes(composer, stable).circle)
                .background(TalroMexTheme.getColors(composer, stable).backgroundGray10)
                .padding(SpacingTokens.spacing1)

            // Box layout node holding the tinted icon
            composer.startReplaceableGroup(733328855)
            // Box layout node emitted inline: measure policy, node creation or reuse, then
            // property updates, in the order the runtime expects.
            val measurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = getCurrentCompositeKeyHash(composer, 0)
            val localMap = composer.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val materializer = modifierMaterializerOf(iconBoxModifier)
            // Emitting a UI node requires a UI applier; anything else fails here before a node is
            // created.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // A fresh node is created only on first insertion; later recompositions reuse the
            // existing node.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The composite key hash is remembered and pushed to the node only when inserting or
            // when it changed, avoiding redundant node updates.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            materializer(SkippableUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)

            AsyncImage(ImageRequest.Builder(composer.consume(LocalContext)).data(coHostElement.icon).build(), null, Modifier.size(TalroMexTheme.getSizes(composer, stable).defaultIcon), null, null, null, null, 0f, ColorFilter.tint(TalroMexTheme.getColors(composer, stable).foregroundGray100), 0, false, null, composer, 56, 0, 3832)
            // Groups and the node close in reverse order of opening; mismatched ends would corrupt
            // the slot table.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
