/*
 * Drives a map screen where the user moves the map to refine a geocoded waypoint, reverse-geocodes
 * the new position and returns the chosen waypoint. Contents are built from the screen args on
 * create and again on each reset. Map callbacks then move the refining state through Idle,
 * UserInteraction and Fetching. Each update goes through updateExistingContentsIfNeeded, and its
 * first lambda decides whether the copy in the second is applied. A generation counter, shared by
 * interaction, fetch and reset, discards reverse-geocode replies that are out of date.
 */
package dk.talromex.screens_mvp.selectlocation

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.model.api.LegacyBackendResponse
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.location.Specificity
import dk.talromex.provider.MapProvider
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenPresenter
import javax.inject.Inject

class RefineLocationPresenter @Inject constructor() :
    ScreenPresenter<RefineLocationScreenArgs, RefineLocationScreenContents, RefineLocationScreenView>() {

    /**
     * A reply is applied only if this counter still equals the value captured when its request was
     * sent. For example, a fetch captures 3 and the user then drags, making it 4, so the reply for
     * 3 is dropped.
     */
    private var fetchGeneration = 0

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // mapReady starts false and is set true only by resetToInput, which runs once onMapLoaded
        // is called.
        state = ScreenState.ScreenStateWithContents.Updated(
            RefineLocationScreenContents(
                currentGeocodedWaypoint = args.geocodedWaypoint,
                isUserZoomingOut = false,
                fetchAddressFailed = false,
                mapReady = false,
                originalGeocodedWaypoint = args.geocodedWaypoint,
                refiningState = RefineLocationScreenContents.RefiningState.Idle,
                requiredRadius = when (args.geocodedWaypoint.specificity) {
                    // An AREA waypoint keeps its own radiusMeters as the required radius, and
                    // every other specificity uses a fixed 500.
                    Specificity.AREA -> args.geocodedWaypoint.radiusMeters
                    else -> 500L
                }
            )
        )
    }

    fun onMapLoaded() {
        resetToInput()
    }

    fun onUserInteractionOccurred() {
        // Bumping the generation here makes any in-flight lookup stale, so a drag that starts
        // during a fetch drops the older reply.
        fetchGeneration++
        updateExistingContentsIfNeeded(
            { oldContents -> oldContents.refiningState != RefineLocationScreenContents.RefiningState.UserInteraction },
            { oldContents -> oldContents.copy(refiningState = RefineLocationScreenContents.RefiningState.UserInteraction) }
        )
    }

    fun onUserInteractionCompleted(newCoordinates: Coordinates) {
        // The state returns to Idle, and the finalizer then looks up the address at the
        // coordinates where the interaction ended.
        updateExistingContentsIfNeeded(
            { oldContents -> oldContents.refiningState != RefineLocationScreenContents.RefiningState.Idle },
            { oldContents -> oldContents.copy(refiningState = RefineLocationScreenContents.RefiningState.Idle) },
            finalizer = { _ ->
                fetchAddress(newCoordinates)
            },
        )
    }

    /**
     * The state moves to Fetching before the request is sent, and the callback below returns it to
     * Idle on success or failure.
     */
    private fun fetchAddress(newCoordinates: Coordinates) {
        updateExistingContentsIfNeeded(
            { oldContents -> oldContents.refiningState != RefineLocationScreenContents.RefiningState.Fetching },
            { oldContents -> oldContents.copy(refiningState = RefineLocationScreenContents.RefiningState.Fetching) },
            finalizer = { _ ->
                val generation = ++fetchGeneration
                MapProvider.geocodingLookupProvider.reverseGeocode(newCoordinates) { result ->
                    if (generation != fetchGeneration) return@reverseGeocode
                    when (result) {
                        is LegacyBackendResponse.Success -> {
                            // A reply that arrives after the user has moved the map again or
                            // reset it is ignored above.
                            val geocodedWaypoint = result.result
                            // The update is skipped only when there is no failure flag, the
                            // waypoint is unchanged and the state is already Idle. Otherwise the
                            // new waypoint is stored and the failure flag is cleared.
                            updateExistingContentsIfNeeded(
                                { oldContents ->
                                    oldContents.fetchAddressFailed ||
                                            geocodedWaypoint != oldContents.currentGeocodedWaypoint ||
                                            oldContents.refiningState != RefineLocationScreenContents.RefiningState.Idle
                                },
                                { oldContents ->
                                    oldContents.copy(
                                        currentGeocodedWaypoint = geocodedWaypoint,
                                        fetchAddressFailed = false,
                                        refiningState = RefineLocationScreenContents.RefiningState.Idle
                                    )
                                }
                            )
                        }
                        is LegacyBackendResponse.Failure -> {
                            // On failure, the current waypoint is kept and only the failure flag
                            // is set. A repeated failure while already Idle changes nothing.
                            updateExistingContentsIfNeeded(
                                { oldContents ->
                                    !oldContents.fetchAddressFailed ||
                                            oldContents.refiningState != RefineLocationScreenContents.RefiningState.Idle
                                },
                                { oldContents ->
                                    oldContents.copy(
                                        fetchAddressFailed = true,
                                        refiningState = RefineLocationScreenContents.RefiningState.Idle
                                    )
                                }
                            )
                        }
                    }
                }
            }
        )
    }

    fun onMapZoomedOut() {
        // Each zoom callback writes isUserZoomingOut only when the flag actually flips, so
        // repeated callbacks in the same direction cause no update.
        updateExistingContentsIfNeeded(
            { oldContents -> !oldContents.isUserZoomingOut },
            { oldContents -> oldContents.copy(isUserZoomingOut = true) }
        )
    }

    fun onMapZoomedIn() {
        updateExistingContentsIfNeeded(
            { oldContents -> oldContents.isUserZoomingOut },
            { oldContents -> oldContents.copy(isUserZoomingOut = false) }
        )
    }

    override fun onActionButtonClicked() {
        // The caller receives whatever waypoint the last successful lookup stored, or the input
        // waypoint if there was none, with no period attached.
        view?.finishWithResult(
            Activity.RESULT_OK,
            SelectLocationScreenResult(
                geocodedWaypoint = state.requireContents().currentGeocodedWaypoint,
                period = null
            )
        )
    }

    fun onResetButtonClicked() {
        resetToInput()
    }

    private fun resetToInput() {
        // The generation is bumped so that a pending lookup cannot overwrite the restored original
        // waypoint after the reset.
        fetchGeneration++
        state = ScreenState.ScreenStateWithContents.Updated(
            RefineLocationScreenContents(
                currentGeocodedWaypoint = args.geocodedWaypoint,
                isUserZoomingOut = false,
                fetchAddressFailed = false,
                mapReady = true,
                originalGeocodedWaypoint = args.geocodedWaypoint,
                refiningState = RefineLocationScreenContents.RefiningState.Idle,
                requiredRadius = when (args.geocodedWaypoint.specificity) {
                    Specificity.AREA -> args.geocodedWaypoint.radiusMeters
                    else -> 500L
                }
            )
        )

        // The map is recentred on the input waypoint after the state is rebuilt. With no view
        // attached, the safe call skips this step.
        view?.centerAndZoomMap(args.geocodedWaypoint)
    }
}
