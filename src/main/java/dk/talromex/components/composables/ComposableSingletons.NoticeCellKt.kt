/*
 * Provides one shared lambda that lays out a full-size, vertically scrolling column and emits one
 * NoticeCell for each value of NoticeCell.HighlightColor. The column node is built by hand. Its
 * measure policy, composition locals, key hash and materialized modifier are worked out first. A
 * node is then created or reused, those values are written into it, and only then are the children
 * emitted. Each cell gets the same local highDemand image, plus a title and body that embed the
 * color's name. Adding an entry to the enum therefore adds a cell without any change here.
 */
package dk.talromex.components.composables

import dk.talromex.components.assets.Assets
import dk.talromex.components.domain.model.ImageReference
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Updater
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.materializeModifier
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll

object `ComposableSingletons$NoticeCellKt` {

    internal val noticeCellHighlight: (Composer, Int) -> Unit = ComposableLambdaImpl(
        -606102920,
        false,
        { composer: Composer, tabIdx: Int -> noticeCellHighlightContent(composer, tabIdx) },
    ) as (Composer, Int) -> Unit

    private fun noticeCellHighlightContent(composer: Composer, tabIdx: Int) {
        if (composer.shouldExecute(tabIdx and 1, (tabIdx and 3) != 2)) {
            // Scrollable column node holding one NoticeCell per highlight color
            val modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState(composer))
            // Top arrangement with Start alignment stacks the cells downward from the start edge.
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(modifier)
            val factory = ComposeUiNode.Constructor
            // A missing applier means no node can be attached, so invalidApplier is called before
            // any node work begins.
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            // On the first composition a new ComposeUiNode is created. Later passes reuse the
            // existing node, and the Updater calls below write only values that have changed.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
            Updater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
            Updater.set(composer, ComposeUiNode.SetCompositeKeyHash, compositeKeyHash)
            Updater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Updater.set(composer, ComposeUiNode.SetModifier, materialized)
            // The replace group brackets the loop, so the number of cells can change with the
            // entry count without shifting the groups around it.
            composer.startReplaceGroup(-1674972565)
            // Cells are emitted in enum order. For example, entries named A and B yield cells
            // titled "NoticeCell (A)" and "NoticeCell (B)".
            for (element in NoticeCell.HighlightColor.entries) {
                val name = element.name
                NoticeCell(
                    element,
                    null,
                    ImageReference.Local(
                        Assets.Rental.SearchResults.highDemand
                    ),
                    "NoticeCell ($name)",
                    "This is a NoticeCell with $name highlight",
                    null,
                    composer,
                    ImageReference.Local.`$stable` shl 6,
                    34,
                )
            }
            composer.endReplaceGroup()
            // Closes the column node opened by startReusableNode. It must come after
            // endReplaceGroup so that groups and nodes nest correctly.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
