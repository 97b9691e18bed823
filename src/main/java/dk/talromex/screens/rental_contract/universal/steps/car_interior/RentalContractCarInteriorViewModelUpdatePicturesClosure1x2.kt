/*
 * Handles a successful picture update by rewriting the screen contents from the server's
 * RentalContractCarInterior. Afterwards, the stored car interior's pictures and the displayed
 * picture items both match the server's list.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCarInterior
import dk.talromex.screens.ScreenState

internal class RentalContractCarInteriorViewModelUpdatePicturesClosure1x2(
    private val viewModel: RentalContractCarInteriorViewModel,
) : suspend (RentalContractCarInterior) -> Unit {

    override suspend fun invoke(interior: RentalContractCarInterior) {
        // The item list is rebuilt only from the server's pictures, each wrapped as Uploaded, so
        // any local Failed or Uploading items are dropped. The result is published as an Updated
        // state.
        viewModel.withStateSnapshotRequireContents { contents ->
            contents.contents.copy(
                rentalContractCarInterior = contents.contents.rentalContractCarInterior.copy(pictures = interior.pictures),
                rentalContractCarInteriorPictureItems = interior.pictures.map { RentalContractCarInteriorPictureItem.Uploaded(it) },
            ).let { viewModel.updateState(ScreenState.ScreenStateWithContents.Updated(it)) }
        }
    }
}
