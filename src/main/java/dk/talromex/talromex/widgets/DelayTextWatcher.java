/*
 * Debounces text change reports. Each onTextChanged goes to performFiltering, which cancels any
 * pending message and posts a new one. The Handler stamps the delivery time and calls the
 * subclass's onDelayedTextChanged. It uses the same timing rule as DelayAutoCompleteTextView, with
 * a 200 ms type delay.
 */
package dk.talromex.talromex.widgets;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher that waits a given time before reporting a text change.
 */
public abstract class DelayTextWatcher implements TextWatcher {

    private static final int MESSAGE_TEXT_CHANGED = 100;
    private static final int DEFAULT_AUTOCOMPLETE_TYPE_DELAY = 200;
    private static final int DEFAULT_AUTOCOMPLETE_WAIT_DELAY = 1000;

    private long mLastFilter = 0L;
    private long mAutoCompleteWaitDelay = DEFAULT_AUTOCOMPLETE_WAIT_DELAY;
    private int mAutoCompleteTypeDelay = DEFAULT_AUTOCOMPLETE_TYPE_DELAY;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only this callback triggers delivery. The before and after callbacks are empty.
        performFiltering(s);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    protected void performFiltering(CharSequence text) {
        mHandler.removeMessages(MESSAGE_TEXT_CHANGED);
        if (mLastFilter != 0 && (System.currentTimeMillis() - mLastFilter) <= mAutoCompleteWaitDelay) {
            // For example, if the last delivery was 150 ms ago, 150 <= 1000, so this change is
            // delivered 200 ms later. Each further change within that time cancels it and pushes
            // delivery back.
            mHandler.sendMessageDelayed(mHandler.obtainMessage(MESSAGE_TEXT_CHANGED, text), mAutoCompleteTypeDelay);
        } else {
            mHandler.sendMessage(mHandler.obtainMessage(MESSAGE_TEXT_CHANGED, text));
        }
    }

    /**
     * Receives the text from the last change before a pause. It runs on the thread whose looper
     * the Handler was built with.
     */
    public abstract void onDelayedTextChanged(CharSequence text);

    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The timestamp is taken at delivery, not at the keystroke, so the wait window counts
            // from the last reported change.
            mLastFilter = System.currentTimeMillis();
            onDelayedTextChanged((CharSequence) msg.obj);
        }
    };

}
