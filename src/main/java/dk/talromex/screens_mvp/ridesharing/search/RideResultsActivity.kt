/*
 * Shows ride search results as a scrolling list, or an empty-state placeholder offering a ride
 * alert when there are none. Taps, menu items, scrolling and reaching the list's end all go to the
 * presenter, which sends new contents back through showContents. The adapter is created in
 * onCreate, so showContents must not run before that, or reading the lateinit adapter throws. A
 * changed search filter returned by another screen arrives as JSON in onActivityResult and is
 * passed to the presenter.
 */
package dk.talromex.screens_mvp.ridesharing.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.R
import dk.talromex.backend.model.legacy.ride.SearchRidesFilter
import dk.talromex.components.assets.Assets
import dk.talromex.databinding.ActivityRideResultsInnerContentsBinding
import dk.talromex.legacy.utils.OnScrollToLastItemListener
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenActionButtonType
import dk.talromex.screens_mvp.ScreenLoadingStateType
import dk.talromex.screens_mvp.ScreenToolbarType
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.LegacyDateAndTimeFormattingExtensions.toTodayOrTomorrowOrDayOfWeekDayMonthPresentationString
import dk.talromex.view.widget.component.abstracts.AbstractButton

import java.time.ZoneId

class RideResultsActivity :
    Hilt_RideResultsActivity<RideResultsScreenArgs, RideResultsScreenContents, ActivityRideResultsInnerContentsBinding, RideResultsPresenter, RideResultsScreenView>(),
    RideResultsScreenView {
    override val screenActionButtonType: ScreenActionButtonType
        get() = ScreenActionButtonType.NONE

    override val screenLoadingStateType =
        ScreenLoadingStateType(
            interactionOnUpdating = ScreenLoadingStateType.InteractionOnUpdating.DISABLED,
            updatingStyle = ScreenLoadingStateType.UpdatingStyle.SPINNER_HIDING_CONTENT
        )
    override val screenToolbarType = ScreenToolbarType.MODAL

    override val argsClass: Class<RideResultsScreenArgs>
        get() = RideResultsScreenArgs::class.java

    /**
     * The anonymous subclass keeps the full generic type ScreenState<RideResultsScreenContents>
     * available at runtime, so Jackson can deserialize the nested contents type; a plain class
     * literal would lose the type argument.
     */
    override val stateTypeReference: TypeReference<ScreenState<RideResultsScreenContents>> =
        object : TypeReference<ScreenState<RideResultsScreenContents>>() {}

    /**
     * Lateinit because it is built from presenter method references, which are only bound once
     * setupRideResultItemsList runs in onCreate.
     */
    lateinit var adapter: RideResultItemsAdapter

    private fun getFirstVisibleItemPosition(recyclerView: RecyclerView) =
        (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

    override fun inflateInnerContentsBinding(): ActivityRideResultsInnerContentsBinding {
        // Passing true attaches the inflated layout to innerContentsLayoutContainer straight away,
        // so the caller gets a binding whose root is already in the view hierarchy.
        return ActivityRideResultsInnerContentsBinding.inflate(
            layoutInflater,
            innerContentsLayoutContainer,
            true
        )
    }

    @Suppress("ComplexMethod")
    override fun showContents(contents: RideResultsScreenContents) {
        super.showContents(contents)

        // A null headerDate sets the text to null, which clears the header.
        innerContentsBinding.headerDateTextView.text =
            contents.headerDate?.toTodayOrTomorrowOrDayOfWeekDayMonthPresentationString()

        // Show placeholder OR search results
        if (contents.rideResultItems.isEmpty()) {
            showPlaceholder(
                title = L10n.Ride.Search.noDataTitle,
                description = L10n.Ride.Search.noDataDescription,
                illustrationResId = Assets.EmptyState.rideSearch.drawableResId,
                illustrationTintColorRes = null,
                ctaColor = AbstractButton.Color.BLUE,
                ctaTitle = L10n.Rideagent.Create.actionTitle,
                ctaListener = {
                    presenter.onCreateRideAlertClicked()
                }
            )
        } else {
            // The adapter is only updated in this branch, so an empty result leaves its previous
            // items in place behind the placeholder.
            adapter.items = contents.rideResultItems
        }
    }

    @Suppress("LongMethod")
    private fun setupRideResultItemsList() {
        // The first callback serves the in-list alert row and the second serves taps on individual
        // ride hits.
        adapter = RideResultItemsAdapter(
            presenter::onCreateRideAlertClicked,
            presenter::onRideSearchResultHitClicked
        )
        innerContentsBinding.rideResultItemsList.adapter = adapter
        // Reaching the last adapter position is reported to the presenter, which decides what
        // follows.
        innerContentsBinding.rideResultItemsList.addOnScrollListener(object :
            OnScrollToLastItemListener(adapter) {
            override fun onScrolledToLastPosition(pos: Int) {
                presenter.onListScrolledToLastPosition()
            }
        })
        innerContentsBinding.rideResultItemsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // The header date follows the topmost visible row. A date row supplies its own
                // date. A ride hit converts its departure time to the device's time zone before
                // reducing it to a backend date, so a ride departing late on Monday UTC can show
                // as Tuesday locally. Alert and loading rows leave the header unchanged.
                val firstVisibleItemPosition = getFirstVisibleItemPosition(recyclerView)
                when (val item = adapter.items[firstVisibleItemPosition]) {
                    is RideResultItem.CreateRideAlertItem -> {
                        // Do nothing
                    }
                    is RideResultItem.DateItem -> {
                        presenter.onUpdateHeaderDate(item.date)
                    }
                    is RideResultItem.LoadingMoreItem -> {
                        // Do nothing
                    }
                    is RideResultItem.RideSearchResultHitItem -> {
                        presenter.onUpdateHeaderDate(
                            item.rideSearchResultHit.departureDateTime
                                .toLocalizedDateTime(ZoneId.systemDefault())
                                .toBackendDate()
                        )
                    }
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Result carrying the updated search filter as JSON
            requestCode == RideResultsScreenConstants.REQUEST_CODE_RIDE_SEARCH_FILTER && resultCode == Activity.RESULT_OK && data != null -> {
                // A result without the extra throws here instead of passing on an empty filter.
                val resultJson = data.getStringExtra("EXTRA_RESULT")
                    ?: throw IllegalArgumentException("Required value was null.")
                val searchRidesFilter = objectMapper.readValue<SearchRidesFilter>(
                    resultJson,
                    object : TypeReference<SearchRidesFilter>() {}
                )
                presenter.onSearchRidesFilterChanged(searchRidesFilter)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setTitle(L10n.Ride.Search.title)
        setupRideResultItemsList()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.ride_results, menu)
        // Whatever super returns decides whether the inflated menu is shown.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_alerts -> {
                // The placeholder button and the in-list alert row call this same presenter
                // method, so all three entry points behave alike.
                presenter.onCreateRideAlertClicked()
                true
            }
            R.id.action_filter -> {
                presenter.onFilterButtonClicked()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun scrollToTopResults() {
        // Targets adapter position 0, which is the first row whatever its type.
        innerContentsBinding.rideResultItemsList.scrollToPosition(0)
    }
}
