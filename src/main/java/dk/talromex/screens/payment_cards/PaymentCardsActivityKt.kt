/*
 * Compose views for the element types of a payment-card section, each drawing one element model as
 * a cell. The add-card and invite-friend views are full-width blue buttons that only forward the
 * tap to their callback. The explanation, notice and row views only display data. The payment-card
 * view keeps local state that opens a dialog when the cell is tapped. The dialog is either an
 * error alert or a removal confirmation, and only the confirmation's confirm button calls onRemove
 * with the card's id. The preview functions pass callbacks that show a Toast instead of doing real
 * work.
 */
package dk.talromex.screens.payment_cards

import android.widget.Toast
import dk.talromex.backend.model.domain.payment.AccountPaymentCards
import dk.talromex.components.composables.AlertDialog
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.SecondaryXsButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.composables.theme.TalroMexThemePreview
import androidx.compose.runtime.Composable
import coil.compose.AsyncImage
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.Modifier
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * Draws a standalone cell holding one full-width blue button labelled with actionTitle; the tap
 * goes straight to onClick and the card's identifier is not read here.
 */
@Composable
internal fun AddPaymentCardElementView(
    card: AccountPaymentCards.Section.Element.AddPaymentCard,
    onClick: () -> Unit,
) {
    Cell(
        style = Cell.Style.Standalone(),
        content = {
            SecondaryMediumButton(
                onClick = { onClick() },
                text = card.actionTitle,
                colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                fillMaxWidth = true,
            )
        },
    )
}

/**
 * Preview with sample text; the click shows a Toast naming the callback.
 */
@Composable
private fun AddPaymentElementViewPreview() {
    val context = LocalContext.current
    TalroMexThemePreview {
        AddPaymentCardElementView(
            card = AccountPaymentCards.Section.Element.AddPaymentCard(actionTitle = "Add a new card", identifier = "add-payment-card"),
            onClick = { Toast.makeText(context, "onAddPaymentCardClicked()", Toast.LENGTH_SHORT).show() },
        )
    }
}

@Composable
internal fun ExplanationElementView(
    explanation: AccountPaymentCards.Section.Element.Explanation,
) {
    // The explanation is shown as a single plain text cell with no actions.
    TextCell(text = explanation.text)
}

/**
 * Same layout as the add-card view, but labelled with the friend element's text.
 */
@Composable
internal fun InviteFriendElementView(
    friend: AccountPaymentCards.Section.Element.InviteFriend,
    onClick: () -> Unit,
) {
    Cell(
        style = Cell.Style.Standalone(),
        content = {
            SecondaryMediumButton(
                onClick = { onClick() },
                text = friend.text,
                colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                fillMaxWidth = true,
            )
        },
    )
}

@Composable
internal fun NoticeElementView(
    notice: AccountPaymentCards.Section.Element.Notice,
) {
    // Only the YELLOW color maps to a NoticeCell highlight, so any new Notice color value needs
    // its own branch here to be drawn.
    when (notice.color) {
        AccountPaymentCards.Section.Element.Notice.Color.YELLOW ->
            NoticeCell(
                highlightColor = NoticeCell.HighlightColor.YELLOW,
                title = notice.title,
                text = notice.body,
            )
    }
}

@Composable
internal fun PaymentCardElementView(
    card: AccountPaymentCards.Section.Element.PaymentCard,
    onRemove: (paymentCardId: Long) -> Unit,
) {
    // One removeAction supplies both the trailing button label and the content of whichever dialog
    // opens.
    val removeAction = card.removeAction

    // The flag lives in remember, so it survives recomposition but not the loss of this
    // composition; every dialog button and outside dismissal set it back to false.
    val showRemoveAlert = remember { mutableStateOf(false) }

    Cell(
        style = Cell.Style.Outline(selected = false),
        onClick = {
            if (!showRemoveAlert.value) {
                // The trailing Remove button is given no click handler, so this cell tap is the
                // only place in this view that opens the dialog.
                showRemoveAlert.value = true
            }
        },
        leadingContent = {
            card.icon?.let {
                // The icon value is turned into a string and used as the Coil image model, drawn
                // at the theme's payment card icon size with no content description.
                AsyncImage(it.toString(), null, Modifier.size(TalroMexTheme.sizes.paymentCardIcon))
            }
        },
        content = {
            Title(text = card.title)
            val subtitleText = card.subtitle.text
            val subtitleColor = when (card.subtitle.color) {
                AccountPaymentCards.Section.Element.PaymentCard.Subtitle.Color.GRAY -> TalroMexTheme.colors.foregroundGray70
                AccountPaymentCards.Section.Element.PaymentCard.Subtitle.Color.RED -> TalroMexTheme.colors.foregroundRed60
            }
            Subtitle(text = subtitleText, color = subtitleColor)
        },
        trailingContent = {
            SecondaryXsButton(
                onClick = null,
                text = removeAction.title,
                colors = ButtonDefaults.colors(SecondaryButtonStyle.Red),
            )
        },
    )

    // Which dialog opens is decided each time it is shown, from the current removeAction.
    if (showRemoveAlert.value) {
        val errorAlert = removeAction.errorAlert

        // A non-null errorAlert takes precedence over the confirmation, so the card cannot be
        // removed from here; its single button only closes the dialog.
        if (errorAlert != null) {
            AlertDialog(
                containerColor = TalroMexTheme.colors.backgroundPlain,
                onDismissRequest = { showRemoveAlert.value = false },
                // The error alert has a single action, placed in the dismiss slot
                confirmButton = {},
                dismissButton = {
                    SecondaryMediumButton(
                        onClick = { showRemoveAlert.value = false },
                        text = errorAlert.actionTitle,
                        colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                    )
                },
                title = { Title(text = errorAlert.title) },
                text = { Text(text = errorAlert.body, style = TalroMexTheme.typography.bodyM) },
            )
        } else {
            // The confirm button clears the flag and then calls onRemove with paymentCardId;
            // cancel and outside dismissal only clear the flag, so nothing is removed.
            val confirmationAlert = removeAction.confirmationAlert
            AlertDialog(
                containerColor = TalroMexTheme.colors.backgroundPlain,
                onDismissRequest = { showRemoveAlert.value = false },
                confirmButton = {
                    SecondaryMediumButton(
                        onClick = {
                            showRemoveAlert.value = false
                            onRemove(card.paymentCardId)
                        },
                        text = confirmationAlert.successTitle,
                        colors = ButtonDefaults.colors(SecondaryButtonStyle.Red),
                    )
                },
                dismissButton = {
                    SecondaryMediumButton(
                        onClick = { showRemoveAlert.value = false },
                        text = confirmationAlert.cancelTitle,
                        colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                    )
                },
                title = { Title(text = confirmationAlert.title) },
                text = { Text(text = confirmationAlert.body, style = TalroMexTheme.typography.bodyM) },
            )
        }
    }
}

/**
 * Each optional line is drawn only when non-null, in the order preTitle, title, subtitle; if all
 * three are null, the outline cell is empty.
 */
@Composable
internal fun RowElementView(
    row: AccountPaymentCards.Section.Element.Row,
) {
    Cell(
        style = Cell.Style.Outline(selected = false),
        content = {
            row.preTitle?.let { Subtitle(text = it) }
            row.title?.let { Title(text = it) }
            row.subtitle?.let { Subtitle(text = it) }
        },
    )
}

/**
 * The sample card has errorAlert set to null, so tapping it opens the confirmation path;
 * confirming shows a Toast with the id -1111.
 */
@Composable
private fun PaymentCardElementViewPreview() {
    val context = LocalContext.current
    TalroMexThemePreview {
        PaymentCardElementView(
            card = AccountPaymentCards.Section.Element.PaymentCard(
                identifier = "payment-card-1",
                paymentCardId = -1111,
                removeAction = AccountPaymentCards.Section.Element.PaymentCard.RemoveAction(
                    confirmationAlert = AccountPaymentCards.Section.Element.PaymentCard.RemoveAction.ConfirmationAlert(
                        title = "Remove payment card",
                        body = "Are you sure you want to remove Visa ending in 0341?",
                        successTitle = "Remove",
                        cancelTitle = "Cancel",
                    ),
                    errorAlert = null,
                    title = "Remove",
                ),
                icon = null,
                subtitle = AccountPaymentCards.Section.Element.PaymentCard.Subtitle(
                    color = AccountPaymentCards.Section.Element.PaymentCard.Subtitle.Color.GRAY,
                    text = "Expires: 10/24",
                ),
                title = "Visa ending in 0341",
            ),
            onRemove = { Toast.makeText(context, "onDeletePaymentCardConfirmed($it)", Toast.LENGTH_SHORT).show() },
        )
    }
}
