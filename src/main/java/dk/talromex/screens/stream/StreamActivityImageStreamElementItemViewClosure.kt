/*
 * Provides a stateless factory that inflates the image row binding, passing the inflater, the
 * optional parent and the attach flag unchanged to the generated inflate method.
 */
package dk.talromex.screens.stream

import android.view.LayoutInflater
import android.view.ViewGroup

import dk.talromex.databinding.ItemStreamElementImageBinding

internal object StreamActivityImageStreamElementItemViewClosure : (
    LayoutInflater,
    ViewGroup?,
    Boolean,
) -> ItemStreamElementImageBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): ItemStreamElementImageBinding = ItemStreamElementImageBinding.inflate(inflater, parent, attachToParent)
}
