/*
 * Renders one server-described cell row as a Cell with leading, body and trailing slots, turning
 * the row's style, spacing, colour and alignment values into Cell parameters. A click on the row
 * either launches its action in a coroutine or, for an ActionsList action, stores that list in
 * local state so the dropdown anchored to the row's bottom end opens. Choosing an entry from the
 * dropdown clears that state and then launches the chosen action, while dismissing it only clears
 * the state. Value changes from the leading and trailing atoms and from the body items are passed
 * up through onServerValueChanged.
 */
package dk.talromex.composables.rows

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.Selected
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.isSelected
import dk.talromex.backend.model.domain.rows.CellRow
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.CellDefaults
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.composables.ActionsListDropdownMenu
import dk.talromex.composables.atoms.AtomView
import dk.talromex.domain.model.BackgroundColorPresentation
import dk.talromex.domain.model.CornerRadiusPresentation
import dk.talromex.domain.model.SpacingPresentation
import kotlinx.coroutines.launch

@Composable
fun CellRowView(
    row: CellRow,
    values: ApiScreenServerKeyValues,
    onAction: suspend (action: Action) -> Any?,
    onServerValueChanged: (key: String, value: ApiScreenServerValue, animated: Boolean) -> Unit,
    modifier: Modifier = Modifier,
    parentHasCustomEnabled: Boolean = true,
) {
    // The scope is tied to this composition, so actions launched from a click or from the dropdown
    // are cancelled once CellRowView leaves composition.
    val actionScope = rememberCoroutineScope()
    // Keyed on row, so when a different row object arrives, any open dropdown is reset to closed
    // (null).
    var actionsList by remember(row) { mutableStateOf<Action.UIAction.ActionsList?>(null) }
    // onClick stays null when the row has no action, so no click handler is handed to Cell.
    val onClick: (() -> Unit)? = row.action?.let { action ->
        {
            // An ActionsList is not run directly; storing it opens the dropdown below, and every
            // other action is launched on actionScope.
            when (action) {
                is Action.UIAction.ActionsList -> actionsList = action
                else -> actionScope.launch(block = CellRowViewCellRowViewOnClickClosure1x1x1x1(onAction, action))
            }
        }
    }

    Box {
        // Maps the row's style onto Cell.Style. Spacing values that are present are converted
        // through SpacingPresentation, and a missing corner radius leaves shapeOverride null.
        val style: Cell.Style = when (val rowStyle = row.style) {
            is CellRow.Style.Card -> Cell.Style.Card(
                backgroundColor = BackgroundColorPresentation.toThemedColor(rowStyle.backgroundColor),
                shapeOverride = rowStyle.cornerRadius?.let { CornerRadiusPresentation.toShape(it) }
            )
            is CellRow.Style.Outline -> Cell.Style.Outline(
                backgroundColor = TalroMexTheme.colors.backgroundPlain,
                selected = when (val selected = rowStyle.selected) {
                    // With no selection rule the outline is drawn unselected. A Local rule reads
                    // the value stored under its key and checks it with isSelected against the
                    // expected value.
                    null -> false
                    is Selected.Local -> values.get(selected.key).isSelected(selected.value)
                },
                shapeOverride = rowStyle.cornerRadius?.let { CornerRadiusPresentation.toShape(it) },
                padding = PaddingValues(
                    start = CellDefaults.CellOutlineHorizontalPadding,
                    top = rowStyle.topSpacing?.let { SpacingPresentation.toDp(it) }
                        ?: CellDefaults.CellOutlineVerticalPadding,
                    end = CellDefaults.CellOutlineHorizontalPadding,
                    bottom = rowStyle.bottomSpacing?.let { SpacingPresentation.toDp(it) }
                        ?: CellDefaults.CellOutlineVerticalPadding
                )
            )
            is CellRow.Style.Raw -> Cell.Style.Raw
            is CellRow.Style.Regular -> Cell.Style.Regular(
                topPadding = rowStyle.topSpacing?.let { SpacingPresentation.toDp(it) },
                bottomPadding = rowStyle.bottomSpacing?.let { SpacingPresentation.toDp(it) }
            )
        }

        // Arguments are passed by position, so their order must match Cell's parameter list.
        Cell(
            style,
            modifier,
            row.backgroundColor?.let { BackgroundColorPresentation.toThemedColor(it) },
            row.outerPadding?.leading?.let { SpacingPresentation.toDp(it) },
            row.outerPadding?.trailing?.let { SpacingPresentation.toDp(it) },
            parentHasCustomEnabled,
            onClick,
            {
                // Center and null both produce a plain Modifier, so only Top and Bottom change the
                // slot's vertical alignment.
                val alignmentModifier: Modifier = when (row.leadingAlignment) {
                    null -> Modifier
                    CellRow.LeadingAlignment.Bottom -> Modifier.align(Alignment.Bottom)
                    CellRow.LeadingAlignment.Center -> Modifier
                    CellRow.LeadingAlignment.Top -> Modifier.align(Alignment.Top)
                }
                // Visibility follows whether a leading atom is present, so removing it animates
                // the slot out instead of dropping it at once.
                AnimatedVisibility(visible = row.leading != null, modifier = alignmentModifier) {
                    // Keeps the last atom visible while the exit animation runs
                    val lastLeading = remember(this) { row.leading }
                    AtomView(
                        atom = row.leading ?: lastLeading,
                        values = values,
                        onAction = { onAction(it) },
                        onValueChanged = onServerValueChanged
                    )
                }
            },
            {
                // Body items are stacked vertically with 2dp between them, in the order of
                // row.body.
                Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                    for (bodyKey in row.body) {
                        // onUpdate drops null values, so onServerValueChanged only ever receives a
                        // non-null value.
                        BodyItemView(
                            item = bodyKey,
                            values = values,
                            onAction = { onAction(it) },
                            onUpdate = { key, value, animated -> value?.let { onServerValueChanged(key, it, animated) } },
                            atomsFillMaxWidth = parentHasCustomEnabled,
                        )
                    }
                }
            },
            {
                val alignmentModifier: Modifier = when (row.trailingAlignment) {
                    null -> Modifier
                    CellRow.TrailingAlignment.Bottom -> Modifier.align(Alignment.Bottom)
                    CellRow.TrailingAlignment.Center -> Modifier
                    CellRow.TrailingAlignment.Top -> Modifier.align(Alignment.Top)
                }
                // Mirrors the leading slot: the trailing atom animates out when it becomes null
                // and stays drawn during the exit animation.
                AnimatedVisibility(visible = row.trailing != null, modifier = alignmentModifier) {
                    // Keeps the last atom visible while the exit animation runs
                    val lastTrailing = remember(this) { row.trailing }
                    AtomView(
                        atom = row.trailing ?: lastTrailing,
                        values = values,
                        onAction = { onAction(it) },
                        onValueChanged = onServerValueChanged
                    )
                }
            },
        )

        // Placed after Cell in the outer Box, so the dropdown anchor sits at the row's bottom end,
        // drawn above the cell.
        Box(modifier = Modifier.align(Alignment.BottomEnd)) {
            // actionsList is set to null before the chosen action is launched, so the menu closes
            // even while that action is still running.
            ActionsListDropdownMenu(
                actionsList = actionsList,
                onAction = { action ->
                    actionsList = null
                    actionScope.launch(block = CellRowViewCellRowViewClosure1x5x1x1x1(onAction, action))
                },
                onDismiss = { actionsList = null }
            )
        }
    }
}
