/*
 * Showcase fragment that inflates a layout of sample bottom summary views and gives four of them
 * empty click handlers. Each one is then drawn in its clickable state, but tapping it does
 * nothing.
 */
package dk.talromex.screens_mvp.internal.components

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.databinding.FragmentBottomSummaryExamplesBinding

@AndroidEntryPoint
class BottomSummaryExamplesFragment : Hilt_BottomSummaryExamplesFragment<FragmentBottomSummaryExamplesBinding>() {

  override fun inflateFragmentBinding(container: ViewGroup?) = FragmentBottomSummaryExamplesBinding.inflate(layoutInflater, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Setting any listener, even a no-op one, marks the Android view as clickable.
    fragmentBinding.orderBottomSummary.setOnClickListener { }
    fragmentBinding.loadingOrderBottomSummary.setOnClickListener { }
    fragmentBinding.extraCostsClickableBottomSummary.setOnClickListener { }
    fragmentBinding.extraCostsClickableNoTextBottomSummary.setOnClickListener { }
  }
}
