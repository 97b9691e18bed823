/*
 * Lists the component example categories and opens each one through the navigation controller. The
 * binding is inflated detached. Once the view exists, each overview cell gets a click listener
 * that navigates to its examples destination by resource id.
 */
package dk.talromex.screens_mvp.internal.components

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.R
import dk.talromex.databinding.FragmentViewsOverviewBinding

@AndroidEntryPoint
class ViewsOverviewFragment : Hilt_ViewsOverviewFragment<FragmentViewsOverviewBinding>() {
    override fun inflateFragmentBinding(container: ViewGroup?): FragmentViewsOverviewBinding {
        return FragmentViewsOverviewBinding.inflate(layoutInflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each tap calls navigate with a destination id, which pushes a new back stack entry, so
        // Up or Back returns to this overview.
        fragmentBinding.openSectionTitleExamplesCell.setOnClickListener {
            findNavController().navigate(R.id.sectionTitleExamplesFragment)
        }
        fragmentBinding.openSectionFooterExamplesCell.setOnClickListener {
            findNavController().navigate(R.id.sectionFooterExamplesFragment)
        }
        fragmentBinding.openBottomSummaryExamplesCell.setOnClickListener {
            findNavController().navigate(R.id.bottomSummaryExamplesFragment)
        }
        fragmentBinding.openBottomSheetExamplesCell.setOnClickListener {
            findNavController().navigate(R.id.bottomSheetExamplesFragment)
        }
    }
}
