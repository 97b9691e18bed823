package dk.talromex.view.recycler.adapter

import androidx.recyclerview.widget.DiffUtil
import dk.talromex.backend.model.domain.rides.RideDetails

/**
 * Waypoints only count as the same when they are equal and sit in the same kind of
 * position in both routes: both at the start, both at the end, or both in between.
 * Start and end waypoints are shown differently, so a waypoint moving into or out of
 * those positions is treated as changed.
 */
class RideDetailsRouteDiffCallback(
		private val oldRoute: List<RideDetails.Waypoint>,
		private val newRoute: List<RideDetails.Waypoint>
) : DiffUtil.Callback() {

	override fun getOldListSize() = oldRoute.size
	override fun getNewListSize() = newRoute.size

	override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
		// Identity and contents share one rule, so DiffUtil never reports an in-place change; a
		// differing waypoint becomes a remove plus an insert.
		return areContentsTheSame(
				oldItemPosition = oldItemPosition,
				newItemPosition = newItemPosition
		)
	}

	override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
		val arePositionRelated = arePositionRelatedContentsTheSame(
				oldItemPosition = oldItemPosition,
				newItemPosition = newItemPosition
		)

		// Checked first so that an equal waypoint in a different kind of position still counts as
		// different.
		if (!arePositionRelated) return false

		return oldRoute[oldItemPosition] == newRoute[newItemPosition]
	}

	private fun arePositionRelatedContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
		val isStart = oldItemPosition == 0 && newItemPosition == 0
		// With one-element lists, position 0 is both start and end, so isStart already covers it.
		val isEnd = oldItemPosition == oldRoute.size - 1 &&  newItemPosition == newRoute.size - 1
		// A middle position requires at least three waypoints in that list; for a size of 2, no
		// index qualifies.
		val isMiddle = oldItemPosition > 0
				&& oldItemPosition < oldRoute.size - 1
				&& newItemPosition > 0
				&& newItemPosition < newRoute.size - 1

		return isStart || isEnd || isMiddle
	}
}
