/*
 * Places a server-described CellRow inside a bottom app bar that is tied to the list state. The
 * row is drawn by CellRowView, which gets the values and both callbacks unchanged.
 */
@file:JvmName("ApiScreenBottomAppBarKt")

package dk.talromex.screens.api

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.rows.CellRow
import androidx.compose.ui.graphics.Color
import dk.talromex.components.composables.BottomAppBar
import dk.talromex.components.composables.BottomAppBarDefaults
import dk.talromex.composables.rows.CellRowView

@Composable
fun ApiScreenBottomAppBar(
  row: CellRow,
  listState: LazyListState,
  values: ApiScreenServerKeyValues,
  onAction: suspend (Action) -> Unit,
  onValueChanged: (String, ApiScreenServerValue?, Boolean) -> Unit
) {
  BottomAppBar(
    listState,
    containerColor = if (row.style != CellRow.Style.Raw) BottomAppBarDefaults.containerColor else Color.Transparent
  ) {
    CellRowView(row, values, onAction, onValueChanged)
  }
}
