/*
 * Shows the final rental contract step as a screen whose only visible parts are a blue background
 * and a full-width primary button pinned in the bottom slot. The button title comes from the
 * loaded step contents, and taps are passed to the view model, which decides where to go next. The
 * main content slot is left empty.
 */
package dk.talromex.screens.rental_contract.universal.steps.complete

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.defaults.PrimaryButtonColors
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.composables.ScreenScaffold
import androidx.compose.ui.graphics.Color as H_2
import androidx.compose.foundation.layout.systemBarsPadding

class RentalContractCompleteActivity : Hilt_RentalContractCompleteActivity<
    RentalContractCompleteScreenArgs,
    RentalContractCompleteScreenContents,
    RentalContractCompleteViewModel>() {

    /**
     * Supplies the argument class as a runtime object, because generic type parameters such as the
     * args type are erased at runtime.
     */
    override val argsClass: Class<RentalContractCompleteScreenArgs> = RentalContractCompleteScreenArgs::class.java

    /**
     * viewModels() creates the view model lazily on first access and keeps it across configuration
     * changes.
     */
    override val viewModel: RentalContractCompleteViewModel by viewModels()

    @Composable
    override fun ScreenScope.ScreenView() {
        ScreenScaffold(
            viewModel = viewModel,
            modifier = Modifier.background(
                    color = TalroMexTheme.colors.backgroundBlue10,
                ).systemBarsPadding(),
            bottomBar = {
                PrimaryMediumButton(
                    onClick = { viewModel.onActionButtonClicked() },
                    text = it.contents.rentalContractComplete.actionTitle,
                    colors = PrimaryButtonColors(
                        backgroundColor = TalroMexTheme.colors.backgroundBlue60,
                        textColor = TalroMexTheme.colors.foregroundGray0,
                    ),
                    modifier = Modifier.padding(
                        horizontal = SpacingTokens.spacing4,
                        vertical = SpacingTokens.spacing2,
                    ),
                    fillMaxWidth = true,
                )
            },
            containerColor = H_2.Transparent,
        ) { _, _ ->
        }
    }
}
