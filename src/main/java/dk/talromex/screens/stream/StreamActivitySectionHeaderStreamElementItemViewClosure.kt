/*
 * Inflates the section-header item layout through its generated view binding. It passes the
 * inflater, the optional parent and the attach flag straight through to the binding's inflate call
 * and returns the resulting binding.
 */
package dk.talromex.screens.stream

import android.view.LayoutInflater
import android.view.ViewGroup

import dk.talromex.databinding.ItemStreamElementSectionHeaderBinding


internal object StreamActivitySectionHeaderStreamElementItemViewClosure :
    Function3<LayoutInflater, ViewGroup?, Boolean, ItemStreamElementSectionHeaderBinding> {

    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): ItemStreamElementSectionHeaderBinding {
        return ItemStreamElementSectionHeaderBinding.inflate(
            layoutInflater,
            parent,
            attachToRoot
        )
    }
}
