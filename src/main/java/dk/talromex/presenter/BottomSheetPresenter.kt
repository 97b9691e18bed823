/*
 * Base class for lifecycle-aware bottom-sheet presenters. attach stores the view and registers the
 * presenter as a lifecycle observer. Each onResume then pushes the title, subtitle and both
 * actions to the view, and onDestroy cancels the coroutine scope and drops the view. Subclasses
 * declare their own View interface and extend onResume to show their content after the base part.
 */
package dk.talromex.presenter

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.BackendClient
import dk.talromex.view.widget.component.ButtonCell
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import javax.inject.Inject

abstract class BottomSheetPresenter<V : BottomSheetPresenter.View> : DefaultLifecycleObserver {

  /**
   * The context holds one SupervisorJob, so cancel() in onDestroy cancels all work launched in
   * this scope.
   */
  protected val presenterCoroutineScope = object : CoroutineScope {
    // Built once per presenter
    override val coroutineContext: CoroutineContext =
      SupervisorJob() +
          Dispatchers.Main
  }

  @Inject
  lateinit var backendClient: BackendClient
  /**
   * All six of these must be assigned before the first onResume, because reading an unset lateinit
   * property throws.
   */
  lateinit var title: String
  lateinit var subtitle: String
  lateinit var actionText: String
  lateinit var subActionText: String
  lateinit var actionStyle: ButtonCell.Style
  lateinit var subActionStyle: ButtonCell.Style

  protected var view: V? = null
  protected lateinit var lifecycle: Lifecycle

  private fun showTopBar() {
    view?.showTopBar(title, subtitle)
  }

  private fun showAction() {
    view?.showAction(actionText, actionStyle)
  }

  private fun showSubAction() {
    view?.showSubAction(subActionText, subActionStyle)
  }

  /**
   * addObserver brings the observer up to the lifecycle's current state, so attaching an already
   * resumed lifecycle still triggers onResume right away.
   */
  fun attach(lifecycle: Lifecycle, view: V) {
    this.view = view
    this.lifecycle = lifecycle
    this.lifecycle.addObserver(this)
  }

  override fun onResume(owner: LifecycleOwner) {
    super.onResume(owner)
    showTopBar()
    showAction()
    showSubAction()
  }

  /**
   * After this, view?.-calls do nothing, and coroutines launched in the cancelled scope are
   * cancelled at once.
   */
  override fun onDestroy(owner: LifecycleOwner) {
    super.onDestroy(owner)
    presenterCoroutineScope.cancel()
    view = null
  }

  interface View {
    fun showLoading()
    fun hideLoading()
    fun showTopBar(title: String, subtitle: String)
    fun showAction(actionText: String, actionStyle: ButtonCell.Style)
    fun showSubAction(subActionText: String, subActionStyle: ButtonCell.Style)
    fun setState(state: Int)
  }

  /**
   * Does nothing by default; subclasses override it to react when the sheet closes.
   */
  open fun onDismiss() {}

}
