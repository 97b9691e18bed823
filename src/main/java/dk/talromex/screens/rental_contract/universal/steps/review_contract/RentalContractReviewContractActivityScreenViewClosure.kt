/*
 * Builds the top app bar for the review-contract screen from the current screen state. The factory
 * function creates one body object that holds the scroll state, the system UI controller and the
 * activity. It returns a composable lambda that passes both of its arguments to that body on each
 * call. The body reads the contents, which may be absent, and hands them with the activity to the
 * bar's navigation and action slots.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenState
import com.google.accompanist.systemuicontroller.SystemUiController
import androidx.compose.foundation.ScrollState

internal class RentalContractReviewContractActivityScreenViewClosureBody(
    private val scrollState: ScrollState,
    private val systemUiController: SystemUiController,
    private val activity: RentalContractReviewContractActivity,
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope, screenState: ScreenState<RentalContractReviewContractScreenContents>) {
        // This is null while the state carries no contents. It is passed on unchanged, so the
        // actions slot must cope with null.
        val contents = screenState.contentsOrNull()

        TopAppBar(
            title = RentalContractReviewContractActivity.TITLE,
            scrollState = scrollState,
            systemUiController = systemUiController,
            navigationIcon = RentalContractReviewContractActivityScreenViewClosure1x1(activity),
            actions = RentalContractReviewContractActivityScreenViewClosure1x2(contents, activity),
        )
    }
}

internal fun RentalContractReviewContractActivityScreenViewClosure(scrollState: ScrollState, systemUiController: SystemUiController, activity: RentalContractReviewContractActivity): @Composable (ColumnScope, ScreenState<RentalContractReviewContractScreenContents>) -> Unit {
    val body = RentalContractReviewContractActivityScreenViewClosureBody(scrollState, systemUiController, activity)
    // The body is built once per factory call and shared by every invocation of the returned
    // lambda.
    return { p1, p2 -> body(p1, p2) }
}
