/*
 * Builds the composable title slot for the top app bar. It renders viewModel.args.title in the
 * theme's titleS style. A body class holds the view model, and the returned lambda only passes the
 * scope on to it.
 */
package dk.talromex.screens.main

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.components.theme.TalroMexTheme

internal class OfferRideTabViewOfferRideTabViewClosure1x1Body(
    private val viewModel: OfferRideTabViewModel
) {
    @Composable
    operator fun invoke(topAppBar: TopAppBarTitleScope) {
        topAppBar.TopAppBarTitle(viewModel.args.title, style = TalroMexTheme.typography.titleS)
    }
}

internal fun OfferRideTabViewOfferRideTabViewClosure1x1(viewModel: OfferRideTabViewModel): @Composable (TopAppBarTitleScope) -> Unit {
    val body = OfferRideTabViewOfferRideTabViewClosure1x1Body(viewModel)
    // The scope comes in as an ordinary parameter and is forwarded, so the body calls
    // TopAppBarTitle with that scope as receiver.
    return { p1 -> body(p1) }
}
