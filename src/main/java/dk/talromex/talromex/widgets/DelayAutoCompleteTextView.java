/*
 * Debounces autocomplete filtering. Each performFiltering call cancels any pending request and
 * posts a new one to a Handler, which stamps the time and runs the platform filter. If the last
 * real filter ran within the wait delay, the request is deferred by the type delay. Otherwise it
 * is posted at once, so typing after a pause filters at once and rapid typing filters only after a
 * break.
 */
package dk.talromex.talromex.widgets;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

/**
 * An AutoCompleteTextView that waits a given time before triggering the filter.
 */
public class DelayAutoCompleteTextView extends AutoCompleteTextView {

    private static final int MESSAGE_TEXT_CHANGED = 100;
    private static final int DEFAULT_AUTOCOMPLETE_TYPE_DELAY = 500; // 500ms
    private static final int DEFAULT_AUTOCOMPLETE_WAIT_DELAY = 1000; // 1s

    private long mLastFilter = 0L;
    private long mAutoCompleteWaitDelay = DEFAULT_AUTOCOMPLETE_WAIT_DELAY;
    private int mAutoCompleteTypeDelay = DEFAULT_AUTOCOMPLETE_TYPE_DELAY;

    public DelayAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only the type delay can be changed. The wait delay stays at its default.
     */
    public void setAutoCompleteTypeDelay(int autoCompleteDelay) {
        mAutoCompleteTypeDelay = autoCompleteDelay;
    }

    @Override
    protected void performFiltering(CharSequence text, int keyCode) {
        mHandler.removeMessages(MESSAGE_TEXT_CHANGED);
        // mLastFilter of 0 means no filter has run yet, so the first request is not delayed. For
        // example, if the last filter ran 300 ms ago, 300 <= 1000, so this request waits 500 ms,
        // and another keystroke in that window removes it and starts again. After 1200 ms idle,
        // 1200 > 1000, so it is posted at once.
        if (mLastFilter != 0 && (System.currentTimeMillis() - mLastFilter) <= mAutoCompleteWaitDelay) {
            mHandler.sendMessageDelayed(mHandler.obtainMessage(MESSAGE_TEXT_CHANGED, text), mAutoCompleteTypeDelay);
        } else {
            mHandler.sendMessage(mHandler.obtainMessage(MESSAGE_TEXT_CHANGED, text));
        }
    }

    @Override
    public void onFilterComplete(int count) {
        super.onFilterComplete(count);
    }

    /**
     * A Handler built with no arguments uses the looper of the thread that creates the view, so
     * filtering runs on that thread.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mLastFilter = System.currentTimeMillis();
            // The senders never set arg1, so the keyCode passed on here is always 0.
            DelayAutoCompleteTextView.super.performFiltering((CharSequence) msg.obj, msg.arg1);
        }
    };

}
