/*
 * Renders the refine-location screen and feeds map gestures back to its presenter. The presenter
 * pushes `RefineLocationScreenContents` into `showContents`, which does nothing until `mapReady`
 * is true. After that it registers the map listener once and updates the host's search query, the
 * reset button, the marker animation, the hint, the call-to-action title and the enabled states,
 * with `showUIControls` running last. Camera changes report interaction and zoom level at once,
 * while camera idle is debounced before the map centre is sent. The host activity is cast to
 * `SelectLocationActivity` throughout, and map lifecycle calls are forwarded from the fragment's
 * own callbacks.
 */
package dk.talromex.screens_mvp.selectlocation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.R
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.location.LocationSelectionStyle
import dk.talromex.backend.model.domain.location.Specificity
import dk.talromex.components.assets.AnimationAsset
import dk.talromex.components.assets.AnimationAssets
import dk.talromex.databinding.FragmentRefineLocationInnerContentsBinding
import dk.talromex.provider.map.MapViewListener
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.selectlocation.RefineLocationScreenContents.RefiningState
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.toMapBounds

class RefineLocationFragment :
    Hilt_RefineLocationFragment<
        RefineLocationScreenArgs,
        RefineLocationScreenContents,
        FragmentRefineLocationInnerContentsBinding,
        RefineLocationPresenter,
        RefineLocationScreenView,
        >(),
    RefineLocationScreenView {

    companion object {
        /**
         * The args are stored as a JSON string under `EXTRA_ARGS`, so they must be serializable by
         * the given `ObjectMapper`.
         */
        fun newInstance(args: RefineLocationScreenArgs, objectMapper: ObjectMapper) = RefineLocationFragment().apply {
            arguments = bundleOf(
                "EXTRA_ARGS" to objectMapper.writeValueAsString(args)
            )
        }

        /**
         * The map counts as zoomed in when its radius is below 95% of `requiredRadius`; for
         * `requiredRadius` 1000 the threshold is 950, so a radius of 949 is zoomed in and 950 is
         * not. The same test is used by the listener, `showCta` and `showHint`.
         */
        private const val ZOOMED_IN_THRESHOLD_FACTOR = 0.95
        /**
         * Milliseconds the camera must stay idle before the centre is reported to the presenter.
         */
        private const val FETCH_ADDRESS_DELAY = 150L
    }

    override val argsClass: Class<RefineLocationScreenArgs> = RefineLocationScreenArgs::class.java

    override fun inflateInnerContentsBinding() =
        FragmentRefineLocationInnerContentsBinding.inflate(
            layoutInflater,
            fragmentBinding.innerContentsLayoutContainer,
            true
        )

    /**
     * The anonymous subclass keeps the full generic type at runtime so Jackson can rebuild
     * `ScreenState<RefineLocationScreenContents>`.
     */
    override val stateTypeReference: TypeReference<ScreenState<RefineLocationScreenContents>> = object :
        TypeReference<ScreenState<RefineLocationScreenContents>>() {}

    override fun showContents(contents: RefineLocationScreenContents) {
        super.showContents(contents)
        if (contents.mapReady) {
            setupMapViewListener(contents)
            showSearchInput(contents)
            showResetButton(contents)
            showMarker(contents)
            showHint(contents)
            showCta(contents)
            showUIControls(contents)
        }
    }

    /**
     * Only an `AREA` waypoint with a visible hint changes anything: the hint slides up by its own
     * height and becomes `GONE` when the animation ends. Other specificities leave the hint as it
     * is.
     */
    private fun renderMapZoomedInHint(specificity: Specificity) {
        if (specificity == Specificity.AREA && innerContentsBinding.mapHintText.isShown) {
            innerContentsBinding.mapHintText.apply {
                animate()
                    .translationY(-height.toFloat())
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            innerContentsBinding.mapHintText.visibility = View.GONE
                        }
                    }).start()
            }
        }
    }

    /**
     * The text always follows the selection style, with any style other than pick-up or drop-off
     * using the via text. The slide back to 0 runs only when the hint is not shown, and it sets
     * the hint `VISIBLE` as the animation starts so the slide is seen.
     */
    private fun renderMapZoomedOutHint() {
        innerContentsBinding.mapHintText.setText(
            when (presenter.args.locationSelectionStyle) {
                LocationSelectionStyle.PICK_UP -> R.string.refine_location_hint_zoom_in_pickup
                LocationSelectionStyle.DROP_OFF -> R.string.refine_location_hint_zoom_in_dropoff
                else -> R.string.refine_location_hint_zoom_in_via
            }
        )
        if (!innerContentsBinding.mapHintText.isShown) {
            innerContentsBinding.mapHintText.apply {
                animate()
                    .translationY(0f)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator) {
                            innerContentsBinding.mapHintText.visibility = View.VISIBLE
                        }
                    }).start()
            }
        }
    }

    /**
     * Kept so the listener is created and registered only once, even though `showContents` runs on
     * every state update.
     */
    private var mapViewListener: MapViewListener? = null

    private fun setupMapViewListener(contents: RefineLocationScreenContents) {
        if (mapViewListener == null) {
            mapViewListener = object : MapViewListener {
                override fun onCameraChange() {
                    presenter.onUserInteractionOccurred()
                    // Each camera change first reports user interaction, then the zoom state.
                    // `contents` here is the one captured when the listener was first built, so
                    // `requiredRadius` comes from that first update.
                    if (innerContentsBinding.mapView.getRadius() < (contents.requiredRadius * ZOOMED_IN_THRESHOLD_FACTOR)) {
                        presenter.onMapZoomedIn()
                    } else {
                        presenter.onMapZoomedOut()
                    }
                }

                override fun onCameraIdle() {
                    // Removing before reposting debounces idle events: idles at t=0 and t=100 ms
                    // produce a single presenter call at t=250 ms.
                    innerContentsBinding.mapView.removeCallbacks(onCameraIdleListenerCallback)
                    innerContentsBinding.mapView.postDelayed(onCameraIdleListenerCallback, FETCH_ADDRESS_DELAY)
                }

                override fun onMapClicked(coordinates: Coordinates) {
                    // Not implemented
                }
            }

            innerContentsBinding.mapView.apply {
                // The non-null assertion holds because the field was assigned just above.
                setMapViewListener(mapViewListener!!)
            }
        }
    }

    /**
     * Reads the map centre when the delayed callback runs, not when the idle event fired.
     */
    private val onCameraIdleListenerCallback = Runnable {
        presenter.onUserInteractionCompleted(innerContentsBinding.mapView.getCenter())
    }

    private fun showCta(contents: RefineLocationScreenContents) {
        // For `AREA` the title depends on zoom: use-address when zoomed in, use-city with the
        // waypoint name otherwise. `ADDRESS` and `POINT_OF_INTEREST` have fixed titles, and any
        // other specificity leaves the current title unchanged.
        when (contents.currentGeocodedWaypoint.specificity) {
            Specificity.AREA -> {
                if (innerContentsBinding.mapView.getRadius() < (contents.requiredRadius * ZOOMED_IN_THRESHOLD_FACTOR)) {
                    innerContentsBinding.useThisAddressButton.setTitle(L10n.Location.Refine.useAddress)
                } else {
                    innerContentsBinding.useThisAddressButton.setTitle(
                        L10n.Location.Refine.useCity(contents.currentGeocodedWaypoint.name)
                    )
                }
            }
            Specificity.ADDRESS -> {
                innerContentsBinding.useThisAddressButton.setTitle(L10n.Location.Refine.useAddress)
            }
            Specificity.POINT_OF_INTEREST -> {
                innerContentsBinding.useThisAddressButton.setTitle(L10n.Location.Refine.usePlace)
            }
            else -> {
            }
        }
    }

    private fun showHint(contents: RefineLocationScreenContents) {
        // The zoom hint applies only while the current waypoint equals the original; once they
        // differ, a visible hint slides up and is hidden.
        if (contents.currentGeocodedWaypoint == contents.originalGeocodedWaypoint) {
            if (innerContentsBinding.mapView.getRadius() < (contents.requiredRadius * ZOOMED_IN_THRESHOLD_FACTOR)) {
                renderMapZoomedInHint(contents.currentGeocodedWaypoint.specificity)
            } else {
                renderMapZoomedOutHint()
            }
        } else if (innerContentsBinding.mapHintText.isShown) {
            innerContentsBinding.mapHintText.apply {
                animate()
                    .translationY(-height.toFloat())
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            innerContentsBinding.mapHintText.visibility = View.GONE
                        }
                    }).start()
            }
        }
    }

    private fun showMarker(contents: RefineLocationScreenContents) {
        // The marker stays still only when idle, the last fetch succeeded and the waypoint is more
        // specific than `AREA`; otherwise it loops the jump animation. Both branches keep the
        // marker visible and clear the map.
        val stillMarker =
            contents.refiningState == RefineLocationScreenContents.RefiningState.Idle &&
                !contents.fetchAddressFailed &&
                contents.currentGeocodedWaypoint.specificity != Specificity.AREA
        if (stillMarker) {
            innerContentsBinding.markerIcon.visibility = View.VISIBLE
            innerContentsBinding.markerIcon.play(AnimationAssets.markerStill, AnimationAsset.LoopMode.PLAY_ONCE)
            innerContentsBinding.mapView.clear()
        } else {
            innerContentsBinding.markerIcon.visibility = View.VISIBLE
            innerContentsBinding.markerIcon.play(AnimationAssets.markerJump, AnimationAsset.LoopMode.LOOP)
            innerContentsBinding.mapView.clear()
        }
    }

    private fun showResetButton(contents: RefineLocationScreenContents) {
        // Enabled while fetching or idle and disabled during user interaction; `showUIControls`
        // sets the same values afterwards.
        innerContentsBinding.resetButton.isEnabled = when (contents.refiningState) {
            RefiningState.Fetching, RefiningState.Idle -> true
            RefiningState.UserInteraction -> false
        }

        // Hidden while the current waypoint equals the original, since there is nothing to reset
        // to.
        innerContentsBinding.resetButton.visibility =
            if (contents.currentGeocodedWaypoint == contents.originalGeocodedWaypoint) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }

    /**
     * The query shows the unknown-status text after a failed fetch, and the waypoint name
     * otherwise.
     */
    private fun showSearchInput(contents: RefineLocationScreenContents) {
        val geocodedWaypoint = contents.currentGeocodedWaypoint

        (activity as SelectLocationActivity)
            .updateRefinedLocationSearchQuery(
                if (contents.fetchAddressFailed) L10n.RefineLocation.Status.unknown
                else geocodedWaypoint.name
            )

        // Drives the host's fetching indicator: on only in `Fetching`, off in the other two
        // states.
        when (contents.refiningState) {
            RefiningState.Fetching -> (activity as SelectLocationActivity).startFetching()
            RefiningState.Idle, RefiningState.UserInteraction -> (activity as SelectLocationActivity).stopFetching()
        }
    }

    /**
     * Runs last in `showContents`, so its enabled states are the final ones. The call-to-action is
     * enabled only when idle, after a successful fetch, for a non-`AREA` waypoint; search input is
     * blocked while fetching or during user interaction.
     */
    private fun showUIControls(contents: RefineLocationScreenContents) {
        when (contents.refiningState) {
            RefiningState.Fetching -> {
                innerContentsBinding.useThisAddressButton.isEnabled = false
                innerContentsBinding.resetButton.isEnabled = true
                (activity as SelectLocationActivity).blockSearchInput()
            }
            RefiningState.Idle -> {
                innerContentsBinding.useThisAddressButton.isEnabled =
                    !contents.fetchAddressFailed && contents.currentGeocodedWaypoint.specificity != Specificity.AREA
                innerContentsBinding.resetButton.isEnabled = true
                (activity as SelectLocationActivity).unblockSearchInput()
            }
            RefiningState.UserInteraction -> {
                innerContentsBinding.useThisAddressButton.isEnabled = false
                innerContentsBinding.resetButton.isEnabled = false
                (activity as SelectLocationActivity).blockSearchInput()
            }
        }
    }

    override fun centerAndZoomMap(geocodedWaypoint: GeocodedWaypoint) {
        // Bounds are built from the waypoint's coordinates and its radius in meters, so a larger
        // radius shows a wider area.
        val bounds = geocodedWaypoint.coordinates.toMapBounds(geocodedWaypoint.radiusMeters.toDouble())
        innerContentsBinding.mapView.apply {
            updateMapBounds(bounds)
        }
    }

    override fun finishWithResult(resultCode: Int, result: SelectLocationScreenResult?) {
        (activity as SelectLocationActivity).finishWithResult(resultCode, result)
    }

    /**
     * The map is destroyed and the marker closed before `super`, while the binding is still
     * reachable.
     */
    override fun onDestroyView() {
        innerContentsBinding.mapView.onDestroy()
        innerContentsBinding.markerIcon.close()
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        innerContentsBinding.mapView.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        innerContentsBinding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        innerContentsBinding.mapView.onResume()
    }

    override fun onStart() {
        super.onStart()
        innerContentsBinding.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        innerContentsBinding.mapView.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        innerContentsBinding.resetButton.setOnClickListener { presenter.onResetButtonClicked() }
        innerContentsBinding.useThisAddressButton.setOnClickListener { presenter.onActionButtonClicked() }
        // `mapView.onCreate` must come before `setup`; the setup callback tells the presenter the
        // map has loaded.
        innerContentsBinding.mapView.onCreate(savedInstanceState)
        innerContentsBinding.mapView.setup { presenter.onMapLoaded() }
    }
}
