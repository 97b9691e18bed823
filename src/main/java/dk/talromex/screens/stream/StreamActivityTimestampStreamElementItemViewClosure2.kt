/*
 * Binds a timestamp item by passing only its timestamp field to bind on the root view of the
 * binding.
 */
package dk.talromex.screens.stream

import dk.talromex.databinding.ItemStreamElementTimestampBinding


internal class StreamActivityTimestampStreamElementItemViewClosure2(
    private val timestampItem: StreamElementItem.Timestamp
) : Function1<ItemStreamElementTimestampBinding, Unit> {

    override fun invoke(binding: ItemStreamElementTimestampBinding) {
        binding.root.bind(timestampItem.timestamp)
    }
}
