/*
 * Wraps an activity and a screen contents as a function on the binding. When invoked, it fills
 * that binding by calling the activity's showContents extension with the stored contents.
 */
package dk.talromex.screens.rental_contract.universal.steps.unlock

import dk.talromex.databinding.ActivityRentalContractUnlockGsmInnerContentsBinding

internal class RentalContractUnlockGsmActivityScreenViewClosure3x1x2(
    private val activity: RentalContractUnlockGsmActivity,
    private val contents: RentalContractUnlockGsmScreenContents
) : (ActivityRentalContractUnlockGsmInnerContentsBinding) -> Unit {

    override fun invoke(binding: ActivityRentalContractUnlockGsmInnerContentsBinding) = with(activity) { binding.showContents(contents) }
}
