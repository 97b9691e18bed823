/*
 * Shows the identity verification step of a rental contract and lets the user supply a photo of
 * the driver's license. ScreenView builds the scaffold with a top bar, a content area and a bottom
 * "next" button whose enabled state comes from the screen logic. showContents fills the inner view
 * binding from the current contents and picks the license image source. Tapping the image cell
 * opens a hint dialog or a retake menu, and both start the select picture flow through the view
 * model. The result of that flow comes back through handleActivityResult and goes to
 * onDriverLicenseImageSelected.
 */
package dk.talromex.screens.rental_contract.universal.steps.identity_verification

import androidx.compose.ui.Modifier
import androidx.compose.foundation.rememberScrollState
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import androidx.compose.foundation.layout.imePadding
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.Composable
import com.fasterxml.jackson.module.kotlin.readValue
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.R
import dk.talromex.components.composables.FixedButton
import dk.talromex.databinding.ActivityRentalContractIdentityVerificationInnerContentsBinding
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult
import dk.talromex.utils.ImageHelper
import dk.talromex.utils.L10n
import dk.talromex.utils.functions.showPopupMenu
import java.io.File
import okhttp3.HttpUrl.Companion.toHttpUrl

@AndroidEntryPoint
class RentalContractIdentityVerificationActivity :
    Hilt_RentalContractIdentityVerificationActivity<
        RentalContractIdentityVerificationScreenArgs,
        RentalContractIdentityVerificationScreenContents,
        RentalContractIdentityVerificationViewModel,
        >() {
    override val argsClass: Class<RentalContractIdentityVerificationScreenArgs> =
        RentalContractIdentityVerificationScreenArgs::class.java

    override val viewModel: RentalContractIdentityVerificationViewModel by viewModels()

    @Composable
    override fun ScreenView() {
        val scrollState = rememberScrollState()
        val systemUiController = rememberSystemUiController()
        ScreenScaffold(
            viewModel,
            screenMessagingManager.messageChannel,
            Modifier.imePadding(),
            topBar = RentalContractIdentityVerificationActivityScreenViewClosure(
                scrollState,
                systemUiController,
                this
            ),
            bottomBar = { screenStateWithContents ->
                with(RentalContractIdentityVerificationScreenLogic) {
                    // canProceed is read inside the screen logic's scope, so it resolves as a
                    // member extension there. Its value only controls whether the next button is
                    // enabled.
                    screenStateWithContents.canProceed
                }.let { enabled ->
                    FixedButton(
                        RentalContractIdentityVerificationActivityScreenViewClosure2x1(this@RentalContractIdentityVerificationActivity),
                        L10n.Shared.next,
                        startContent = RentalContractIdentityVerificationActivityScreenViewClosure2x2(
                            screenStateWithContents.contents
                        ),
                        enabled = enabled
                    )
                }
            },
            content = RentalContractIdentityVerificationActivityScreenViewClosure3(scrollState, this)
        )
    }

    /**
     * The license image source is chosen in order: a local file path from contents, then the
     * remote picture from the contract, then the placeholder. For example, with a file path and a
     * remote URL both set, the local file is shown. Each branch sets its own click listener, so
     * every call replaces the tap behaviour to match the current image state.
     */
    fun ActivityRentalContractIdentityVerificationInnerContentsBinding.showContents(contents: RentalContractIdentityVerificationScreenContents) {
        // License picture:
        contents.driverLicenseImageFilePath?.let { filePath ->
            with(ImageHelper) { driverLicenseImageView.loadImage(File(filePath.toString())) }
            driverLicenseImageView.visibility = View.VISIBLE
            driverLicenseImagePlaceholder.visibility = View.GONE

            driverLicenseImageCell.setOnClickListener { showReplaceCameraPictureDialog() }
        } ?: contents.rentalContractIdentityVerification.driversLicensePicture?.let {
            with(ImageHelper) { driverLicenseImageView.loadImage(it.toString().toHttpUrl()) }
            driverLicenseImageView.visibility = View.VISIBLE
            driverLicenseImagePlaceholder.visibility = View.GONE

            driverLicenseImageCell.setOnClickListener { showReplaceCameraPictureDialog() }
        } ?: run {
            driverLicenseImageView.visibility = View.GONE
            driverLicenseImagePlaceholder.visibility = View.VISIBLE

            driverLicenseImageCell.setOnClickListener { showFrontSideLicenseHintDialog() }
        }
        driverLicenseImageSectionFooter.setText(contents.rentalContractIdentityVerification.driversLicensePictureFooter)
        driverNameCell.setTitle(contents.rentalContractIdentityVerification.name)
        // Checked states are applied with doNotNotifyListener set, so restoring them from contents
        // is not passed on as a user toggle.
        driverNameCell.setChecked(
            contents.validationChecked.driverLicenseName,
            doNotNotifyListener = true
        )
        driverLicenseNumberCell.setTitle(contents.rentalContractIdentityVerification.driversLicenseNumber)
        driverLicenseNumberCell.setChecked(
            contents.validationChecked.driverLicenseNumber,
            doNotNotifyListener = true
        )
        contents.rentalContractIdentityVerification.extraDriver.let { extraDriver ->
            extraDriverNameCell.setTitle(extraDriver?.name)
            // The extra driver flags are nullable, and null is shown as unchecked.
            extraDriverNameCell.setChecked(
                contents.validationChecked.extraDriverLicenseName ?: false,
                doNotNotifyListener = true
            )
            extraDriverLicenseNumberCell.setTitle(extraDriver?.driversLicenseNumber)
            extraDriverLicenseNumberCell.setChecked(
                contents.validationChecked.extraDriverLicenseNumber ?: false,
                doNotNotifyListener = true
            )
            // With no extra driver, the titles above are set to null and the whole block is
            // hidden.
            extraDriverLicenseDetailsLayout.visibility =
                if (contents.rentalContractIdentityVerification.extraDriver != null) View.VISIBLE else View.GONE
        }
        driverAgesCell.setSubtitle(contents.rentalContractIdentityVerification.ageCheckDescription)
        driverAgesCell.setChecked(
            contents.validationChecked.driverAge,
            doNotNotifyListener = true
        )
    }

    private fun ActivityRentalContractIdentityVerificationInnerContentsBinding.showFrontSideLicenseHintDialog() {
        // The dialog cannot be cancelled, so the only way out is OK, and OK always starts the
        // picture flow.
        AlertDialog.Builder(root.context, R.style.TalromexTheme_AlertDialog)
            .setMessage(L10n.Rental.Contract.Steps.IdentityVerification.DriversLicensePicture.alert)
            .setPositiveButton(L10n.Shared.ok) { _, _ ->
                viewModel.onStartSelectPictureFlow()
            }.setCancelable(false)
            .show()
    }

    private fun ActivityRentalContractIdentityVerificationInnerContentsBinding.showReplaceCameraPictureDialog() {
        // The menu has a single retake entry, so selecting any item restarts the picture flow,
        // anchored to the image view.
        root.context.showPopupMenu(
            listOf(L10n.Rental.Contract.Steps.IdentityVerification.DriversLicensePicture.retake),
            anchorCell = driverLicenseImageView,
            onItemSelectedListener = {
                viewModel.onStartSelectPictureFlow()
            }
        )
    }

    /**
     * The base handling runs first. Only the select picture flow's request code together with
     * RESULT_OK is handled here, and every other result yields Unit.
     */
    override suspend fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) = super.handleActivityResult(requestCode, resultCode, data).run {
        // Result of the select picture flow
        if (requestCode == 2362 && resultCode == RESULT_OK) {
            // The result arrives as a JSON string under "EXTRA_RESULT". requireNotNull throws if
            // the intent or the extra is missing, and only the picture file path is forwarded.
            objectMapper.readValue<SelectPictureFlowScreenResult>(
                requireNotNull(data?.getStringExtra("EXTRA_RESULT"))
            ).let { result ->
                viewModel.onDriverLicenseImageSelected(result.pictureFilePath)
            }
        } else Unit
    }
}
