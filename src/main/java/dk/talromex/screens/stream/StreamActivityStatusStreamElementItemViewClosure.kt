/*
 * Inflates the status item layout through its generated view binding. It forwards the inflater,
 * the optional parent and the attach flag unchanged and returns the binding.
 */
package dk.talromex.screens.stream

import android.view.LayoutInflater
import android.view.ViewGroup

import dk.talromex.databinding.ItemStreamElementStatusBinding


internal object StreamActivityStatusStreamElementItemViewClosure :
    Function3<LayoutInflater, ViewGroup?, Boolean, ItemStreamElementStatusBinding> {

    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): ItemStreamElementStatusBinding {
        return ItemStreamElementStatusBinding.inflate(
            layoutInflater,
            parent,
            attachToRoot
        )
    }
}
