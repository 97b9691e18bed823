/*
 * Hosts a subtitle user cell layout. Its only job is to inflate the matching view binding without
 * attaching it, so the container supplies only layout parameters.
 */
package dk.talromex.screens_mvp.internal.components

import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.databinding.FragmentSubtitleUserCellBinding

@AndroidEntryPoint
class SubtitleUserCellFragment : Hilt_SubtitleUserCellFragment<FragmentSubtitleUserCellBinding>() {
    override fun inflateFragmentBinding(container: ViewGroup?): FragmentSubtitleUserCellBinding {
        return FragmentSubtitleUserCellBinding.inflate(layoutInflater, container, false)
    }
}
