/*
 * Builds the top bar's actions slot: a body class holds the possibly null screen contents and the
 * activity, and renders the shared rental-contract step actions with the contents' menu actions
 * and the activity's view model. The factory wraps that body in a composable lambda that forwards
 * the scope, matching the navigation slot's pattern.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract

import androidx.compose.runtime.Composable

import dk.talromex.components.composables.TopAppBarActionsScope
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepTopBarActions

internal class RentalContractReviewContractActivityScreenViewClosure1x2Body(
    private val contents: RentalContractReviewContractScreenContents?,
    private val activity: RentalContractReviewContractActivity,
) {
    @Composable
    operator fun invoke(scope: TopAppBarActionsScope) {
        scope.RentalContractStepTopBarActions(
            menuActions = contents?.menuActions,
            viewModel = activity.viewModel,
        )
    }
}

/**
 * Creates the body once per call, so the lambda keeps the contents it was given until the factory
 * is called again with newer contents.
 */
internal fun RentalContractReviewContractActivityScreenViewClosure1x2(contents: RentalContractReviewContractScreenContents?, activity: RentalContractReviewContractActivity): @Composable (TopAppBarActionsScope) -> Unit {
    val body = RentalContractReviewContractActivityScreenViewClosure1x2Body(contents, activity)
    return { p1 -> body(p1) }
}
