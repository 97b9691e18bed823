/*
 * Demo screen for two step-based sliders. Each one maps a step index to an entry of a local list.
 * The step count is set before the mapper, listener and initial index, and notifications are
 * switched off so that setup raises no toast. After that, every user change to the step index
 * shows the selected list value in a long toast.
 */
package dk.talromex.screens_mvp.internal.components

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.ResourceIds
import dk.talromex.databinding.FragmentSliderCellBinding

@AndroidEntryPoint
class SliderCellFragment : Hilt_SliderCellFragment<FragmentSliderCellBinding>() {

  override fun inflateFragmentBinding(container: ViewGroup?): FragmentSliderCellBinding =
      FragmentSliderCellBinding.inflate(layoutInflater, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Five steps, indexed 0 to 4, map to these values, so index 3 stands for 10.
    val valuesWithValue = listOf(0, 2, 5, 10, 15)
    with(fragmentBinding.sliderShowingValue) {
      setNumSteps(valuesWithValue.size, notifyListeners = false)
      // Turns the step index into the text shown on the slider, for example index 4 becomes "15".
      stepIndexToValueMapper = { valuesWithValue[it].toString() }
      onStepIndexChangedListener = {
        Toast.makeText(this@SliderCellFragment.context, "You selected ${valuesWithValue[it]}", Toast.LENGTH_LONG).show()
      }
      // 5 / 2 = 2, so the slider starts at value 5 without firing the listener assigned above.
      setStepIndex(valuesWithValue.size / 2, notifyListeners = false)
    }

    // Here each index equals its value, and no label mapper is set.
    val valuesNoValue = listOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10)
    with(fragmentBinding.sliderNoValue) {
      setProgressTint(ResourceIds.color.gm_red60)
      setNumSteps(valuesNoValue.size, notifyListeners = false)
      onStepIndexChangedListener = {
        Toast.makeText(this@SliderCellFragment.context, "You selected ${valuesNoValue[it]}", Toast.LENGTH_LONG).show()
      }
    }
  }
}
