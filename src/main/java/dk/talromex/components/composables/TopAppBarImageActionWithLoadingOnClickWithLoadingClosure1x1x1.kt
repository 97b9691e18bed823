package dk.talromex.components.composables

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the loading state while [onClick] runs and clears it once it has completed.
 */
internal class TopAppBarImageActionWithLoadingOnClickWithLoadingClosure1x1x1(
  private val onClick: suspend () -> Unit,
  private val loading: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

  /**
   * The scope argument is not used; onClick runs in the caller's coroutine.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    loading.value = true
    try {
      onClick()
    } finally {
      // Cleared even if onClick throws or is cancelled.
      loading.value = false
    }
  }
}
