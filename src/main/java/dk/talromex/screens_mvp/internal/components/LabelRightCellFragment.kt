/*
 * Inflates a fixed layout of label-right cells, with no listeners or content set from code.
 */
package dk.talromex.screens_mvp.internal.components

import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.databinding.FragmentLabelRightCellBinding

@AndroidEntryPoint
internal class LabelRightCellFragment : Hilt_LabelRightCellFragment<FragmentLabelRightCellBinding>() {
    override fun inflateFragmentBinding(container: ViewGroup?): FragmentLabelRightCellBinding {
        // The container only supplies layout parameters here; the view is not attached to it.
        return FragmentLabelRightCellBinding.inflate(layoutInflater, container, false)
    }
}
