/*
 * Hosts the screen for editing a ride's route: a list of waypoints, a button for adding a via or
 * pickup point, ferry and highway route options and a save button. State flows one way from the
 * view model's contents into a view-based layout embedded in Compose, and user edits flow back
 * through view model callbacks. Locations picked on another screen return as activity results
 * carrying JSON, which are parsed and forwarded to the view model with the waypoint index encoded
 * in the request code.
 */
package dk.talromex.screens.ridesharing.create

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.core.view.isVisible
import com.fasterxml.jackson.module.kotlin.readValue
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.TextAction
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.databinding.ActivityEditRouteInnerContentsBinding
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.ridesharing.EditableRideRouteAdapter
import dk.talromex.screens.selectlocation.SelectLocationScreenResult
import dk.talromex.utils.L10n
import dk.talromex.screens_mvp.ridesharing.EditableRideRouteLogic

class EditRouteActivity : Hilt_EditRouteActivity<EditRouteScreenArgs, EditRouteScreenContents, EditRouteViewModel>() {

    /**
     * Screen argument type handed to the generic base activity.
     */
    override val argsClass = EditRouteScreenArgs::class.java
    override val viewModel by viewModels<EditRouteViewModel>()

    override suspend fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        contents: EditRouteScreenContents,
    ) {
        // The base class handles the result first, and this override then checks only the request
        // codes it owns.
        super.handleActivityResult(requestCode, resultCode, data, contents)
        // Request code 9999, or 1500..1599 where the offset from 1500 is the waypoint index
        if (requestCode == 9999 || requestCode in 1500..1599) {
            // A code in the range maps to a zero-based waypoint index, so 1503 gives index 3,
            // while 9999 is passed on unchanged as its own index.
            val index = if (requestCode == 9999) 9999 else requestCode - 1500
            if (resultCode == Activity.RESULT_OK) {
                // An OK result must carry the extra, and requireNotNull throws if it is missing.
                val result = requireNotNull(data?.getStringExtra("EXTRA_RESULT"))
                // The extra holds JSON, which Jackson's reified readValue turns into the result
                // type.
                val selectLocationScreenResult = objectMapper.readValue<SelectLocationScreenResult>(result)
                val geocodedWaypoint = selectLocationScreenResult.geocodedWaypoint
                viewModel.onUpdateWaypoint(index, geocodedWaypoint)
            } else if (resultCode == 1065) {
                viewModel.onUpdateWaypoint(index, null)
            }
        }
    }

    @Composable
    override fun ScreenScope.ScreenView() {
        val scrollState = rememberScrollState()
        ScreenScaffold(
            viewModel = viewModel,
            scrollState = scrollState,
            topBar = { screenState ->
                TopAppBar(
                    title = {},
                    navigationIcon = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.back,
                            label = L10n.Shared.back,
                        )
                    },
                    actions = {
                        val route = (screenState.contentsOrNull() as EditRouteScreenContents?)?.route
                        if (route != null && EditableRideRouteLogic.isValidRoute(route)) {
                            TextAction(
                                text = L10n.Ride.Create.viewRoute,
                                onClick = { viewModel.onViewRouteClicked() },
                            )
                        }
                    },
                )
            },
            bottomBar = { contentsState ->
                FixedButton(
                    text = L10n.Ride.Edit.EditRoute.saveAction,
                    onClick = { viewModel.onActionButtonClicked() },
                    enabled = with(EditRouteScreenLogic) { contentsState.canProceed },
                )
            },
        ) { padding, contentsState ->
            val contents = contentsState.contents

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .padding(padding)
                    .verticalScroll(scrollState),
            ) {
                // remember keeps one adapter across recompositions, so the view created once by
                // the binding factory and the update block always share the same adapter.
                val adapter = remember {
                    EditableRideRouteAdapter(
                        onRideRouteItemEdit = viewModel::onRideRouteItemEdit,
                        onRideRouteItemRemove = viewModel::onRideRouteItemRemove,
                        refineWaypoint = true,
                    )
                }

                // The factory runs once when the layout is inflated and wires the listeners, while
                // update runs on each recomposition and pushes the current contents into the
                // adapter and views.
                AndroidViewBinding(
                    factory = { inflater, parent, attach ->
                        ActivityEditRouteInnerContentsBinding.inflate(inflater, parent, attach).apply {
                            editableRideRouteView.setAdapter(adapter)
                            addViaPointButton.setOnClickListener { viewModel.onAddViaPointButtonClicked() }
                            viaFerryCell.checkedChangeListener = viewModel::onViaFerryChanged
                            viaHighwayCell.checkedChangeListener = viewModel::onViaHighwayChanged
                        }
                    },
                    update = {
                        adapter.useWaypointAsPickup = contents.rideDraftUIContents.useWaypointsAsPickup
                        adapter.items = contents.route
                        showAddViaPointButton(this, contents)
                        showRouteOptions(this, contents)
                    },
                )

                Spacer(Modifier.height(SpacingTokens.spacing6))
            }
        }
    }

    /**
     * The button shows only for a valid route that still has room; for example, with a maximum of
     * 5 waypoints, a route of 4 shows it and a route of 5 hides it.
     */
    private fun showAddViaPointButton(viewBinding: ActivityEditRouteInnerContentsBinding, contents: EditRouteScreenContents) {
        if (EditableRideRouteLogic.isValidRoute(contents.route) &&
            contents.route.size < contents.rideDraftUIContents.maxWaypointsCount
        ) {
            // The label depends on whether waypoints act as pickup points, matching the mode the
            // adapter was given.
            viewBinding.addViaPointButton.setText(
                if (contents.rideDraftUIContents.useWaypointsAsPickup) {
                    L10n.Ride.Create.addPickupPoint
                } else {
                    L10n.Ride.Create.addViaPoint
                })
            viewBinding.addViaPointButton.isVisible = true
        } else {
            viewBinding.addViaPointButton.isVisible = false
        }
    }

    private fun showRouteOptions(viewBinding: ActivityEditRouteInnerContentsBinding, contents: EditRouteScreenContents) = viewBinding.run {
        // The section title stays visible whenever at least one of the two options is shown.
        routeOptionsSectionTitle.isVisible = contents.showViaFerry || contents.showViaHighway
        // Checked states are re-applied from the draft on every update, so the switches always
        // mirror the view model rather than keeping their own state.
        viaFerryCell.setChecked(contents.rideDraftUIContents.viaFerry, true)
        viaFerryCell.isVisible = contents.showViaFerry
        viaHighwayCell.setChecked(contents.rideDraftUIContents.viaHighway, true)
        viaHighwayCell.isVisible = contents.showViaHighway
    }
}
