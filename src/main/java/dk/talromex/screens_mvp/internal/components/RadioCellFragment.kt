/*
 * Inflates a fixed layout of radio cells, with no listeners or content set from code.
 */
package dk.talromex.screens_mvp.internal.components

import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.databinding.FragmentRadioCellBinding

@AndroidEntryPoint
internal class RadioCellFragment : Hilt_RadioCellFragment<FragmentRadioCellBinding>() {
    override fun inflateFragmentBinding(container: ViewGroup?): FragmentRadioCellBinding {
        // The container only supplies layout parameters here; the view is not attached to it.
        return FragmentRadioCellBinding.inflate(layoutInflater, container, false)
    }
}
