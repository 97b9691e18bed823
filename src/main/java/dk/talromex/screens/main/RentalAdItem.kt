/*
 * Composes one rental ad row of a lazy list: a Cell with title, subtitle and action buttons,
 * followed by an AlertDialog shown only while a delete is pending. The pending listing id lives in
 * a remembered MutableState per item. The action buttons receive it and can set it, while the
 * dialog's buttons and dismiss handler clear it.
 */
package dk.talromex.screens.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import dk.talromex.backend.model.domain.users.UserRentalAds
import dk.talromex.components.composables.AlertDialog
import dk.talromex.components.composables.Cell
import dk.talromex.components.theme.TalroMexTheme

/**
 * A rental ad cell, plus the delete confirmation dialog while a delete is pending.
 */
class RentalAdItem(
    private val items: List<UserRentalAds.Section.RentalAd>,
    private val viewModel: YourCarsTabViewModel,
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        val rentalAd = items[index]
        val confirmDeleteListingForIdDelegate = remember { mutableStateOf<Long?>(null) }
        val confirmDeleteListingForId by confirmDeleteListingForIdDelegate
        Cell(
            style = Cell.Style.Regular(),
            onClick = rentalAd.id?.toLong()?.let {
                RentalAdClick(viewModel, it)
            },
            title = { RentalAdTitle(rentalAd)() },
            subtitle = { RentalAdSubtitle(rentalAd)() },
            bottomContent = { ActionButtonCell(rentalAd, viewModel, confirmDeleteListingForIdDelegate)() },
        )
        // Copying the delegated value to a local lets the compiler smart-cast it to a non-null
        // Long for the buttons.
        val confirmDeleteListingForIdValue = confirmDeleteListingForId
        if (confirmDeleteListingForIdValue != null) {
            val backgroundPlain = TalroMexTheme.colors.backgroundPlain
            AlertDialog(
                onDismissRequest = remember { ConfirmDeleteDismiss(confirmDeleteListingForIdDelegate) },
                confirmButton = {
                    ConfirmDeleteButton(viewModel, confirmDeleteListingForIdValue, confirmDeleteListingForIdDelegate)()
                },
                dismissButton = {
                    CancelDeleteButton(confirmDeleteListingForIdDelegate)()
                },
                title = { DeleteListingDialogTitle() },
                containerColor = backgroundPlain,
            )
        }
    }
}
