/*
 * Inflates the reaction row layout into its generated view binding, as a stateless object that
 * serves wherever a (LayoutInflater, ViewGroup?, Boolean) factory is expected.
 */
package dk.talromex.screens.stream

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.databinding.ItemStreamElementReactionBinding

internal object StreamActivityReactionStreamElementItemViewClosure : (LayoutInflater, ViewGroup?, Boolean) -> ItemStreamElementReactionBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): ItemStreamElementReactionBinding {
        // attachToParent is forwarded unchanged, so the caller decides whether the row joins
        // viewGroup at once.
        return ItemStreamElementReactionBinding.inflate(layoutInflater, viewGroup, attachToParent)
    }
}
