/*
 * The ridesharing search tab: one cell each for the query's origin, destination and departure,
 * each opening its picker, and a button that searches with the query.
 */
package dk.talromex.screens.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.systemuicontroller.SystemUiController
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarActionsScope
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n

/**
 * Runs inside ScreenScaffold, which gets the view model and the top bar. The content lambda
 * receives the scaffold's inner padding and the state with contents, and its contents feed every
 * cell.
 */
@Composable
fun ScreenScope.SearchRidesharingTabView(
    avatarMenuAction: @Composable TopAppBarActionsScope.() -> Unit,
    systemUiController: SystemUiController,
    viewModel: SearchRidesharingTabViewModel,
) = ScreenScaffold(
    viewModel = viewModel,
    topBar = {
        TopAppBar(
            modifier = Modifier.statusBarsPadding(),
            systemUiController = systemUiController,
            actions = avatarMenuAction,
        )
    },
) { innerPadding, screenStateWithContents ->
    val contents = screenStateWithContents.contents
    // Background comes before padding, so the plain colour also fills the inset area that
    // innerPadding leaves around the cells and button.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(TalroMexTheme.colors.backgroundPlain)
            .padding(innerPadding),
    ) {
        // An inner Column stacks the three cells together, and the button follows after the group.
        Column {
            // Each cell pairs an onClick closure built from viewModel with a content closure built
            // from contents. Taps reach the view model, and the cell shows what the current
            // contents hold.
            Cell(
                style = Cell.Style.Regular(),
                onClick = SearchRidesharingTabViewSearchRidesharingTabViewClosure2x1x1x1(viewModel),
                content = SearchRidesharingTabViewSearchRidesharingTabViewClosure2x1x1x2(contents),
            )
            Cell(
                style = Cell.Style.Regular(),
                onClick = SearchRidesharingTabViewSearchRidesharingTabViewClosure2x1x1x3(viewModel),
                content = SearchRidesharingTabViewSearchRidesharingTabViewClosure2x1x1x4(contents),
            )
            // Cells appear in the order they are declared, so moving a Cell call moves it on
            // screen; keep each onClick and content pair together.
            Cell(
                style = Cell.Style.Regular(),
                onClick = SearchRidesharingTabViewSearchRidesharingTabViewClosure2x1x1x5(viewModel),
                content = SearchRidesharingTabViewSearchRidesharingTabViewClosure2x1x1x6(contents),
            )
        }
        // The arguments are positional: a click closure built from viewModel, the localized search
        // title, blue primary colours and spacing4 padding. fillMaxWidth stretches the button
        // across the column.
        PrimaryMediumButton(
            SearchRidesharingTabViewSearchRidesharingTabViewClosure2x1x1x7(viewModel),
            L10n.Ride.Search.title,
            ButtonDefaults.colors(PrimaryButtonStyle.Blue),
            Modifier.padding(SpacingTokens.spacing4),
            fillMaxWidth = true,
        )
    }
}
