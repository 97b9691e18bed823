/*
 * Provides a stateless factory that inflates the message row binding, passing the inflater, the
 * optional parent and the attach flag unchanged to the generated inflate method.
 */
package dk.talromex.screens.stream

import android.view.LayoutInflater
import android.view.ViewGroup

import dk.talromex.databinding.ItemStreamElementMessageBinding

internal object StreamActivityMessageStreamElementItemViewClosure : (
    LayoutInflater,
    ViewGroup?,
    Boolean,
) -> ItemStreamElementMessageBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): ItemStreamElementMessageBinding = ItemStreamElementMessageBinding.inflate(inflater, parent, attachToParent)
}
