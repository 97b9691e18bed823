/*
 * Renders the review-damage screen's top app bar from the screen's column scope and current state.
 * The bar receives the shared list state, the system UI controller, a back navigation action built
 * in the activity's scope, and step actions that report to the view model. The factory captures
 * the list state, controller and activity once in a body object and returns a two-argument
 * composable lambda that delegates to it.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_damage

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.google.accompanist.systemuicontroller.SystemUiController
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenState
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepTopBarActions
import dk.talromex.utils.L10n

internal class RentalContractReviewDamageActivityScreenViewClosureBody(
	private val lazyListState: LazyListState,
	private val systemUiController: SystemUiController,
	private val activity: RentalContractReviewDamageActivity
) {
	@Composable
	operator fun invoke(columnScope: ColumnScope, screenState: ScreenState<RentalContractReviewDamageScreenContents>) {
		// When there are no contents yet, null menu actions are passed on to the step top-bar
		// actions.
		val contents = screenState.contentsOrNull()
		TopAppBar(
			`ComposableSingletons$RentalContractReviewDamageActivityKt`.`lambda$-276568528`,
			lazyListState = lazyListState,
			systemUiController = systemUiController,
			navigationActions = {
				with(activity) {
					ScreenNavigationAction(
						Assets.Navigation.TopBar.back,
						L10n.Shared.back
					)
				}
			},
			actions = {
				RentalContractStepTopBarActions(
					contents?.menuActions,
					activity.viewModel
				)
			}
		)
	}
}

internal fun RentalContractReviewDamageActivityScreenViewClosure(lazyListState: LazyListState, systemUiController: SystemUiController, activity: RentalContractReviewDamageActivity): @Composable (ColumnScope, ScreenState<RentalContractReviewDamageScreenContents>) -> Unit {
    val body = RentalContractReviewDamageActivityScreenViewClosureBody(lazyListState, systemUiController, activity)
    return { p1, p2 -> body(p1, p2) }
}
