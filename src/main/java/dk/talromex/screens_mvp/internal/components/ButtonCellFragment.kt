/*
 * Showcase fragment that inflates a single button cell layout and attaches an empty click
 * listener, so the cell is clickable but does nothing.
 */
package dk.talromex.screens_mvp.internal.components

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.databinding.FragmentButtonCellBinding

@AndroidEntryPoint
class ButtonCellFragment : Hilt_ButtonCellFragment<FragmentButtonCellBinding>() {

  override fun inflateFragmentBinding(container: ViewGroup?) = FragmentButtonCellBinding.inflate(layoutInflater, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    fragmentBinding.buttonCell.setOnClickListener { }
  }
}
