/*
 * Inflates a fixed layout of form info cells, with no listeners or data set from code.
 */
package dk.talromex.screens_mvp.internal.components

import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.databinding.FragmentFormInfoCellBinding

@AndroidEntryPoint
internal class FormInfoCellFragment : Hilt_FormInfoCellFragment<FragmentFormInfoCellBinding>() {
    override fun inflateFragmentBinding(container: ViewGroup?): FragmentFormInfoCellBinding {
        // The container only supplies layout parameters here; the view is not attached to it.
        return FragmentFormInfoCellBinding.inflate(layoutInflater, container, false)
    }
}
