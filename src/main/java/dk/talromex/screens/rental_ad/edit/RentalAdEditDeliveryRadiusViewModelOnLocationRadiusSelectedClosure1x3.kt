/*
 * Acts as a suspend callback that ignores the screen contents it is given and only calls the
 * model's update with save set to false.
 */
package dk.talromex.screens.rental_ad.edit

// Reloads without saving anything
internal class RentalAdEditDeliveryRadiusViewModelOnLocationRadiusSelectedClosure1x3(
    private val model: RentalAdEditDeliveryRadiusViewModel,
) : suspend (RentalAdEditDeliveryRadiusScreenContents) -> Unit {
    override suspend fun invoke(
        @Suppress(
            "UNUSED_PARAMETER",
        ) contents: RentalAdEditDeliveryRadiusScreenContents,
    ) {
        model.update(save = false)
    }
}
