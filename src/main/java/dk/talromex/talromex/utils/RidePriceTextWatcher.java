/*
 * Watches a price EditText. On each edit it parses the text into an int price and reports it to a
 * listener. It then normalises the text by dropping a leading zero and capping the value at
 * maximumPrice.
 */
package dk.talromex.talromex.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class RidePriceTextWatcher implements TextWatcher {

    public interface OnPriceChangedListener {
        void onPriceChanged(int price);
        void onTextChanged(String text);
    }
    private EditText editText;
    private Context context;
    /**
     * Upper bound applied in afterTextChanged; it is effectively unlimited by default.
     */
    public int maximumPrice = Integer.MAX_VALUE;
    private OnPriceChangedListener onPriceChangedListener;

    public RidePriceTextWatcher(Context context, EditText editText, OnPriceChangedListener onPriceChangedListener) {
        this.context = context;
        this.editText = editText;
        this.onPriceChangedListener = onPriceChangedListener;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int price = 0;
        // Empty text reports a price of 0.
        if (charSequence.length() > 0) {
            // Input beyond an int is reported as the largest int, and afterTextChanged
            // clamps the text. The field is expected to only accept digits.
            price = (int) Math.min(parsePrice(charSequence.toString()), Integer.MAX_VALUE);
        }
        if (onPriceChangedListener != null) {
            onPriceChangedListener.onPriceChanged(price);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String value = editable.toString();
        // Rewriting the text runs this watcher again, so "007" becomes "07" and then "7", and each
        // pass reports the new price to the listener.
        if (value.startsWith("0") && value.length() > 1) {
            editText.setText(editable.toString().substring(1, editable.toString().length()));
        } else if (!value.isEmpty() && parsePrice(value) > maximumPrice) {
            editText.setText(String.valueOf(maximumPrice));
        }
    }

    /**
     * Returns Long.MAX_VALUE for text that is not a whole number or does not fit in a long, so
     * such input counts as above any maximum.
     */
    private long parsePrice(String text) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return Long.MAX_VALUE;
        }
    }
}
