/*
 * Compares two leg lists for the diff. A leg counts as the same item when from, to and distance
 * all match, and its row is rebound only when the two legs are not equal by equals.
 */
package dk.talromex.view.recycler.adapter

import androidx.recyclerview.widget.DiffUtil

import dk.talromex.backend.model.domain.rides.Leg

class RideRouteLegsDiffCallback(private val oldLegs: List<Leg>, private val newLegs: List<Leg>) : DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldLegs[oldItemPosition]
        val new = newLegs[newItemPosition]

        return old.from == new.from
            && old.to == new.to
            && old.distance == new.distance
    }

    override fun getOldListSize(): Int = oldLegs.size

    override fun getNewListSize(): Int = newLegs.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldLegs[oldItemPosition] == newLegs[newItemPosition]
}
