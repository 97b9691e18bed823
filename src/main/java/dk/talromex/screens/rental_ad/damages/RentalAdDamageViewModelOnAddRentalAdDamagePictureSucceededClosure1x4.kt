/*
 * A callback for a Unit result whose only job is asking the view model to refresh its pictures.
 */
package dk.talromex.screens.rental_ad.damages

internal class RentalAdDamageViewModelOnAddRentalAdDamagePictureSucceededClosure1x4(
    private val viewModel: RentalAdDamageViewModel,
) : suspend (Unit) -> Unit {
    override suspend fun invoke(result: Unit) {
        viewModel.updatePictures()
    }
}
