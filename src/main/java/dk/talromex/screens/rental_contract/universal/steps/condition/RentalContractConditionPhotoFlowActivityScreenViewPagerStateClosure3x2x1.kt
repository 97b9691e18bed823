/*
 * Supplies the pager's page count, which equals the number of steps in the screen contents.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

internal class RentalContractConditionPhotoFlowActivityScreenViewPagerStateClosure3x2x1(
    private val contents: RentalContractConditionPhotoFlowScreenContents,
) : () -> Int {

    override fun invoke(): Int = contents.steps.size
}
