package dk.talromex.screens.main

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.components.theme.TalroMexTheme

internal class RentalsTabViewRentalsTabViewClosure1x1(private val viewModel: RentalsTabViewModel) :
    @Composable (TopAppBarTitleScope) -> Unit {
    /**
     * The title is read from viewModel.args on each recomposition.
     */
    @Composable
    override fun invoke(`$this$TopAppBar`: TopAppBarTitleScope) {
        `$this$TopAppBar`.TopAppBarTitle(
            viewModel.args.title,
            style = TalroMexTheme.typography.titleS,
        )
    }
}
