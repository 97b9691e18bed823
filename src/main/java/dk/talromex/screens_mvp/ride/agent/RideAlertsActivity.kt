/*
 * Screen that lists ride agents. On creation it builds the list adapter, sends item taps to the
 * presenter and titles the action button. When contents arrive, a non-empty agent list fills the
 * adapter. An empty list shows a placeholder instead, and its button calls the presenter's
 * action-button handler.
 */
package dk.talromex.screens_mvp.ride.agent

import android.os.Bundle
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.databinding.ActivityRideAlertsInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenLoadingStateType
import dk.talromex.screens_mvp.ScreenToolbarType
import dk.talromex.utils.L10n
import dk.talromex.view.widget.component.abstracts.AbstractButton

@AndroidEntryPoint
class RideAlertsActivity : Hilt_RideAlertsActivity<RideAlertsScreenArgs, RideAlertsScreenContents, ActivityRideAlertsInnerContentsBinding, RideAlertsPresenter, RideAlertsScreenView>(), RideAlertsScreenView {

	/**
	 * This is assigned in onCreate after super.onCreate returns; because it is lateinit, reading
	 * it before then throws.
	 */
	private lateinit var adapter: RideAgentsAdapter

	override val argsClass = RideAlertsScreenArgs::class.java

	/**
	 * While updating, the screen stays interactive and shows progress in the toolbar.
	 */
	override val screenLoadingStateType: ScreenLoadingStateType = ScreenLoadingStateType(
		ScreenLoadingStateType.InteractionOnUpdating.ENABLED,
		ScreenLoadingStateType.UpdatingStyle.TOOLBAR
	)

	override val screenToolbarType: ScreenToolbarType = ScreenToolbarType.MODAL

	/**
	 * The anonymous subclass keeps the full generic type, so Jackson can restore the saved state
	 * with its contents type.
	 */
	override val stateTypeReference: TypeReference<ScreenState<RideAlertsScreenContents>> =
		object : TypeReference<ScreenState<RideAlertsScreenContents>>() {}

	override fun inflateInnerContentsBinding(): ActivityRideAlertsInnerContentsBinding =
		ActivityRideAlertsInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setupRideAgentsList()
		actionButton.setTitle(L10n.Rideagent.Create.actionTitle)
	}

	override fun showContents(contents: RideAlertsScreenContents) {
		super.showContents(contents)

		when {
			contents.rideAgents.isNotEmpty() -> {
				adapter.items = contents.rideAgents
			}
			else -> {
				showPlaceholder(
					L10n.Rideagent.List.createRideagentTitle,
					L10n.Rideagent.List.createRideagentDescription,
					Assets.EmptyState.rideAlert.drawableResId,
					null,
					AbstractButton.Color.BLUE,
					L10n.Rideagent.Create.actionTitle
				) {
					presenter.onActionButtonClicked()
				}
			}
		}
	}

	private fun setupRideAgentsList() {
		// The bound method reference captures the presenter instance that exists at this moment,
		// not one assigned later.
		adapter = RideAgentsAdapter(presenter::onRideAgentClicked)
		innerContentsBinding.rideAgentsList.adapter = adapter
	}
}
