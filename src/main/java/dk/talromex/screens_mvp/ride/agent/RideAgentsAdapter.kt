/*
 * Shows ride agents in a list, with one item view per agent. A tap on an item passes that agent to
 * the callback given to the constructor.
 */
package dk.talromex.screens_mvp.ride.agent

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.backend.model.domain.rides.RideAgent
import dk.talromex.databinding.ItemRideAgentBinding
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder

class RideAgentsAdapter(
	private val rideAgentClickedListener: (RideAgent) -> Unit,
) : GenericAdapter<RideAgent, ItemRideAgentBinding>() {

	// Items are matched by id; contents are compared by equality
	override val diffCallbackBuilder: GenericDiffCallbackBuilder<RideAgent> =
		GenericDiffCallbackBuilder<RideAgent>(
			{ oldItem, _, newItem, _ -> oldItem.id == newItem.id },
			{ oldItem, _, newItem, _ -> oldItem == newItem }
		)

	/**
	 * The parent supplies only layout params; attachToRoot is false because the list attaches item
	 * views itself.
	 */
	override fun inflateItemViewBinding(
		layoutInflater: LayoutInflater,
		parent: ViewGroup
	) = ItemRideAgentBinding.inflate(layoutInflater, parent, false)

	override fun bind(
		item: RideAgent,
		itemViewBinding: ItemRideAgentBinding,
		position: Int
	) {
		with(itemViewBinding.root) {
			bind(item)

			// The listener is set again on every bind, so a recycled view reports the agent it
			// currently shows.
			setOnClickListener {
				rideAgentClickedListener(item)
			}
		}
	}
}
