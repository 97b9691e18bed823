/*
 * Shows the review step of a rental contract: a Compose scaffold with a top bar, a fixed "next"
 * button and scrollable content, a modal sheet of text paragraphs, and view-binding helpers that
 * fill a layout with the contract's owner, car, mileage, fuel, damage, renter, extra driver and
 * rental period. State comes from the view model obtained through viewModels(), which ScreenView
 * hands to ScreenScaffold along with the screen messaging channel. BottomSheet shows or hides its
 * sheet as the content argument moves between null and non-null. showContents calls one helper per
 * section, and each helper reads one part of contents.rentalContractReviewContract.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract

import android.view.View

import androidx.compose.foundation.layout.imePadding

import androidx.activity.viewModels
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier

import com.google.accompanist.systemuicontroller.rememberSystemUiController

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.databinding.ActivityRentalContractReviewContractInnerContentsBinding
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.TextParagraphsScreenModalBottomSheet
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.LegacyDateAndTimeFormattingExtensions

import java.time.ZoneId

@AndroidEntryPoint
class RentalContractReviewContractActivity :
    Hilt_RentalContractReviewContractActivity<
        RentalContractReviewContractScreenArgs,
        RentalContractReviewContractScreenContents,
        RentalContractReviewContractViewModel,
        >() {
    /**
     * Supplies the args type as a runtime Class object, since the generic type parameter is erased
     * at runtime.
     */
    override val argsClass: Class<RentalContractReviewContractScreenArgs> =
        RentalContractReviewContractScreenArgs::class.java

    /**
     * Public so that helper classes in other files can read activity.viewModel; viewModels()
     * creates it lazily and keeps it across configuration changes.
     */
    public override val viewModel: RentalContractReviewContractViewModel by viewModels()

    companion object {
        /**
         * The top bar title; it captures nothing, so one instance serves every composition.
         */
        internal val TITLE: @Composable TopAppBarTitleScope.() -> Unit = {
            TopAppBarTitle(L10n.Rental.Contract.Steps.ReviewContract.title)
        }
    }

    @Composable
    override fun ScreenView() {
        // Remembered so it survives recomposition, and shared by the top bar and content so both
        // work from the same scroll position.
        val scrollState = rememberScrollState()
        val systemUiController = rememberSystemUiController()

        // imePadding keeps the scaffold above the soft keyboard while a field is being edited.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.imePadding(),
            topBar = RentalContractReviewContractActivityScreenViewClosure(scrollState, systemUiController, this),
            bottomBar = { screenStateWithContents ->
                val contents = screenStateWithContents.contents

                FixedButton(
                    RentalContractReviewContractActivityScreenViewClosure2x1(this@RentalContractReviewContractActivity),
                    L10n.Shared.next,
                    topContent = RentalContractReviewContractActivityScreenViewClosure2x2(contents),
                )
            },
            content = RentalContractReviewContractActivityScreenViewClosure3(scrollState, this),
        )
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    internal fun BottomSheet(content: RentalContractReviewContractScreenContents.BottomSheetContent?) {
        // skipPartiallyExpanded = true makes the sheet open straight to full height, with no
        // half-expanded stop.
        val modalBottomSheetState =
            rememberModalBottomSheetState(
                skipPartiallyExpanded = true,
            )

        // Only ParagraphItems composes a sheet here; any other non-null content kind composes
        // nothing, even though the effect below still calls show().
        if (content is RentalContractReviewContractScreenContents.BottomSheetContent.ParagraphItems) {
            // Dismissing the sheet reports back through viewModel.onBottomSheetClosed(), and
            // tapping a link opens a web view screen with that URL.
            TextParagraphsScreenModalBottomSheet(
                { viewModel.onBottomSheetClosed() },
                modalBottomSheetState,
                null,
                content.paragraphs,
                { url ->
                    navigate(
                        ScreenNavigation.Start(
                            SimpleTalroMexWebViewScreenArgs("", url),
                        ),
                    )
                },
            )
        }

        // Show the sheet while there is content, hide it otherwise
        LaunchedEffect(content) {
            // The effect is keyed on content, so a new value cancels an animation still running
            // for the old value and starts show() or hide() afresh.
            if (content != null) {
                modalBottomSheetState.show()
            } else {
                modalBottomSheetState.hide()
            }
        }
    }

    /**
     * The caller owns the binding and the damage adapter; this only pushes values into the views
     * and never reads them back.
     */
    internal fun ActivityRentalContractReviewContractInnerContentsBinding.showContents(
        contents: RentalContractReviewContractScreenContents,
        rentalContractReviewContractDamageAdapter: RentalContractReviewContractDamageAdapter,
    ) {
        val rentalContractReviewContract = contents.rentalContractReviewContract
        // GONE removes the notice from the layout entirely instead of leaving an empty gap.
        agreementNoticeCell.visibility =
            if (rentalContractReviewContract.showAgreementAlert) View.VISIBLE else View.GONE
        showOwner(contents)
        showCar(contents)
        showMileage(contents)
        showFuel(contents)
        showDamage(contents, rentalContractReviewContractDamageAdapter)
        showRenter(contents)
        showExtraDriver(contents)
        showRentalDetails(contents)
    }

    private fun ActivityRentalContractReviewContractInnerContentsBinding.showOwner(
        contents: RentalContractReviewContractScreenContents,
    ) {
        val owner = contents.rentalContractReviewContract.owner
        ownerNameCell.setText(owner.name)
        ownerPhoneCell.setText(owner.mobile)
        ownerEmailCell.setText(owner.email)
    }

    private fun ActivityRentalContractReviewContractInnerContentsBinding.showCar(
        contents: RentalContractReviewContractScreenContents,
    ) {
        val car = contents.rentalContractReviewContract.car
        carModelCell.setText(car.model)
        carRegistrationNumberCell.setText(car.registrationNumber)
        carFuelTypeCell.setText(car.fuelType)
    }

    private fun ActivityRentalContractReviewContractInnerContentsBinding.showMileage(
        contents: RentalContractReviewContractScreenContents,
    ) {
        val mileage = contents.rentalContractReviewContract.mileage
        currentMileageCell.setText(mileage.current)
        includedMileageCell.setText(mileage.included)
    }

    private fun ActivityRentalContractReviewContractInnerContentsBinding.showFuel(
        contents: RentalContractReviewContractScreenContents,
    ) {
        val fuel = contents.rentalContractReviewContract.fuel
        initialFuelLevelCell.setText(fuel.current)
    }

    private fun ActivityRentalContractReviewContractInnerContentsBinding.showDamage(
        contents: RentalContractReviewContractScreenContents,
        rentalContractReviewContractDamageAdapter: RentalContractReviewContractDamageAdapter,
    ) {
        val damages = contents.rentalContractReviewContract.damages
        // With no damages the adapter's items are left unchanged, so it keeps its last list, which
        // stays hidden behind the GONE list view.
        if (damages.isNotEmpty()) {
            rentalContractReviewContractDamageAdapter.items = damages
            damageListView.visibility = View.VISIBLE
            noDamageCell.visibility = View.GONE
        } else {
            damageListView.visibility = View.GONE
            noDamageCell.visibility = View.VISIBLE
        }
    }

    private fun ActivityRentalContractReviewContractInnerContentsBinding.showRenter(
        contents: RentalContractReviewContractScreenContents,
    ) {
        val renter = contents.rentalContractReviewContract.renter
        renterNameCell.setText(renter.name)
        renterAddressCell.setText(renter.address)
        renterPhoneCell.setText(renter.mobile)
        renterEmailCell.setText(renter.email)
        renterDriversLicenseNumberCell.setText(renter.driversLicenseNumber)
    }

    private fun ActivityRentalContractReviewContractInnerContentsBinding.showExtraDriver(
        contents: RentalContractReviewContractScreenContents,
    ) {
        val extraDriver = contents.rentalContractReviewContract.extraDriver
        // A null extra driver hides the whole section but leaves the name and licence cells
        // holding any earlier text.
        if (extraDriver != null) {
            extraDriverNameCell.setText(extraDriver.name)
            extraDriverDriversLicenceNumberCell.setText(extraDriver.driversLicenseNumber)
            extraDriverLayout.visibility = View.VISIBLE
        } else {
            extraDriverLayout.visibility = View.GONE
        }
    }

    private fun ActivityRentalContractReviewContractInnerContentsBinding.showRentalDetails(
        contents: RentalContractReviewContractScreenContents,
    ) {
        val rentalDetails = contents.rentalContractReviewContract.rentalDetails
        // with() brings the formatting extensions into scope; both instants are converted in the
        // device's current zone, so the same contract shows different clock times on devices set
        // to different zones.
        with(LegacyDateAndTimeFormattingExtensions) {
            rentalDetailsRentalStartDateTimeCell.setText(
                rentalDetails.start.toLocalizedDateTime(ZoneId.systemDefault()).toPresentationString())
            rentalDetailsRentalEndDateTimeCell.setText(
                rentalDetails.end.toLocalizedDateTime(ZoneId.systemDefault()).toPresentationString())
        }
    }
}
