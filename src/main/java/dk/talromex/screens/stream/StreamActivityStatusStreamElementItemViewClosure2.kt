/*
 * Binds a status item by passing only its status field to bind on the root view of the binding.
 */
package dk.talromex.screens.stream

import dk.talromex.databinding.ItemStreamElementStatusBinding


internal class StreamActivityStatusStreamElementItemViewClosure2(
    private val statusItem: StreamElementItem.Status
) : Function1<ItemStreamElementStatusBinding, Unit> {

    override fun invoke(binding: ItemStreamElementStatusBinding) {
        binding.root.bind(statusItem.status)
    }
}
