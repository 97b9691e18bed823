/*
 * Binds one section-header item to an inflated header binding by calling bind with the item on its
 * root view.
 */
package dk.talromex.screens.stream

import dk.talromex.databinding.ItemStreamElementSectionHeaderBinding


internal class StreamActivitySectionHeaderStreamElementItemViewClosure2x1(
    private val sectionHeader: StreamElementItem.SectionHeader
) : Function1<ItemStreamElementSectionHeaderBinding, Unit> {

    override fun invoke(binding: ItemStreamElementSectionHeaderBinding) {
        binding.root.bind(sectionHeader)
    }
}
