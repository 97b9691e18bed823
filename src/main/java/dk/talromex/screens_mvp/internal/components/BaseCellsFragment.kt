/*
 * Shows a screen of base cell variants: the binding is inflated through the inflateFragmentBinding
 * hook, and once the view exists every listed cell gets a click listener whose body is empty.
 */
package dk.talromex.screens_mvp.internal.components

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.databinding.FragmentBaseCellsBinding

@AndroidEntryPoint
class BaseCellsFragment : Hilt_BaseCellsFragment<FragmentBaseCellsBinding>() {

  /**
   * Passing false for attachToParent leaves attaching the root view to the fragment machinery,
   * while container still supplies the layout params the root is measured with.
   */
  override fun inflateFragmentBinding(container: ViewGroup?): FragmentBaseCellsBinding =
    FragmentBaseCellsBinding.inflate(layoutInflater, container, false)

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    // Registering a listener, even one with an empty body, also marks each view clickable, so
    // every listed cell accepts taps.
    with(fragmentBinding) {
      baseCellSingleLine1.setOnClickListener {}
      baseCellNoImageWithIcon.setOnClickListener {}
      baseCellMultipleLinesTitleWithIcon.setOnClickListener {}
      baseCellMultipleLinesTitleWithImage.setOnClickListener {}
      baseCellMultipleLinesSubtitle1.setOnClickListener {}
      baseCellMultipleLinesTitleSingleLine.setOnClickListener {}
      baseCellMultipleLinesSubtitleSingleLine.setOnClickListener {}
      baseCellRawImage2.setOnClickListener {}
      baseCellSquaredImage.setOnClickListener {}
      baseCellRoundedPic1.setOnClickListener {}
      baseCellRoundedPic2.setOnClickListener {}
      baseCellColoredTitle.setOnClickListener {}
      baseCellColoredSubtitle.setOnClickListener {}
    }
  }
}
