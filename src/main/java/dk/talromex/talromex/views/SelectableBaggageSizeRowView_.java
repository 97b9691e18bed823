/*
 * Subclass of SelectableBaggageSizeRowView that inflates rowview_baggagesize into itself and fills
 * its three view fields. Each constructor registers the instance as a listener on its own notifier
 * through init_. onFinishInflate then inflates the layout once and fires that notifier, which
 * calls onViewChanged to look up the views. The build factories call onFinishInflate themselves,
 * so views made in code are ready for bind on return.
 */
package dk.talromex.talromex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.TextView;

import dk.talromex.talromex.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SelectableBaggageSizeRowView_ extends SelectableBaggageSizeRowView
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards against inflating the layout a second time when onFinishInflate runs again, for
     * example after build has already called it.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public SelectableBaggageSizeRowView_(Context context) {
        super(context);
        init_();
    }

    public SelectableBaggageSizeRowView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static SelectableBaggageSizeRowView build(Context context) {
        SelectableBaggageSizeRowView_ instance = new SelectableBaggageSizeRowView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // Inflation and notification happen only on the first call, while the superclass hook runs
        // on every call.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.rowview_baggagesize, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // registerOnViewChangedListener acts on the current notifier, so this instance's notifier
        // is swapped in for the call and the previous one restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static SelectableBaggageSizeRowView build(Context context, AttributeSet attrs) {
        SelectableBaggageSizeRowView_ instance = new SelectableBaggageSizeRowView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        textTitle = ((TextView) hasViews.findViewById(R.id.text_title));
        checkBox = ((CompoundButton) hasViews.findViewById(R.id.checkbox));
        textDescription = ((TextView) hasViews.findViewById(R.id.text_description));
    }

}
