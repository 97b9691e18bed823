/*
 * Renders a list of user rental actions as a full-width row of buttons and calls back with
 * whichever action was tapped. Each action's color picks the button kind: white gives a secondary
 * blue-styled button, green and blue give a primary blue-styled button, and any other color gives
 * nothing. Contract actions with the keyless icon also show a keyless image.
 */
package dk.talromex.screens.composables.rental

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import dk.talromex.backend.model.domain.users.UserRentalAction
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.buttons.ButtonRow
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.theme.TalroMexTheme

@Composable
fun UserRentalActionsView(
    actions: List<UserRentalAction>,
    onUserRentalActionClicked: (UserRentalAction) -> Unit
) {
    // An empty list emits nothing at all, not even an empty button row.
    if (actions.isNotEmpty()) {
        ButtonRow(Modifier.fillMaxWidth()) {
            for (action in actions) {
                // Only contract actions carry an icon
                val icon = (action as? UserRentalAction.Contract)?.icon
                // Any color besides white, green and blue falls to the empty else branch, so that
                // action is left out of the row with no button.
                when (action.color) {
                    UserRentalAction.Color.WHITE -> SecondaryMediumButton(
                        { onUserRentalActionClicked(action) },
                        action.title,
                        ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                        { tint ->
                            if (icon == UserRentalAction.Contract.Icon.KEYLESS) {
                                // Tinted with the tint the secondary button passes in, so the
                                // image follows the button's content color. Non-contract actions
                                // and other icons leave the icon slot empty.
                                Image(
                                    painterResource(Assets.Account.keyless.drawableResId),
                                    null,
                                    colorFilter = ColorFilter.tint(tint)
                                )
                            }
                        }
                    )
                    // Green and blue render identically because both use PrimaryButtonStyle.Blue.
                    UserRentalAction.Color.GREEN,
                    UserRentalAction.Color.BLUE -> PrimaryMediumButton(
                        { onUserRentalActionClicked(action) },
                        action.title,
                        ButtonDefaults.colors(PrimaryButtonStyle.Blue),
                        icon = { _ ->
                            if (icon == UserRentalAction.Contract.Icon.KEYLESS) {
                                // The supplied tint is ignored here, so the image always uses the
                                // theme's foregroundGray0 whatever state the primary button is in.
                                Image(
                                    painterResource(Assets.Account.keyless.drawableResId),
                                    null,
                                    colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray0)
                                )
                            }
                        }
                    )
                    else -> {}
                }
            }
        }
    }
}
