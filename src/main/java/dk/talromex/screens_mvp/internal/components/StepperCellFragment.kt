/*
 * Demo screen that sets count limits on three stepper cells. Only the third cell reacts to count
 * changes, by showing the new count as its label.
 */
package dk.talromex.screens_mvp.internal.components

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.databinding.FragmentStepperCellBinding

@AndroidEntryPoint
class StepperCellFragment :
    Hilt_StepperCellFragment<FragmentStepperCellBinding>() {
  override fun inflateFragmentBinding(container: ViewGroup?): FragmentStepperCellBinding =
      FragmentStepperCellBinding.inflate(layoutInflater, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // The first two cells only get a min and max range, here 1 to 5 and below 1 to 8.
    fragmentBinding.stepperCell1.min = 1
    fragmentBinding.stepperCell1.max = 5

    fragmentBinding.stepperCell2.min = 1
    fragmentBinding.stepperCell2.max = 8

    fragmentBinding.stepperCell3.min = 0
    fragmentBinding.stepperCell3.max = 3
    // The listener receives the new count and writes it as the label, so a step from 0 to 1 shows
    // "1" within the 0 to 3 range.
    fragmentBinding.stepperCell3.countChangedListener = {
      fragmentBinding.stepperCell3.setCountLabel(it.toString())
    }
  }


}
