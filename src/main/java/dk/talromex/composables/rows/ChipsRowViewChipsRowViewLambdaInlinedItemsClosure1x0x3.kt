/*
 * Builds item content for a lazy chip list: the factory bundles items, row, server values and
 * handler into a body object and returns a composable lambda that delegates to it. For each index,
 * the body renders that item as a chip in the row's style.
 */
package dk.talromex.composables.rows

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.rows.ChipsRow

class ChipsRowViewChipsRowViewLambdaInlinedItemsClosure1x0x3Body(
    private val items: List<Any?>,
    private val chipsRow: ChipsRow,
    private val serverKeyValues: ApiScreenServerKeyValues,
    private val onAction: suspend (Action) -> Unit,
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Every item must be a ChipsRow.Element; any other item throws ClassCastException here.
        val element = items[index] as ChipsRow.Element

        ChipsRowElementView(
            element = element,
            style = chipsRow.style,
            values = serverKeyValues,
            onActionSelected = onAction,
        )
    }
}

fun ChipsRowViewChipsRowViewLambdaInlinedItemsClosure1x0x3(items: List<Any?>, chipsRow: ChipsRow, serverKeyValues: ApiScreenServerKeyValues, onAction: suspend (Action) -> Unit): @Composable (LazyItemScope, Int) -> Unit {
    val body = ChipsRowViewChipsRowViewLambdaInlinedItemsClosure1x0x3Body(items, chipsRow, serverKeyValues, onAction)
    return { p1, p2 -> body(p1, p2) }
}
