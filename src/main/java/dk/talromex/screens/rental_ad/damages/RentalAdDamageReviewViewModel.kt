/*
 * Drives the rental ad damage review screen by loading the ad's damages from the backend, holding
 * them as screen contents and turning taps into navigation. Loading and adding a damage both move
 * the current state through UPDATE_INITIATED before calling the backend, then settle it with the
 * outcome. Damages are fetched again on every resume. The report actions read their links from
 * loaded contents, so they depend on a successful load.
 */
package dk.talromex.screens.rental_ad.damages

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.domain.rental.RentalAdDamages
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.screens_mvp.rental_ad.damages.RentalAdDamageScreenArgs
import javax.inject.Inject

class RentalAdDamageReviewViewModel @Inject constructor() : ScreenViewModel<RentalAdDamageReviewScreenArgs, RentalAdDamageReviewScreenContents>() {
    /**
     * A Jackson TypeReference keeps the full generic state type, which erasure would otherwise
     * lose.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalAdDamageReviewScreenContents>> = RentalAdDamageReviewViewModelStateTypeReferenceClosure()

    // Fetches the damages of the rental ad; a failure is reported and marks the update as failed.
    private fun load() {
        viewModelScope.launchWithStateSnapshot {
            val initialState = it.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
            updateState(initialState)

            with(RentalAdEndpoints) { backendClient.getRentalAdDamages(args.rentalAdId) }.fold(
                {
                    withStateSnapshot {
                        // The error message is emitted only when contents are already on screen;
                        // without contents, the UPDATE_FAILED transition alone records the
                        // failure.
                        if (it is ScreenState.ScreenStateWithContents) {
                            emitMessageErrorUnknown()
                        }
                        updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
                { result ->
                    val newContents = RentalAdDamageReviewScreenContents(
                        rentalAdDamages = result,
                    )
                    // On success the state becomes Updated with fresh contents, whatever state it
                    // was in before.
                    updateState(
                        ScreenState.ScreenStateWithContents.Updated(
                            newContents,
                        ),
                    )
                },
            )
        }
    }

    fun onAddRentalAdDamage() {
        viewModelScope.launchWithStateSnapshot {
            val initialState = it.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
            updateState(initialState)

            // Creates a damage for this ad; the first closure handles the error branch and the
            // second the success branch, in the same order as in load.
            with(RentalAdEndpoints) { backendClient.createRentalAdDamage(args.rentalAdId) }.fold(
                RentalAdDamageReviewViewModelOnAddRentalAdDamageClosure1x1(this@RentalAdDamageReviewViewModel),
                RentalAdDamageReviewViewModelOnAddRentalAdDamageClosure1x2(this@RentalAdDamageReviewViewModel),
            )
        }
    }

    fun onRentalAdDamageClicked(damage: RentalAdDamages.Damage) {
        viewModelScope.launchWithStateSnapshot {
            // Opens the damage screen in EDIT mode for the tapped damage, identified by the ad id
            // plus the damage id.
            val event = ScreenNavigation.Start(
                    RentalAdDamageScreenArgs(
                        args.rentalAdId,
                        damage.id,
                        RentalAdDamageScreenArgs.Mode.EDIT,
                    )
            )
            navigate(event)
        }
    }


    fun onReportDamageClicked() {
        // Runs only with contents loaded; requireNotNull throws IllegalArgumentException when the
        // ad carries no damage-report link.
        viewModelScope.launchWithStateSnapshotRequireContents {
            val reportUrl =
                requireNotNull(it.contents.rentalAdDamages.reportDamage?.url)
            val event = ScreenNavigation.Start(
                SimpleTalroMexWebViewScreenArgs(
                    "",
                    reportUrl
                )
            )
            navigate(event)
        }
    }

    /**
     * Same flow as the damage report, but it uses the expense-report link and fails the same way
     * when that link is null.
     */
    fun onReportExpenseClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents {
            val reportUrl =
                requireNotNull(it.contents.rentalAdDamages.reportExpense?.url)
            val event = ScreenNavigation.Start(
                SimpleTalroMexWebViewScreenArgs(
                    "",
                    reportUrl
                )
            )
            navigate(event)
        }
    }

    override fun onResume() {
        super.onResume()
        // Calling load here refetches the damages each time the screen resumes.
        viewModelScope.launchWithStateSnapshot {
            load()
        }
    }
}
