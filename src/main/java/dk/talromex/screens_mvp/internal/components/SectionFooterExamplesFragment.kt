/*
 * Inflates a fixed layout of section footer examples and gives the link footer an empty click
 * listener once the view is created. It uses the same base-class inflation hook as the other cell
 * fragments.
 */
package dk.talromex.screens_mvp.internal.components

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.databinding.FragmentSectionFooterExamplesBinding

@AndroidEntryPoint
internal class SectionFooterExamplesFragment :
    Hilt_SectionFooterExamplesFragment<FragmentSectionFooterExamplesBinding>() {
    override fun inflateFragmentBinding(container: ViewGroup?): FragmentSectionFooterExamplesBinding {
        // The container only supplies layout parameters here; the view is not attached to it.
        return FragmentSectionFooterExamplesBinding.inflate(
            layoutInflater,
            container,
            false,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The empty listener performs no action, but it makes the link footer clickable, so it
        // reacts to taps.
        fragmentBinding.linkSectionFooter.setOnClickListener { }
    }
}
