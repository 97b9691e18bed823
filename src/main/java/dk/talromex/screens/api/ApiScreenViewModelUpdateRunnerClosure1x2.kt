package dk.talromex.screens.api

import dk.talromex.backend.model.api.BackendClientError

/**
 * Error callback for an update; the error value itself is ignored and every failure is treated the
 * same way.
 */
internal class ApiScreenViewModelUpdateRunnerClosure1x2(
    private val viewModel: ApiScreenViewModel<*, *, *>,
) : suspend (BackendClientError) -> Unit {
    override suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") error: BackendClientError) {
        // The running progress HUD is dismissed before the failure handling may show its own error
        // HUD.
        viewModel.dismissProgressHUD()
        viewModel.withStateSnapshots(
            UpdateFailedStateUpdate(
                viewModel = viewModel,
            )::invoke
        )
    }
}
