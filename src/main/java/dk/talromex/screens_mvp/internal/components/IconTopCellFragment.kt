/*
 * Inflates a fixed layout holding one icon-top cell and makes that cell respond to taps once the
 * view is created.
 */
package dk.talromex.screens_mvp.internal.components

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.databinding.FragmentIconTopCellBinding

@AndroidEntryPoint
internal class IconTopCellFragment : Hilt_IconTopCellFragment<FragmentIconTopCellBinding>() {
    override fun inflateFragmentBinding(container: ViewGroup?): FragmentIconTopCellBinding {
        return FragmentIconTopCellBinding.inflate(layoutInflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The empty listener performs no action, but setting it makes the cell clickable.
        fragmentBinding.iconTopCell.setOnClickListener { }
    }
}
