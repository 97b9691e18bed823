/*
 * Inflates a fixed layout of form cells shown in several states through the base class's
 * inflateFragmentBinding hook, then gives six of those cells click listeners once the view exists.
 */
package dk.talromex.screens_mvp.internal.components

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.databinding.FragmentFormCellBinding

@AndroidEntryPoint
internal class FormCellFragment : Hilt_FormCellFragment<FragmentFormCellBinding>() {
    override fun inflateFragmentBinding(container: ViewGroup?): FragmentFormCellBinding {
        // Passing false means the container only supplies layout parameters; the inflated view is
        // not added to it here.
        return FragmentFormCellBinding.inflate(layoutInflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each listener is empty, but attaching one makes the cell clickable, so it reacts to
        // taps.
        fragmentBinding.formCellWithNoValue.setOnClickListener { }
        fragmentBinding.formCellWithWrongValue.setOnClickListener { }
        fragmentBinding.formCellWithCalendarImageAndNoDates.setOnClickListener { }
        fragmentBinding.formCellWithCalendarImageAnd1Date.setOnClickListener { }
        fragmentBinding.formCellWithCalendarImageAnd1DateWithError.setOnClickListener { }
        fragmentBinding.formCellWithCalendarImageAnd2Dates.setOnClickListener { }
    }
}
