/*
 * Inflates a fixed layout of price-right cells, with no listeners or content set from code.
 */
package dk.talromex.screens_mvp.internal.components

import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.databinding.FragmentPriceRightCellBinding

@AndroidEntryPoint
internal class PriceRightCellFragment : Hilt_PriceRightCellFragment<FragmentPriceRightCellBinding>() {
    override fun inflateFragmentBinding(container: ViewGroup?): FragmentPriceRightCellBinding {
        // The container only supplies layout parameters here; the view is not attached to it.
        return FragmentPriceRightCellBinding.inflate(layoutInflater, container, false)
    }
}
