/*
 * Screen view contract typed by this screen's args and contents, adding two dialog-showing calls
 * that any implementing view must provide.
 */
package dk.talromex.screens.rental_contract.universal.steps.identity_verification

import dk.talromex.screens_mvp.ScreenView

interface RentalContractIdentityVerificationScreenView :
    ScreenView<RentalContractIdentityVerificationScreenArgs, RentalContractIdentityVerificationScreenContents> {
    fun showFrontSideLicenseHintDialog()
    fun showReplaceCameraPictureDialog()
}
