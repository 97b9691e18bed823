/*
 * Provides a stateless factory that inflates the rating request row binding, passing the inflater,
 * the optional parent and the attach flag unchanged to the generated inflate method.
 */
package dk.talromex.screens.stream

import android.view.LayoutInflater
import android.view.ViewGroup

import dk.talromex.databinding.ItemStreamElementRatingRequestBinding

internal object StreamActivityRatingRequestStreamElementItemViewClosure : (
    LayoutInflater,
    ViewGroup?,
    Boolean,
) -> ItemStreamElementRatingRequestBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): ItemStreamElementRatingRequestBinding =
        ItemStreamElementRatingRequestBinding.inflate(inflater, parent, attachToParent)
}
