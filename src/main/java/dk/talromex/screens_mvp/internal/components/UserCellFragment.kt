/*
 * Renders a user cell layout, inflating its binding without attaching it to the container, which
 * contributes only layout parameters.
 */
package dk.talromex.screens_mvp.internal.components

import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.databinding.FragmentUserCellBinding

@AndroidEntryPoint
class UserCellFragment : Hilt_UserCellFragment<FragmentUserCellBinding>() {
    override fun inflateFragmentBinding(container: ViewGroup?): FragmentUserCellBinding {
        return FragmentUserCellBinding.inflate(layoutInflater, container, false)
    }
}
