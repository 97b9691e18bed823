/*
 * Suspend callback that ignores its Unit argument and makes the view model refresh its pictures.
 */
package dk.talromex.screens.rental_ad.damages

internal class RentalAdDamageViewModelOnDeleteRentalAdDamagePictureClosure1x2(
    private val viewModel: RentalAdDamageViewModel
) : suspend (Unit) -> Unit {

    override suspend fun invoke(unit: Unit) {
        viewModel.updatePictures()
    }
}
