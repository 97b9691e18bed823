/*
 * Shows a menu of cell component demos and sends each tap to its own navigation destination. The
 * fragment gets its dependencies through Hilt and inflates its view binding without attaching it.
 * Once the view exists, it sets a click listener on every row. Each listener asks the fragment's
 * NavController to open one fixed destination ID, so the menu holds no state and needs no call
 * order beyond view creation.
 */
package dk.talromex.screens_mvp.internal.components

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.R
import dk.talromex.databinding.FragmentCellsOverviewBinding

@AndroidEntryPoint
internal class CellsOverviewFragment : Hilt_CellsOverviewFragment<FragmentCellsOverviewBinding>() {

    /**
     * Passes attachToParent as false because the FragmentManager adds a fragment's view to the
     * container itself, and attaching it here too would add it twice.
     */
    override fun inflateFragmentBinding(container: ViewGroup?) =
        FragmentCellsOverviewBinding.inflate(layoutInflater, container, false)

    /**
     * The listeners reach rows through fragmentBinding, so they can only be set once the view has
     * been created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The NavController comes from the fragment's host, so the graph must contain every
        // destination ID used here, or navigate throws IllegalArgumentException when a row is
        // tapped.
        fragmentBinding.openBaseComponentsCell.setOnClickListener { findNavController().navigate(R.id.baseCellsFragment) }
        fragmentBinding.openButtonComponentsCell.setOnClickListener { findNavController().navigate(R.id.buttonCellFragment) }
        fragmentBinding.openCheckboxComponentsCell.setOnClickListener { findNavController().navigate(R.id.checkboxCellFragment) }
        fragmentBinding.openRadioComponentsCell.setOnClickListener { findNavController().navigate(R.id.radioCellFragment) }
        fragmentBinding.openFormComponentsCell.setOnClickListener { findNavController().navigate(R.id.formCellFragment) }
        fragmentBinding.openFormInfoComponentsCell.setOnClickListener { findNavController().navigate(R.id.formInfoCellFragment) }
        fragmentBinding.openIconTopComponentsCell.setOnClickListener { findNavController().navigate(R.id.iconTopCellFragment) }
        fragmentBinding.openInputTextComponentsCell.setOnClickListener { findNavController().navigate(R.id.inputTextCellFragment) }
        fragmentBinding.openLabelRightComponentsCell.setOnClickListener { findNavController().navigate(R.id.labelRightCellFragment) }
        fragmentBinding.openNoticeComponentsCell.setOnClickListener { findNavController().navigate(R.id.noticeCellFragment) }
        fragmentBinding.openPriceRightComponentsCell.setOnClickListener { findNavController().navigate(R.id.priceRightCellFragment) }
        fragmentBinding.openSliderComponentsCell.setOnClickListener { findNavController().navigate(R.id.sliderCellFragment) }
        fragmentBinding.openStepperComponentsCell.setOnClickListener { findNavController().navigate(R.id.stepperCellFragment) }
        fragmentBinding.openSubtitleUserComponentsCell.setOnClickListener { findNavController().navigate(R.id.subtitleUserCellFragment) }
        fragmentBinding.openSwitchComponentsCell.setOnClickListener { findNavController().navigate(R.id.switchCellFragment) }
        fragmentBinding.openTextAreaComponentsCell.setOnClickListener { findNavController().navigate(R.id.textAreaCellFragment) }
        fragmentBinding.openTextComponentsCell.setOnClickListener { findNavController().navigate(R.id.textCellFragment) }
        fragmentBinding.openUserComponentsCell.setOnClickListener { findNavController().navigate(R.id.userCellFragment) }
    }
}
