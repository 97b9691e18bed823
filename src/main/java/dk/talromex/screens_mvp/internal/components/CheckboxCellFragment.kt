/*
 * Hilt-injected fragment that only inflates and shows the checkbox cell demo layout, with no
 * behaviour of its own.
 */
package dk.talromex.screens_mvp.internal.components

import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.databinding.FragmentCheckboxCellBinding

@AndroidEntryPoint
internal class CheckboxCellFragment : Hilt_CheckboxCellFragment<FragmentCheckboxCellBinding>() {

    override fun inflateFragmentBinding(container: ViewGroup?) =
        FragmentCheckboxCellBinding.inflate(layoutInflater, container, false)
}
