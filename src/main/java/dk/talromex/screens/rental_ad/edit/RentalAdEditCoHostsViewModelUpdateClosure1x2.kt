/*
 * Success handler for a co-host update: replaces the screen state with Updated contents built from
 * the returned hosts.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts
import dk.talromex.screens.ScreenState

internal class RentalAdEditCoHostsViewModelUpdateClosure1x2(
	private val model: RentalAdEditCoHostsViewModel
) : suspend (RentalAdEditCoHosts) -> Unit {

	override suspend fun invoke(hosts: RentalAdEditCoHosts) {
		// Unlike the failure handler, this sets state without reading a snapshot first.
		model.updateState(
			newState = ScreenState.ScreenStateWithContents.Updated(
				RentalAdEditCoHostsScreenContents(
					null,
					hosts
				)
			)
		)
	}
}
