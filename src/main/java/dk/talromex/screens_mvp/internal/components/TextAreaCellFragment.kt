/*
 * Displays a text area cell layout. It creates the view binding with attachToParent false, so the
 * container supplies only layout parameters.
 */
package dk.talromex.screens_mvp.internal.components

import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.databinding.FragmentTextAreaCellBinding

@AndroidEntryPoint
class TextAreaCellFragment : Hilt_TextAreaCellFragment<FragmentTextAreaCellBinding>() {
    override fun inflateFragmentBinding(container: ViewGroup?): FragmentTextAreaCellBinding {
        return FragmentTextAreaCellBinding.inflate(layoutInflater, container, false)
    }
}
