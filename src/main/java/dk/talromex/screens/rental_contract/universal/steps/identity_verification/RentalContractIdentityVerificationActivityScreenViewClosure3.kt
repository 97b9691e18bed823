/*
 * Builds the scrollable main content of the identity verification screen. The factory captures the
 * scroll state and activity and returns a three-argument composable lambda. That lambda always
 * receives a screen state that carries contents. The body embeds an XML view-binding layout with
 * five checked cells, and each cell reports its changes to the activity's view model. The activity
 * fills that layout from the contents, and the support phone blocker bottom sheet is shown
 * afterwards.
 */
package dk.talromex.screens.rental_contract.universal.steps.identity_verification

import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.BoxScope
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.databinding.ActivityRentalContractIdentityVerificationInnerContentsBinding
import dk.talromex.screens.ScreenState

// Scrollable screen body hosting the view binding contents and the support phone blocker sheet
internal class RentalContractIdentityVerificationActivityScreenViewClosure3Body(
    private val scrollState: ScrollState,
    private val activity: RentalContractIdentityVerificationActivity
) {

    @Composable
    operator fun invoke(
        screenScaffoldScope: BoxScope,
        innerPaddingModifier: PaddingValues,
        screenStateWithContents: ScreenState.ScreenStateWithContents<RentalContractIdentityVerificationScreenContents>,
    ) {
        val contents = screenStateWithContents.contents

        // Background and fillMaxWidth are applied before padding, so the background also covers
        // the scaffold's padded edges. Scrolling is applied last, inside that padding.
        Column(
            modifier = Modifier
                .background(TalroMexTheme.colors.backgroundPlain)
                .fillMaxWidth()
                .padding(innerPaddingModifier)
                .verticalScroll(scrollState)
        ) {
            // The factory runs only when the binding is inflated, so the listeners are attached
            // once. The update block runs after inflation and again on recomposition, and it
            // pushes the latest contents into the views.
            AndroidViewBinding(
                factory = { inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean ->
                    ActivityRentalContractIdentityVerificationInnerContentsBinding
                        .inflate(inflater, parent, attachToRoot).apply {
                            // Each cell's listener is a method reference to its own view model
                            // handler, so a toggle goes straight to the view model.
                            driverNameCell.checkedChangeListener = activity.viewModel::onDriverLicenseNameChecked
                            driverLicenseNumberCell.checkedChangeListener = activity.viewModel::onDriverLicenseNumberChecked
                            extraDriverNameCell.checkedChangeListener = activity.viewModel::onExtraDriverLicenseNameChecked
                            extraDriverLicenseNumberCell.checkedChangeListener = activity.viewModel::onExtraDriverLicenseNumberChecked
                            driverAgesCell.checkedChangeListener = activity.viewModel::onDriverAgeChecked
                        }
                },
                update = {
                    with(activity) { showContents(contents) }
                }
            )
        }
        // This is called after the Column as its sibling, so the sheet is not part of the scrolled
        // content.
        activity.SupportPhoneBlockerTextBottomSheet(contents.supportPhoneBlocker)
    }
}

internal fun RentalContractIdentityVerificationActivityScreenViewClosure3(scrollState: ScrollState, activity: RentalContractIdentityVerificationActivity): @Composable (BoxScope, PaddingValues, ScreenState.ScreenStateWithContents<RentalContractIdentityVerificationScreenContents>) -> Unit {
    val body = RentalContractIdentityVerificationActivityScreenViewClosure3Body(scrollState, activity)
    return { p1, p2, p3 -> body(p1, p2, p3) }
}
