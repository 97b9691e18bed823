/*
 * Wires the five child views of RentalCalendarPopupView from a source view by resource id, and
 * clears them again. bind looks up each id as a required view and casts it into the matching
 * field. unbind nulls those same five fields, so the popup's setters can only be used between the
 * two calls.
 */
package dk.talromex.talromex.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.widgets.FontTextView;

public class RentalCalendarPopupView$$ViewBinder<T extends RentalCalendarPopupView> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup passes a description naming the target field, which ButterKnife puts in its
     * error when a required id is absent.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.topArrow, "field 'topArrow'");
        target.topArrow = finder.castView(view, R.id.topArrow, "field 'topArrow'");
        view = finder.findRequiredView(source, R.id.textLayout, "field 'textLayout'");
        target.textLayout = finder.castView(view, R.id.textLayout, "field 'textLayout'");
        view = finder.findRequiredView(source, R.id.titleText, "field 'titleText'");
        target.titleText = finder.castView(view, R.id.titleText, "field 'titleText'");
        view = finder.findRequiredView(source, R.id.hoursText, "field 'hoursText'");
        target.hoursText = finder.castView(view, R.id.hoursText, "field 'hoursText'");
        view = finder.findRequiredView(source, R.id.bottomArrow, "field 'bottomArrow'");
        target.bottomArrow = finder.castView(view, R.id.bottomArrow, "field 'bottomArrow'");
    }

    @Override public void unbind(T target) {
        target.topArrow = null;
        target.textLayout = null;
        target.titleText = null;
        target.hoursText = null;
        target.bottomArrow = null;
    }
}
