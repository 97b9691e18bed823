/*
 * Renders the body of the close-account confirmation sheet: an input cell where the user retypes
 * their e-mail, then a cell holding the confirm button. The typed text lives in one remembered
 * mutable state, which is passed to both the input closure and the button content, so the button's
 * enabled check sees each keystroke.
 */
package dk.talromex.screens.account

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.InputCell
import dk.talromex.utils.L10n

internal class AccountEditActivityBottomSheetClosure6(
    private val bottomSheetContent: AccountEditScreenContents.BottomSheetContent,
    private val activity: AccountEditActivity,
) : (@Composable ColumnScope.() -> Unit) {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // The cast throws ClassCastException for any other sheet variant, so this closure is only
        // valid while the content is ConfirmCloseAccount.
        val email = (bottomSheetContent as AccountEditScreenContents.BottomSheetContent.ConfirmCloseAccount).email
        // remember keeps the typed text across recompositions; it starts empty.
        val emailRepeat = remember { mutableStateOf("") }
        InputCell(
            content = AccountEditActivityBottomSheetClosure6x1(emailRepeat),
            placeholder = L10n.Settings.CloseAccount.ConfirmationBottomSheet.placeholder,
        )
        Cell(
            style = Cell.Style.Regular(),
            content =
                CloseAccountCellContent(
                    email = email,
                    activity = activity,
                    emailRepeat = emailRepeat,
                ),
        )
    }
}
