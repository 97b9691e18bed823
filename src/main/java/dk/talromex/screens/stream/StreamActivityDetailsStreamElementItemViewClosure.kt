/*
 * Provides a stateless factory that inflates the details row binding, passing the inflater, the
 * optional parent and the attach flag unchanged to the generated inflate method.
 */
package dk.talromex.screens.stream

import android.view.LayoutInflater
import android.view.ViewGroup

import dk.talromex.databinding.ItemStreamElementDetailsBinding

internal object StreamActivityDetailsStreamElementItemViewClosure : (
    LayoutInflater,
    ViewGroup?,
    Boolean,
) -> ItemStreamElementDetailsBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): ItemStreamElementDetailsBinding = ItemStreamElementDetailsBinding.inflate(inflater, parent, attachToParent)
}
