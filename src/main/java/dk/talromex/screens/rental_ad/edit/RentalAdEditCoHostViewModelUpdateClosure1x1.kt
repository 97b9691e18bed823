/*
 * Turns the screen's pending edits into an update request, posts it to the add or manage co-host
 * endpoint chosen by the screen arguments, and builds new contents from the co-host the server
 * returns. Failures from either call leave through the Raise collector via bind, so no contents
 * are built for them.
 */
package dk.talromex.screens.rental_ad.edit

import arrow.core.raise.Raise
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.domain.ServerKeyValues2
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditCoHost
import dk.talromex.core.effect.mapLeft
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n

/**
 * Posts the edited co-host values (add or manage, depending on the edition type) and
 * builds fresh screen contents from the returned co-host. Backend errors are raised as
 * a generic error message.
 */
internal class RentalAdEditCoHostViewModelUpdateClosure1x1(
    private val stateSnapshot: ScreenState<RentalAdEditCoHostScreenContents>,
    private val submit: Boolean,
    private val viewModel: RentalAdEditCoHostViewModel,
) : suspend (Raise<in String>) -> RentalAdEditCoHostScreenContents {

    override suspend fun invoke(collector: Raise<in String>): RentalAdEditCoHostScreenContents {
        // With no contents, or no pending values, the request still goes out with empty values and
        // the given submit flag.
        val values = stateSnapshot.contentsOrNull()
            ?.updatedServerKeyValues
            ?.let {
                // flattenValuesNotNull is a member extension of ServerKeyValues2, so with puts it
                // in scope.
                with(ServerKeyValues2) { it.flattenValuesNotNull() }
            }
            .orEmpty()
            .let {
                UpdateRentalAdEditCoHost(it, submit)
            }
        val host = when (val editionType = viewModel.args.editionType) {
            is RentalAdEditCoHostScreenArgs.EditionType.Add -> {
                // with(collector) is what lets bind() end invoke early by raising the mapped Left
                // instead of returning a host.
                with(collector) {
                    with(RentalAdEndpoints) {
                        viewModel.backendClient.postRentalAdEditCoHostsAdd(
                            rentalAdId = editionType.rentalAdId,
                            updateRentalAdEditCoHost = values,
                        )
                    }
                        .mapLeft(RentalAdEditCoHostViewModelUpdateRentalAdEditCoHostClosure1x1x1()).bind()
                }
            }
            is RentalAdEditCoHostScreenArgs.EditionType.Manage -> {
                with(collector) {
                    with(RentalAdEndpoints) {
                        viewModel.backendClient.postRentalAdEditCoHostsManage(
                            rentalAdId = editionType.rentalAdId,
                            coHostRelationshipId = editionType.coHostRelationshipId,
                            updateRentalAdEditCoHost = values,
                        )
                    }
                        .mapLeft { L10n.Error.unknown }.bind()
                }
            }
        }
        // The pending values are rebuilt from an empty ServerKeyValues filled from the returned
        // host, so the old state's edits are not carried into the new contents.
        return RentalAdEditCoHostScreenContents(
            rentalAdEditCoHost = host,
            updatedServerKeyValues = RentalAdEditCoHostScreenContents
                .ServerKeyValues()
                .edit(RentalAdEditCoHostViewModelUpdateClosure1x1x1(host)),
        )
    }
}
