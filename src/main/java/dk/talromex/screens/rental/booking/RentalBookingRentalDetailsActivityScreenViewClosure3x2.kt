package dk.talromex.screens.rental.booking

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import dk.talromex.backend.model.domain.rental.RentalBookingOptions
import dk.talromex.components.assets.Assets
import dk.talromex.components.theme.TalroMexTheme
import o0.n1_2

/**
 * Price block: a clickable full-width column holding a row with the amount and a down arrow, then
 * an optional subtitle line.
 */
internal class RentalBookingRentalDetailsActivityScreenViewClosure3x2(
    private val activity: RentalBookingRentalDetailsActivity,
    private val price: RentalBookingOptions.Price
) : Function2<Composer?, Int, Unit> {

    @Composable
    override fun invoke(composer: Composer?, background: Int) {
        // 11 masks the composer-change bits; 2 means unchanged, so a skipping composer leaves the
        // group untouched.
        if (background and 11 == 2 && composer!!.skipping) composer.skipToGroupEnd() else {
            if (isTraceInProgress()) traceEventStart(1_395_959_384, background, -1, "dk.talromex.screens.rental.booking.RentalBookingRentalDetailsActivity.ScreenView.<anonymous>.<anonymous> (RentalBookingRentalDetailsActivity.kt:142)")
            // The click handler sits on the outer column, so tapping the amount, the arrow or the
            // subtitle all open the order.
            val viewOrderModifier = Modifier.fillMaxWidth().clickable(onClick = ViewOrderClickHandler(activity))
            val price: RentalBookingOptions.Price = this.price
            // Column layout node: the whole block opens the order when clicked
            composer!!.startReplaceableGroup(-483_455_358)
            val theftProtectionVerticalArrangementTop = Arrangement.Top
            val start = Alignment.Start
            val theftProtectionColumnMeasurePolicy = columnMeasurePolicy(theftProtectionVerticalArrangementTop, start, composer, 0)
            composer.startReplaceableGroup(-1_323_940_314)
            val theftProtectionCurrentCompositeKeyHash = composer.compoundKeyHash
            val theftProtectionCompositionContext = composer.currentCompositionLocalMap
            val theftProtectionComposeUiNodeInstance = ComposeUiNode
            val constructor = theftProtectionComposeUiNodeInstance.Constructor
            val viewOrderModifier2 = modifierMaterializerOf(viewOrderModifier)
            // Layout nodes must be emitted into a ComposeUiNode applier; any other applier fails
            // here before a node is created.
            if (composer.applier !is Applier<*>) invalidApplier()
            composer.startReusableNode()
            // A new node is built only on first insertion; on recomposition the existing node is
            // reused and only updated.
            if (composer.inserting) composer.createNode(constructor) else composer.useNode()
            val theftProtectionUpdater = Updater<ComposeUiNode>(composer)
            theftProtectionUpdater.set(theftProtectionColumnMeasurePolicy, theftProtectionComposeUiNodeInstance.SetMeasurePolicy)
            theftProtectionUpdater.set(theftProtectionCompositionContext, theftProtectionComposeUiNodeInstance.SetResolvedCompositionLocals)
            val setCompositeKeyHash = theftProtectionComposeUiNodeInstance.SetCompositeKeyHash
            // The key hash is written to the node only when inserting or when it differs from the
            // remembered value, so unchanged recompositions skip the write.
            if (composer.inserting || composer.rememberedValue() != theftProtectionCurrentCompositeKeyHash) {
                composer.updateRememberedValue(theftProtectionCurrentCompositeKeyHash)
                composer.apply(theftProtectionCurrentCompositeKeyHash, setCompositeKeyHash)
            }
            viewOrderModifier2.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
            composer.startReplaceableGroup(2_058_660_585)
            val theftProtectionColumnScopeInstance2 = ColumnScopeInstance
            val theftProtectionAlignmentCenterVertically = Alignment.CenterVertically
            // Row layout node holding the amount and the dropdown icon
            composer.startReplaceableGroup(693_286_680)
            val theftProtectionRowScopeInstance = RowScopeInstance
            val start2 = Arrangement.Start
            // 48 tells the policy that the vertical alignment argument is static, so it need not
            // be compared.
            val theftProtectionRowMeasurePolicy = rowMeasurePolicy(start2, theftProtectionAlignmentCenterVertically, composer, 48)
            composer.startReplaceableGroup(-1_323_940_314)
            val theftProtectionCurrentCompositeKeyHash2 = composer.compoundKeyHash
            val theftProtectionCompositionContext2 = composer.currentCompositionLocalMap
            val constructor2 = theftProtectionComposeUiNodeInstance.Constructor
            val viewOrderModifier3 = modifierMaterializerOf(Modifier)
            if (composer.applier !is Applier<*>) invalidApplier()
            composer.startReusableNode()
            if (composer.inserting) composer.createNode(constructor2) else composer.useNode()
            val theftProtectionUpdater2 = Updater<ComposeUiNode>(composer)
            theftProtectionUpdater2.set(theftProtectionRowMeasurePolicy, theftProtectionComposeUiNodeInstance.SetMeasurePolicy)
            theftProtectionUpdater2.set(theftProtectionCompositionContext2, theftProtectionComposeUiNodeInstance.SetResolvedCompositionLocals)
            val setCompositeKeyHash2 = theftProtectionComposeUiNodeInstance.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != theftProtectionCurrentCompositeKeyHash2) {
                composer.updateRememberedValue(theftProtectionCurrentCompositeKeyHash2)
                composer.apply(theftProtectionCurrentCompositeKeyHash2, setCompositeKeyHash2)
            }
            viewOrderModifier3.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
            composer.startReplaceableGroup(2_058_660_585)
            val text = price.amount
            val theftProtectionTalroMexThemeInstance = TalroMexTheme
            val theftProtectionStable = TalroMexTheme.`$stable`
            // The 65_534 mask marks every argument except the text as defaulted; only the text and
            // titleM style are supplied.
            n1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theftProtectionTalroMexThemeInstance.getTypography(composer, theftProtectionStable).titleM, composer, 0, 0, 65_534)
            val painter = painterResource(Assets.Navigation.Cell.down.drawableResId, composer, 0)
            val colorFilter = ColorFilter.tint(theftProtectionTalroMexThemeInstance.getColors(composer, theftProtectionStable).foregroundGray40)
            // The arrow is decorative, with no content description, tinted gray to match secondary
            // foreground.
            Image(painter, null, null, null, null, 0.0f, colorFilter, composer, 56, 60)
            // These four closing calls must mirror the row's opening groups and node in reverse
            // order; a mismatch corrupts the slot table.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            val price4Subtitle = price.subtitle
            // The subtitle sits in its own replaceable group so that appearing or vanishing does
            // not shift the groups after it.
            composer.startReplaceableGroup(-653_022_158)
            // A null subtitle draws nothing; an empty one still emits a bodyXs text line.
            if (null != price4Subtitle) n1_2.b(price4Subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theftProtectionTalroMexThemeInstance.getTypography(composer, theftProtectionStable).bodyXs, composer, 0, 0, 65_534)
            composer.endReplaceableGroup()
            // Closes the column's content, node and outer groups in reverse order of opening.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) traceEventEnd()
        }
    }
}
