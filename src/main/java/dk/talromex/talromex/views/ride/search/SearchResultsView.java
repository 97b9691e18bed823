/*
 * Extends the shared results list with extras for ride search: a rental teaser that slides in or
 * out, a create-agent panel that fades in or out, a list header with a date container, and a
 * teaser subtitle localized with the origin city. setState shows the create-agent panel on a
 * failed state only when setShowAction(true) was called first. setAction binds the panel's view
 * model. The widget fields are null until the view binder has run, so every method here that
 * touches them needs binding to be done.
 */
package dk.talromex.talromex.views.ride.search;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import butterknife.Bind;

import dk.talromex.talromex.R;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.viewmodels.Categorizable;
import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.viewmodels.ride.items.RideAgentCreateItemViewModel;
import dk.talromex.talromex.views.generic.ResultsListView;
import dk.talromex.talromex.views.ride.items.CreateRideAgentView;
import dk.talromex.talromex.widgets.FontTextView;

public class SearchResultsView extends ResultsListView {

    @Bind(R.id.view_create_agent)
    CreateRideAgentView viewCreateAgent;

    @Bind(R.id.rental_teaser)
    View rentalTeaser;

    @Bind(R.id.rental_teaser_subtext)
    TextView rentalTeaserSubtext;

    @Bind(R.id.text_view_list_header)
    FontTextView listHeaderText;

    @Bind(R.id.layout_date_header_container)
    View dateHeaderContainerView;
    /**
     * Read only by setState. It defaults to false, so a failure keeps the create-agent panel
     * hidden unless a caller opts in.
     */
    private boolean showAction = false;

    public SearchResultsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setErrorInfo(R.string.favorite_rentals_no_data_title, R.string.error_unknown);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_ride_search_results;
    }

    public void setRentalTeaserOnTouchListener(OnTouchListener touchListener) {
        rentalTeaser.setOnTouchListener(touchListener);
    }

    public void setRentalTeaserVisible(boolean visible) {
        // false maps to GONE rather than INVISIBLE, so a hidden teaser gives up its layout space.
        animateRentalTeaser(getContext(), visible ? View.VISIBLE : View.GONE);
    }


    private void animateRentalTeaser(final Context context, final int visibility) {
        // Repeated calls with the visibility the teaser already has do nothing, so the slide is
        // not replayed.
        if (rentalTeaser.getVisibility() != visibility) {
            int animId = (visibility == View.VISIBLE) ? R.anim.slide_up : R.anim.slide_down;
            Animation animation = AnimationUtils.loadAnimation(context, animId);
            rentalTeaser.startAnimation(animation);
            // The new visibility is applied from onAnimationStart. The end and repeat callbacks do
            // nothing.
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    rentalTeaser.setVisibility(visibility);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
    }

    public void setOnScrollListener(RecyclerView.OnScrollListener scrollListener) {
        // addOnScrollListener adds rather than replaces, so each call stacks another listener
        // until disableRentalTeaser clears them.
        listResults.addOnScrollListener(scrollListener);
    }

    public <T extends GenericViewModel & Categorizable> void addHeader(T headerItem) {
    }

    @Override
    public void setState(boolean success) {
        super.setState(success);
        // For example, success false with showAction true gives true and shows the panel. Success
        // true gives false and hides it.
        boolean visible = !success && showAction;
        setCreateAlertVisible(visible);
    }

    public void setAction(RideAgentCreateItemViewModel viewModel) {
        // The view model binds itself to the panel view, so the panel must already be bound when
        // this is called.
        viewModel.bind(viewCreateAgent);
    }

    public void setShowAction(boolean showAction) {
        this.showAction = showAction;
    }

    public void setOnRentalTeaserClickListener(View.OnClickListener onClickListener) {
        rentalTeaser.setOnClickListener(onClickListener);
    }

    public void disableRentalTeaser() {
        // clearOnScrollListeners removes every scroll listener on the list, including any added
        // through setOnScrollListener. The teaser's touch and click listeners stay in place.
        listResults.clearOnScrollListeners();
    }

    public void setOriginName(String originName) {

        // A null or empty name leaves the subtitle with whatever text it already had.
        if (originName != null && originName.length() > 0) {
            // The localized subtitle has its city key filled with the origin name before it is set
            // as plain text.
            rentalTeaserSubtext.setText(Localize.t(R.string.invitation_renter_subtitle_with_city)
                    .with(LocKey.city, originName).toString());
        }
    }

    public void setCreateAlertVisible(final boolean visible) {
        // Hiding always animates. Showing is skipped when the view is already on screen. Showing
        // makes the view visible before the animation; hiding applies GONE once it ends.
        if (!visible || !viewCreateAgent.isShown()) {
            // The same fade_in animation is loaded for both showing and hiding.
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    viewCreateAgent.setVisibility(visible ? VISIBLE : GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            if (visible) {
                // A GONE view is not drawn, so it is made visible before the fade starts, or the
                // fade would not show.
                viewCreateAgent.setVisibility(VISIBLE);
            }
            viewCreateAgent.startAnimation(animation);
        }
    }

    public void setListHeaderText(String text) {
        listHeaderText.setText(text);
        // Setting header text also reveals the date header container. Nothing in this class hides
        // it again.
        dateHeaderContainerView.setVisibility(VISIBLE);
    }
}
