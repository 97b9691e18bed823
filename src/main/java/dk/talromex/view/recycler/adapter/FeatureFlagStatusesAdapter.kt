/*
 * Lists feature flags as checkbox cells for toggling. Titles and subtitles come from
 * FeatureFlagProvider, the subtitle also shows the default value, and a red title marks a flag
 * whose state is overridden. Toggling a cell only reports the flag and its new checked state to
 * featureFlagEnabledChangedListener. The checked state shown comes from item.enabled whenever a
 * row is bound.
 */
package dk.talromex.view.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.databinding.ItemCheckboxCellBinding
import dk.talromex.domain.featureflag.FeatureFlag
import dk.talromex.domain.featureflag.FeatureFlagProvider
import dk.talromex.screens_mvp.internal.FeatureFlagStatus
import dk.talromex.view.widget.component.color.TitleColor

class FeatureFlagStatusesAdapter(
    private val featureFlagEnabledChangedListener: (featureFlag: FeatureFlag, enabled: Boolean) -> Unit,
    private val featureFlagProvider: FeatureFlagProvider
) : GenericAdapter<FeatureFlagStatus, ItemCheckboxCellBinding>() {

    override fun bind(item: FeatureFlagStatus, itemViewBinding: ItemCheckboxCellBinding, position: Int) {
        val featureFlag = item.featureFlag
        itemViewBinding.root.apply {
            setTitle(featureFlagProvider.getFeatureTitle(featureFlag))
            setTitleColor(if (item.overridden) TitleColor.RED_80 else TitleColor.GRAY_100)
            setSubtitle(
                text = "${featureFlagProvider.getFeatureSubtitle(featureFlag)}\nDefault: ${item.default}"
            )
            // Setting the checked state without notifying keeps binding from being reported as a
            // user toggle.
            setChecked(item.enabled, doNotNotifyListener = true)
            // Reassigned on each bind because recycled cells would otherwise report the flag of
            // the row they last showed.
            checkedChangeListener = {
                featureFlagEnabledChangedListener(
                    featureFlag,
                    it
                )
            }
        }
    }

    override fun inflateItemViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ItemCheckboxCellBinding =
        ItemCheckboxCellBinding.inflate(
            layoutInflater, parent, false
        )

    /**
     * Rows count as the same item when they share a flag. Any change in enabled, overridden or
     * default then rebinds that row, because contents are compared with full equality.
     */
    override val diffCallbackBuilder = GenericDiffCallbackBuilder<FeatureFlagStatus>(
        areItemsTheSame = { oldItem, _, newItem, _ ->
            oldItem.featureFlag == newItem.featureFlag
        },
        areContentsTheSame = { oldItem, _, newItem, _ ->
            oldItem == newItem
        }
    )
}
