/*
 * Shows a switch cell layout by inflating its view binding detached from the container, which
 * supplies only layout parameters.
 */
package dk.talromex.screens_mvp.internal.components

import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.databinding.FragmentSwitchCellBinding

@AndroidEntryPoint
class SwitchCellFragment : Hilt_SwitchCellFragment<FragmentSwitchCellBinding>() {
    override fun inflateFragmentBinding(container: ViewGroup?): FragmentSwitchCellBinding {
        return FragmentSwitchCellBinding.inflate(layoutInflater, container, false)
    }
}
