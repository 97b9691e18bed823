/*
 * Shows a ride route for editing, with a map in a collapsing header above an editable list of
 * route stops and route option toggles. User edits go to the presenter, and the presenter's
 * contents come back through showContents. Nothing is drawn there until the contents report the
 * map as loaded; the map's setup callback on each resume tells the presenter it has loaded.
 * Android lifecycle calls are passed on to the embedded map view. An app bar offset listener turns
 * touch forwarding to the map on and off. Picked locations return through onActivityResult, where
 * the request code tells the presenter which waypoint to update.
 */
package dk.talromex.screens_mvp.ridesharing.create

import androidx.window.layout.WindowMetricsCalculator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewTreeObserver
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.fasterxml.jackson.core.type.TypeReference
import com.google.android.material.appbar.AppBarLayout
import dk.talromex.databinding.ActivityEditRouteInnerContentsBinding
import dk.talromex.presentation.mapBounds
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ridesharing.EditableRideRouteAdapter
import dk.talromex.screens_mvp.ridesharing.EditableRideRouteLogic
import dk.talromex.screens_mvp.selectlocation.SelectLocationScreenConstants
import dk.talromex.screens_mvp.selectlocation.SelectLocationScreenResult
import dk.talromex.utils.L10n
import dk.talromex.view.listener.OfferRideAppBarOffsetListener

class EditRouteActivity :
        Hilt_EditRouteActivity<EditRouteScreenArgs, EditRouteScreenContents, ActivityEditRouteInnerContentsBinding, EditRoutePresenter, EditRouteScreenView>(),
        EditRouteScreenView {

    override val argsClass: Class<EditRouteScreenArgs> = EditRouteScreenArgs::class.java
    /**
     * The anonymous subclass keeps the full generic type at runtime, so Jackson can deserialize
     * ScreenState with its contents type.
     */
    override val stateTypeReference: TypeReference<ScreenState<EditRouteScreenContents>> = object : TypeReference<ScreenState<EditRouteScreenContents>>() {}

    /**
     * Assigned in setupEditableRideRoute during onCreate; showRoute reading it earlier would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: EditableRideRouteAdapter

    // region lifecycle

    override fun inflateInnerContentsBinding(): ActivityEditRouteInnerContentsBinding {
        return ActivityEditRouteInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)
    }

    override fun showContents(contents: EditRouteScreenContents) {
        super.showContents(contents)
        with(contents) {
            // While the map is not loaded, the map, route list, button and options are left as
            // they were.
            if (isMapLoaded) {
                showMap(contents)
                showRoute(contents)
                showAddViaPointButton(contents)
                showRouteOptions(contents)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(innerContentsBinding) {
            // The map view must receive the saved state in onCreate before any other call is made
            // on it.
            mapView.onCreate(savedInstanceState)
        }
        supportActionBar?.setTitle(L10n.Ride.Edit.EditRoute.title)
        adjustCollapsingToolbarHeightToMatchTheMap()
        setupEditableRideRoute()
        innerContentsBinding.addViaPointButton.setOnClickListener { presenter.onAddViaPointButtonClicked() }
        innerContentsBinding.viaFerryCell.checkedChangeListener = presenter::onViaFerryChanged
        innerContentsBinding.viaHighwayCell.checkedChangeListener = presenter::onViaHighwayChanged
        setupMap()
        actionButton.setTitle(L10n.Ride.Edit.EditRoute.saveAction)
    }

    override fun onDestroy() {
        super.onDestroy()
        innerContentsBinding.mapView.onDestroy()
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
        with(innerContentsBinding) {
            mapView.onResume()
            // This runs on every resume, so the presenter can be told the map loaded more than
            // once.
            mapView.setup {
                presenter.onMapLoaded()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        innerContentsBinding.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        innerContentsBinding.mapView.onStop()
    }

    private fun adjustCollapsingToolbarHeightToMatchTheMap() {
        innerContentsBinding.mapView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val mapViewHeight = innerContentsBinding.mapView.height
                // A height of zero means layout has not finished, so the listener stays registered
                // until a real height arrives.
                if (mapViewHeight == 0) return

                // Removed at once so the dummy height is set only a single time.
                innerContentsBinding.mapView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                val collapsingToolbarHeight = innerContentsBinding.transparentCollapsingToolbar.height
                val dummyLayoutParams = innerContentsBinding.mapPeakDummyView.layoutParams.apply {
                    // For example, a 900 px map under a 200 px toolbar gives the dummy view a
                    // height of 700 px.
                    height = mapViewHeight - collapsingToolbarHeight
                }
                innerContentsBinding.mapPeakDummyView.layoutParams = dummyLayoutParams
            }
        })
    }

    // Forwards touches on the coordinator layout to the map while enabled
    @SuppressLint("ClickableViewAccessibility")
    private fun enableMapInteraction(enable: Boolean) {
        if (enable) {
            // Deferred with post so the listener is attached after the current message is handled.
            // The listener returns the map's dispatch result, so touches the map consumes go no
            // further.
            innerContentsBinding.coordinatorLayout.post {
                innerContentsBinding.coordinatorLayout.setOnTouchListener { _, event ->
                    innerContentsBinding.mapView.dispatchTouchEvent(event)
                }
            }
        } else {
            // Clearing the listener gives touch handling back to the coordinator layout.
            innerContentsBinding.coordinatorLayout.setOnTouchListener(null)
        }
    }

    private fun setupEditableRideRoute() {
        // The presenter receives both item edits and removals; isEditable enables editing in the
        // list.
        adapter = EditableRideRouteAdapter(presenter::onRideRouteItemEdit, presenter::onRideRouteItemRemove, refineWaypoint = true)
        innerContentsBinding.editableRideRouteView.adapter = adapter
    }

    private fun setupMap() {
        with(innerContentsBinding) {
            percentageHeightView.percent = MAP_SCREEN_HEIGHT_PERCENT
            val peakHeightPercent = 0.33
            val windowHeight = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(this@EditRouteActivity).bounds.height()
            // For example, a 2000 px window gives 2000 × 0.52 × 0.33 = 343.2, which truncates to
            // 343 px.
            val peakHeight = (windowHeight * MAP_SCREEN_HEIGHT_PERCENT * peakHeightPercent).toInt()
            val offsetListener = OfferRideAppBarOffsetListener(
                    percentageHeightView, peakHeight, touchForwardToMapListener()
            )
            appBarLayout.addOnOffsetChangedListener(offsetListener)
        }
    }

    private fun showAddViaPointButton(contents: EditRouteScreenContents) {
        with(contents) {
            // The button shows only for a valid route below the waypoint limit; with a maximum of
            // 5, a route of 5 stops hides it.
            if (EditableRideRouteLogic.isValidRoute(route) && route.size < rideDraftUIContents.maxWaypointsCount) {
                innerContentsBinding.addViaPointButton.setText(if (rideDraftUIContents.useWaypointsAsPickup) L10n.Ride.Create.addPickupPoint else L10n.Ride.Create.addViaPoint)
                innerContentsBinding.addViaPointButton.isVisible = true
            } else {
                innerContentsBinding.addViaPointButton.isVisible = false
            }
        }
    }

    private fun showMap(contents: EditRouteScreenContents) {
        // Clearing first keeps repeated showContents calls from stacking old route drawings.
        innerContentsBinding.mapView.clear()

        with(contents) {
            // If there are no geocoded waypoints, the map falls back to the bounds of the country.
            if (!rideDraftUIContents.geocodedWaypoints.isEmpty()) {
                innerContentsBinding.mapView.drawRoute(rideDraftUIContents.routePolyline, true)
            } else {
                val bounds = country.mapBounds
                innerContentsBinding.mapView.updateMapBounds(bounds, 0, false)
            }
        }
    }

    private fun showRoute(contents: EditRouteScreenContents) {
        adapter.useWaypointAsPickup = contents.rideDraftUIContents.useWaypointsAsPickup
        adapter.items = contents.route
    }

    private fun showRouteOptions(contents: EditRouteScreenContents) {
        with(contents) {
            // The section title is hidden only when both the ferry cell and the highway cell are
            // hidden.
            innerContentsBinding.routeOptionsSectionTitle.isGone = !showViaFerry && !showViaHighway

            innerContentsBinding.viaFerryCell.setChecked(rideDraftUIContents.viaFerry, true)
            innerContentsBinding.viaFerryCell.isVisible = showViaFerry

            innerContentsBinding.viaHighwayCell.setChecked(rideDraftUIContents.viaHighway, true)
            innerContentsBinding.viaHighwayCell.isGone = !showViaHighway
        }
    }

    // endregion

    // region Scrolling

    private fun touchForwardToMapListener() = object : OfferRideAppBarOffsetListener.AppBarStateChangeListener {
        override fun onStateChanged(appBarLayout: AppBarLayout, state: OfferRideAppBarOffsetListener.State) {
            // State changes are ignored while the map is hidden, so touch forwarding stays as it
            // is.
            if (innerContentsBinding.mapView.isGone) return
            when (state) {
                // When the header is expanded, touches go to the map and the dummy view takes no
                // taps.
                OfferRideAppBarOffsetListener.State.EXPANDED -> {
                    enableMapInteraction(true)
                    innerContentsBinding.mapPeakDummyView.setOnClickListener(null)
                }
                // When the header is collapsed, touches stop going to the map and a tap on the
                // dummy view is passed to the app bar instead.
                OfferRideAppBarOffsetListener.State.COLLAPSED -> {
                    enableMapInteraction(false)
                    innerContentsBinding.mapPeakDummyView.setOnClickListener {
                        appBarLayout.setExpanded(true, true)
                    }
                }
                // In the idle state, touch forwarding keeps its last setting and only the dummy
                // view's click is cleared.
                OfferRideAppBarOffsetListener.State.IDLE -> {
                    innerContentsBinding.mapPeakDummyView.setOnClickListener(null)
                }
            }
        }
    }

    // endregion

    // region EditRouteScreenView

    override fun finishWithResult(resultCode: Int) {
        // The result is set before finish so the calling screen receives it.
        setResult(resultCode)
        finish()
    }

    // endregion

    // region result

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (resultCode) {
            Activity.RESULT_OK -> {
                // RESULT_OK must carry the EXTRA_RESULT JSON; if it is missing, requireNotNull
                // throws IllegalArgumentException. The request code is passed through to identify
                // the waypoint.
                val geocodedWaypoint = objectMapper.readValue(requireNotNull(data?.getStringExtra("EXTRA_RESULT")), object : TypeReference<SelectLocationScreenResult>() {}).geocodedWaypoint
                presenter.onUpdateWaypoint(requestCode, geocodedWaypoint)
            }
            // A result code of 1065 sends a null waypoint for that request code. Any other result
            // code, cancellation included, is ignored.
            SelectLocationScreenConstants.RESULT_CODE_CLEAR -> {
                presenter.onUpdateWaypoint(requestCode, null)
            }
        }
    }

    // endregion

    companion object {
        /**
         * The share of the window height given to the map; setupMap also uses it to work out the
         * peak height.
         */
        private const val MAP_SCREEN_HEIGHT_PERCENT = 0.52f
    }
}
