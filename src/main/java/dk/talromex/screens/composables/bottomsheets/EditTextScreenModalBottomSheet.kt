/*
 * Shows a text-editing modal bottom sheet with a top bar, a padded input cell wrapping a text
 * area, and optional bottom content from the caller. The text is controlled: value is shown as
 * given and each edit goes to onValueChange, so the caller must pass the new text back in for it
 * to appear. Both the top bar's close action and the sheet's dismiss request call onDismiss.
 */
package dk.talromex.screens.composables.bottomsheets

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.InputCell
import dk.talromex.components.composables.text.InputCellDefaults
import dk.talromex.components.composables.text.TextArea
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditTextScreenModalBottomSheet(
    onDismiss: () -> Unit,
    sheetState: SheetState,
    title: String?,
    hint: String,
    onValueChange: (String) -> Unit,
    value: String,
    bottomContent: @Composable ColumnScope.() -> Unit = {}
) = ScreenModalBottomSheet(
    onDismissRequest = onDismiss,
    sheetState = sheetState,
    topBar = { ScreenModalBottomSheetTopBar(onBottomSheetClosed = onDismiss, sheetState = sheetState, title = title) },
    content = { InputCellContent(value, onValueChange, hint) },
    bottomContent = bottomContent
)

/**
 * The hint is drawn in the input cell's text style, recoloured to the theme's gray foreground.
 */
@Composable
private fun TextAreaContent(text: String, onValueChange: (String) -> Unit, hint: String) = TextArea(
    value = text,
    onValueChange = onValueChange,
    placeholder = { Text(hint, style = InputCellDefaults.textStyle.copy(color = TalroMexTheme.colors.foregroundGray40)) }
)

@Composable
private fun InputCellContent(text: String, onValueChange: (String) -> Unit, hint: String) = InputCell(
    horizontalPadding = SpacingTokens.spacing1,
    topPadding = SpacingTokens.spacing1,
    bottomPadding = SpacingTokens.spacing1,
    content = { TextAreaContent(text, onValueChange, hint) }
)
