/*
 * Builds the top bar's navigation slot: a body class holds the activity and renders a back action,
 * labelled with the shared "back" text, inside the scope the bar provides. The factory wraps that
 * body in a composable lambda of the slot's function type. Running inside with(activity) puts the
 * activity's members in scope for the call.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract

import androidx.compose.runtime.Composable

import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.utils.L10n

internal class RentalContractReviewContractActivityScreenViewClosure1x1Body(
    private val activity: RentalContractReviewContractActivity,
) {
    @Composable
    operator fun invoke(scope: TopAppBarNavigationActionsScope) {
        with(activity) {
            scope.ScreenNavigationAction(
                asset = Assets.Navigation.TopBar.back,
                label = L10n.Shared.back,
            )
        }
    }
}

/**
 * Creates one body per call, capturing the activity, and returns a lambda that forwards the scope
 * to it.
 */
internal fun RentalContractReviewContractActivityScreenViewClosure1x1(activity: RentalContractReviewContractActivity): @Composable (TopAppBarNavigationActionsScope) -> Unit {
    val body = RentalContractReviewContractActivityScreenViewClosure1x1Body(activity)
    return { p1 -> body(p1) }
}
