/*
 * Composable main content for the lock step. It is a scrolling column that hosts an inflated
 * view-binding layout of four checkboxes, followed by the lock confirmation dialog and the
 * support-phone bottom sheet. Each checkbox reports its change to the activity's view model. The
 * activity's showContents pushes the current contents back into the views. The factory captures
 * the scroll state and the activity in a body object and returns a three-argument composable
 * lambda.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.databinding.ActivityRentalContractLockGsmInnerContentsBinding
import dk.talromex.screens.ScreenState

internal class RentalContractLockGsmActivityScreenViewClosure3Body(
    private val scrollState: ScrollState,
    private val activity: RentalContractLockGsmActivity
) {
    @Composable
    operator fun invoke(
        scaffoldScope: BoxScope,
        innerPaddingModifier: PaddingValues,
        screenStateWithContents: ScreenState.ScreenStateWithContents<RentalContractLockGsmScreenContents>
    ) {
        // This slot receives ScreenStateWithContents, so contents can be read directly here
        // without a null check.
        val contents = screenStateWithContents.contents
        // Modifier order matters here. The background comes before the size and padding, so it
        // fills the whole area, including the scaffold's inner padding. The padding comes before
        // verticalScroll, so the padding stays fixed while only the inner content scrolls.
        val modifier = Modifier
            .background(TalroMexTheme.colors.backgroundPlain)
            .fillMaxSize()
            .padding(innerPaddingModifier)
            .verticalScroll(scrollState)
        Column(modifier = modifier) {
            // The factory lambda runs when the view is inflated, so the four listeners are
            // attached once per inflation. The update lambda runs after inflation and again on
            // recompositions, pushing the captured contents into the views through showContents.
            AndroidViewBinding(
                // Inflates the checklist layout and forwards each checkbox change to the view model
                { layoutInflater, parent, attachToParent ->
                    val viewBinding = ActivityRentalContractLockGsmInnerContentsBinding.inflate(layoutInflater, parent, attachToParent)
                    // Method references bind to the view model instance that is read when the
                    // factory runs.
                    viewBinding.carIsCleanCheckboxCell.checkedChangeListener = activity.viewModel::onCarIsCleanCheckedChanged
                    viewBinding
                        .nothingInCarCheckboxCell
                        .checkedChangeListener = activity.viewModel::onNothingInCarCheckedChanged
                    viewBinding
                        .gloveCompartmentCheckboxCell
                        .checkedChangeListener = activity.viewModel::onGloveCompartmentCheckedChanged
                    viewBinding
                        .outsideTheCarCheckboxCell
                        .checkedChangeListener = activity.viewModel::onOutsideTheCarCheckedChanged
                    viewBinding
                },
                update = { with(activity) { showContents(contents) } }
            )
        }
        // Both the dialog and the bottom sheet are composed outside the scrolling Column, so they
        // are not part of the scrolled content.
        activity.ConfirmCarIsLockedDialog(contents, activity.viewModel)
        activity.SupportPhoneBlockerTextBottomSheet(contents.supportPhoneBlocker)
    }
}

internal fun RentalContractLockGsmActivityScreenViewClosure3(scrollState: ScrollState, activity: RentalContractLockGsmActivity): @Composable (BoxScope, PaddingValues, ScreenState.ScreenStateWithContents<RentalContractLockGsmScreenContents>) -> Unit {
    val body = RentalContractLockGsmActivityScreenViewClosure3Body(scrollState, activity)
    return { p1, p2, p3 -> body(p1, p2, p3) }
}
