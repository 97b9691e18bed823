/*
 * Presents a text cell layout by inflating its view binding detached, so the container only
 * provides layout parameters for the returned root.
 */
package dk.talromex.screens_mvp.internal.components

import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.databinding.FragmentTextCellBinding

@AndroidEntryPoint
class TextCellFragment : Hilt_TextCellFragment<FragmentTextCellBinding>() {
    override fun inflateFragmentBinding(container: ViewGroup?): FragmentTextCellBinding {
        return FragmentTextCellBinding.inflate(layoutInflater, container, false)
    }
}
