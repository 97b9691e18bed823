/*
 * Connects a SearchQueryView to its layout. bind stores six widgets in fields and attaches click
 * handlers that call the view's on...Clicked methods, so taps reach the view and, through it, its
 * listener. The proceed button gets both a field and a handler from a single lookup. The from, to,
 * date, time and flip areas get only a handler. Every handler is a DebouncingOnClickListener, so
 * rapid repeated taps are not all delivered. unbind clears the six fields but leaves the click
 * handlers on the widgets.
 */
package dk.talromex.talromex.views.ride.search;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import dk.talromex.talromex.R;

public class SearchQueryView$$ViewBinder<T extends SearchQueryView> implements ButterKnife.ViewBinder<T> {

    /**
     * target is final so the anonymous handlers below can still call into it after bind returns.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.text_from, "field 'textFrom'");
        target.textFrom = finder.castView(view, R.id.text_from, "field 'textFrom'");
        view = finder.findRequiredView(source, R.id.text_to, "field 'textTo'");
        target.textTo = finder.castView(view, R.id.text_to, "field 'textTo'");
        view = finder.findRequiredView(source, R.id.text_view_date, "field 'textDate'");
        target.textDate = finder.castView(view, R.id.text_view_date, "field 'textDate'");
        view = finder.findRequiredView(source, R.id.text_view_time, "field 'textTime'");
        target.textTime = finder.castView(view, R.id.text_view_time, "field 'textTime'");
        // The description mentions both the field and the method because one lookup serves both.
        // The same view object is cast for the field and also given the click handler.
        view = finder.findRequiredView(source, R.id.button_proceed, "field 'buttonProceed' and method 'onProceedClicked'");
        target.buttonProceed = finder.castView(view, R.id.button_proceed, "field 'buttonProceed'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onProceedClicked();
            }
        });
        // imageBackground is bound so the SearchQueryView constructor can replace its drawable
        // from a styled attribute right after binding.
        view = finder.findRequiredView(source, R.id.imageBackground, "field 'imageBackground'");
        target.imageBackground = finder.castView(view, R.id.imageBackground, "field 'imageBackground'");
        // view_from, view_to, view_date, view_time and button_flip are never stored. They are
        // looked up only to receive handlers, yet each must still exist in the layout or bind
        // fails.
        view = finder.findRequiredView(source, R.id.view_from, "method 'onFromClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onFromClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.view_to, "method 'onToClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onToClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.view_date, "method 'onDateClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onDateClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.view_time, "method 'onTimeClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onTimeClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.button_flip, "method 'onFlipClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onFlipClicked();
            }
        });
    }

    /**
     * Only the fields are nulled, so a handler can still fire after unbind and call into the
     * target.
     */
    @Override public void unbind(T target) {
        target.textFrom = null;
        target.textTo = null;
        target.textDate = null;
        target.textTime = null;
        target.buttonProceed = null;
        target.imageBackground = null;
    }
}
