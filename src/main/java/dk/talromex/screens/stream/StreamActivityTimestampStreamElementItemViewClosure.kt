/*
 * Inflates the timestamp item layout through its generated view binding. It forwards the inflater,
 * the optional parent and the attach flag directly to inflate and returns the binding.
 */
package dk.talromex.screens.stream

import android.view.LayoutInflater
import android.view.ViewGroup

import dk.talromex.databinding.ItemStreamElementTimestampBinding


internal object StreamActivityTimestampStreamElementItemViewClosure :
    Function3<LayoutInflater, ViewGroup?, Boolean, ItemStreamElementTimestampBinding> {

    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): ItemStreamElementTimestampBinding {
        return ItemStreamElementTimestampBinding.inflate(
            layoutInflater,
            parent,
            attachToRoot
        )
    }
}
