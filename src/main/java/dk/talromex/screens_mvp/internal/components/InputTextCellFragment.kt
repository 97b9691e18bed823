/*
 * Inflates a fixed layout of text input cells, with no listeners or content set from code.
 */
package dk.talromex.screens_mvp.internal.components

import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.databinding.FragmentInputTextCellBinding

@AndroidEntryPoint
internal class InputTextCellFragment : Hilt_InputTextCellFragment<FragmentInputTextCellBinding>() {
    override fun inflateFragmentBinding(container: ViewGroup?): FragmentInputTextCellBinding {
        // The container only supplies layout parameters here; the view is not attached to it.
        return FragmentInputTextCellBinding.inflate(layoutInflater, container, false)
    }
}
