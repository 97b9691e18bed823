/*
 * Connects RentalAdPriceInfoActivity's annotated fields to views in its layout after the
 * superclass binding. It looks up the options list and the four text views by id, and
 * findRequiredView fails with the quoted field name if an id is missing. castView fails if a view
 * has the wrong type. No click handlers are wired here. unbind clears all five references.
 */
package dk.talromex.talromex.activities.rental.edit;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.widgets.FontTextView;
import dk.talromex.mvp.view.base.BaseActivity$$ViewBinder;

public class RentalAdPriceInfoActivity$$ViewBinder<T extends RentalAdPriceInfoActivity> extends BaseActivity$$ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        // The list is bound first even though it is declared last in the activity; each lookup is
        // independent, so the order has no effect.
        view = (View)finder.findRequiredView(source, R.id.optionsList, "field 'list'");
        target.list = (LinearLayout)finder.castView(view, R.id.optionsList, "field 'list'");
        // The three suggestion texts are bound as FontTextView, so the layout must use that type
        // for each id.
        view = (View)finder.findRequiredView(source, R.id.text_view_small_car_suggestion, "field 'smallCarSuggestionText'");
        target.smallCarSuggestionText = (FontTextView)finder.castView(view, R.id.text_view_small_car_suggestion, "field 'smallCarSuggestionText'");
        view = (View)finder.findRequiredView(source, R.id.text_view_medium_car_suggestion, "field 'mediumCarSuggestionText'");
        target.mediumCarSuggestionText = (FontTextView)finder.castView(view, R.id.text_view_medium_car_suggestion, "field 'mediumCarSuggestionText'");
        view = (View)finder.findRequiredView(source, R.id.text_view_large_car_suggestion, "field 'largeCarSuggestionText'");
        target.largeCarSuggestionText = (FontTextView)finder.castView(view, R.id.text_view_large_car_suggestion, "field 'largeCarSuggestionText'");
        view = (View)finder.findRequiredView(source, R.id.text_view_extra_mileage_description, "field 'extraMileageDescriptionText'");
        target.extraMileageDescriptionText = (FontTextView)finder.castView(view, R.id.text_view_extra_mileage_description, "field 'extraMileageDescriptionText'");
    }

    @Override
    public void unbind(T target) {
        // The superclass clears its own fields first; then all five fields are cleared so the
        // activity keeps none of the views from its layout.
        super.unbind(target);

        target.list = null;
        target.smallCarSuggestionText = null;
        target.mediumCarSuggestionText = null;
        target.largeCarSuggestionText = null;
        target.extraMileageDescriptionText = null;
    }
}
