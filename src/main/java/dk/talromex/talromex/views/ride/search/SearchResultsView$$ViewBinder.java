/*
 * Connects the search results view's widgets to its layout. bind lets the parent binder fill the
 * inherited fields first, then finds each required view by id in the source, casts it where the
 * field is narrower than View, and stores it on the target. unbind lets the parent clear its
 * fields, then nulls the five set here, so the fields are usable only between bind and unbind.
 */
package dk.talromex.talromex.views.ride.search;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.generic.ResultsListView$$ViewBinder;
import dk.talromex.talromex.views.ride.items.CreateRideAgentView;
import dk.talromex.talromex.widgets.FontTextView;

public class SearchResultsView$$ViewBinder<T extends SearchResultsView> extends ResultsListView$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent binder runs first so the fields that SearchResultsView inherits from
        // ResultsListView are set alongside the ones below.
        super.bind(finder, target, source);
        View view;
        // The description string names the field in the error ButterKnife raises when the layout
        // has no view with this id, so a layout change that drops an id fails here rather than
        // later on a null field.
        view = (View) finder.findRequiredView(source, R.id.view_create_agent, "field 'viewCreateAgent'");
        target.viewCreateAgent = (CreateRideAgentView) finder.castView(view, R.id.view_create_agent, "field 'viewCreateAgent'");
        view = (View) finder.findRequiredView(source, R.id.rental_teaser, "field 'rentalTeaser'");
        // rentalTeaser and dateHeaderContainerView are declared as plain View, so no cast step is
        // needed for them.
        target.rentalTeaser = view;
        view = (View) finder.findRequiredView(source, R.id.rental_teaser_subtext, "field 'rentalTeaserSubtext'");
        target.rentalTeaserSubtext = (TextView) finder.castView(view, R.id.rental_teaser_subtext, "field 'rentalTeaserSubtext'");
        view = (View) finder.findRequiredView(source, R.id.text_view_list_header, "field 'listHeaderText'");
        target.listHeaderText = (FontTextView) finder.castView(view, R.id.text_view_list_header, "field 'listHeaderText'");
        view = (View) finder.findRequiredView(source, R.id.layout_date_header_container, "field 'dateHeaderContainerView'");
        target.dateHeaderContainerView = view;
    }
    @Override
    public void unbind(T target) {
        // Nulling each bound field after the parent unbinds keeps the target from holding
        // references to views from a layout it no longer uses.
        super.unbind(target);
        target.viewCreateAgent = null;
        target.rentalTeaser = null;
        target.rentalTeaserSubtext = null;
        target.listHeaderText = null;
        target.dateHeaderContainerView = null;
    }

    }
