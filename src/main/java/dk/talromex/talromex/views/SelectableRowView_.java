/*
 * Subclass of SelectableRowView that inflates rowview_baggagesize into itself and assigns the
 * title and checkbox fields. The constructors register the instance on its own notifier. The first
 * onFinishInflate inflates the layout and notifies, which calls onViewChanged to do the lookups.
 * The build factories call onFinishInflate directly, so rows made in code have their views set
 * before bind.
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

public final class SelectableRowView_ extends SelectableRowView
    implements HasViews, OnViewChangedListener
{

    /**
     * Set on first inflation, so repeated onFinishInflate calls, such as one from build, do not
     * add the layout twice.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public SelectableRowView_(Context context) {
        super(context);
        init_();
    }

    public SelectableRowView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static SelectableRowView build(Context context) {
        SelectableRowView_ instance = new SelectableRowView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.rowview_baggagesize, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registration goes to the current static notifier, so this instance's notifier is made
        // current for the call and the previous one is put back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static SelectableRowView build(Context context, AttributeSet attrs) {
        SelectableRowView_ instance = new SelectableRowView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        textTitle = ((TextView) hasViews.findViewById(R.id.text_title));
        checkBox = ((CompoundButton) hasViews.findViewById(R.id.checkbox));
    }

}
