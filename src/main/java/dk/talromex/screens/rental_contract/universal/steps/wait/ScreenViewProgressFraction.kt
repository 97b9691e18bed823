/*
 * Divides the current progress by 100 on every call, so 75 becomes 0.75. No clamping is applied,
 * so values outside 0 to 100 pass through scaled.
 */
package dk.talromex.screens.rental_contract.universal.steps.wait

internal class ScreenViewProgressFraction(private val contents: RentalContractWaitScreenContents) : () -> Float {
    override fun invoke(): Float {
        return (contents.rentalContractWait.progress / 100f)
    }
}
