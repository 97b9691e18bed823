/*
 * Reports whether the captured take-photo configuration differs from the one in the screen
 * contents.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

internal class RentalContractConditionPhotoFlowViewModelOnShutterButtonClickedClosure1x1(
    private val takePhotoConfiguration: RentalContractConditionPhotoFlowScreenContents.TakePhotoConfiguration,
) : suspend (RentalContractConditionPhotoFlowScreenContents) -> Boolean {
    /**
     * The captured value is non-null, so contents with a null configuration always count as
     * different, such as after a photo is taken.
     */
    override suspend fun invoke(contents: RentalContractConditionPhotoFlowScreenContents): Boolean =
        takePhotoConfiguration != contents.takePhotoConfiguration
}
