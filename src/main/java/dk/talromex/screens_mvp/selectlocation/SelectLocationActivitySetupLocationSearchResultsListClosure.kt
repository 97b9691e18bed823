/*
 * Binds SelectLocationPresenter.onLocationSearchResultItemClicked to one presenter as a
 * one-argument function, so each LocationSearchResultItem passed to invoke reaches that presenter.
 */
package dk.talromex.screens_mvp.selectlocation

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to SelectLocationPresenter.onLocationSearchResultItemClicked
internal class SelectLocationActivitySetupLocationSearchResultsListClosure(presenter: Any?) :
    FunctionReferenceImpl(
        1,
        presenter,
        SelectLocationPresenter::class.java,
        "onLocationSearchResultItemClicked",
        "onLocationSearchResultItemClicked(Ldk/talromex/screens_mvp/selectlocation/LocationSearchResultItem;)V",
        0
    ), Function1<LocationSearchResultItem, Any?> {

    /**
     * The receiver is cast on each call, so a non-presenter argument fails only when invoked.
     */
    override fun invoke(p0: LocationSearchResultItem): Unit =
        (this.receiver as SelectLocationPresenter).onLocationSearchResultItemClicked(p0)
}
