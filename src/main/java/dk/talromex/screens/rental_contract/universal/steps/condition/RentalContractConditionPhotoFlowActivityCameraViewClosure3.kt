/*
 * Starts a photo capture on the activity with the current take-photo configuration, and does
 * nothing while that configuration is null.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import kotlinx.coroutines.CoroutineScope

internal class RentalContractConditionPhotoFlowActivityCameraViewClosure3(
    private val takePhotoConfiguration: RentalContractConditionPhotoFlowScreenContents.TakePhotoConfiguration?,
    private val activity: RentalContractConditionPhotoFlowActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Null means no capture is wanted, so the call is skipped. The scope argument is unused.
        if (takePhotoConfiguration != null) {
            activity.capturePhoto(takePhotoConfiguration)
        }
    }
}
