/*
 * Builds the title slot of the top app bar as a composable that shows the view model's title in
 * the titleS typography style. The body object keeps only the view model and looks up the title
 * when it runs, so the lambda can be built before the title is known.
 */
package dk.talromex.screens.main

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.components.theme.TalroMexTheme

internal class RentalsTabViewRentalsTabViewClosure1x1Body(private val viewModel: RentalsTabViewModel) {
    /**
     * The title is read from viewModel.args on each recomposition.
     */
    @Composable
    operator fun invoke(`$this$TopAppBar`: TopAppBarTitleScope) {
        `$this$TopAppBar`.TopAppBarTitle(
            viewModel.args.title,
            style = TalroMexTheme.typography.titleS,
        )
    }
}

internal fun RentalsTabViewRentalsTabViewClosure1x1(viewModel: RentalsTabViewModel): @Composable (TopAppBarTitleScope) -> Unit {
    val body = RentalsTabViewRentalsTabViewClosure1x1Body(viewModel)
    // The returned lambda only forwards its scope to the body, so every call reaches the same
    // captured view model.
    return { p1 -> body(p1) }
}
