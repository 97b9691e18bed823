/*
 * Binds a button stream item by passing its button data and a reference to the view model's
 * onActionClicked to the root view's bind.
 */
package dk.talromex.screens.stream

import dk.talromex.databinding.ItemStreamElementButtonBinding

internal class StreamActivityButtonStreamElementItemViewClosure2(private val buttonStreamElementItem: StreamElementItem.Button, private val streamActivity: StreamActivity) : (ItemStreamElementButtonBinding) -> Unit {

    override fun invoke(binding: ItemStreamElementButtonBinding) = binding.root.bind(
        buttonStreamElementItem.button,
        streamActivity.viewModel::onActionClicked,
    )
}
