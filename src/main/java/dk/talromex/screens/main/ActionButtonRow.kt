/*
 * Emits one secondary medium button per rental ad action inside the caller's ButtonRowScope, in
 * the order of the actions list. Each click goes to the view model's RentalAdActionClick together
 * with the shared pending-delete state. The button text comes from the action's title and its
 * style from the action's color.
 */
package dk.talromex.screens.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import dk.talromex.backend.model.domain.users.UserRentalAds
import dk.talromex.components.composables.buttons.ButtonRowScope
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle

/**
 * One button per action of the rental ad, coloured by the action's color.
 */
internal class ActionButtonRow(
    private val rentalAd: UserRentalAds.Section.RentalAd,
    private val viewModel: YourCarsTabViewModel,
    private val confirmDeleteListingForIdDelegate: MutableState<Long?>,
) {
    @Composable
    operator fun invoke(buttonRowScope: ButtonRowScope) {
        rentalAd.actions.forEach { action ->
            buttonRowScope.SecondaryMediumButton(
                onClick = viewModel.RentalAdActionClick(action, confirmDeleteListingForIdDelegate),
                text = action.title,
                colors = ButtonDefaults.colors(
                    style = when (action.color) {
                        // With no else branch, this when must cover every Color, so a new Color
                        // value won't compile until it is mapped here.
                        UserRentalAds.Section.RentalAd.Action.Color.DELETE -> SecondaryButtonStyle.Red
                        UserRentalAds.Section.RentalAd.Action.Color.BLUE -> SecondaryButtonStyle.Blue
                    },
                ),
            )
        }
    }
}
