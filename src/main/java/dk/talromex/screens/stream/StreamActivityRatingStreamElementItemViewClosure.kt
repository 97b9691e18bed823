/*
 * Provides a stateless factory that inflates the rating row binding, passing the inflater, the
 * optional parent and the attach flag unchanged to the generated inflate method.
 */
package dk.talromex.screens.stream

import android.view.LayoutInflater
import android.view.ViewGroup

import dk.talromex.databinding.ItemStreamElementRatingBinding

internal object StreamActivityRatingStreamElementItemViewClosure : (
    LayoutInflater,
    ViewGroup?,
    Boolean,
) -> ItemStreamElementRatingBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): ItemStreamElementRatingBinding = ItemStreamElementRatingBinding.inflate(inflater, parent, attachToParent)
}
