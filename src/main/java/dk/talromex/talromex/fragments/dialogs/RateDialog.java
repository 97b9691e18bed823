/*
 * Collects a one-to-five star rating plus optional notes and reports them through OnRateListener.
 * inflateContentView binds the five star views, the notes field and the submit button; a click on
 * any star marks that star and every lower star as selected and enables the submit button.
 * onRateClicked reads the highest selected star as the rating, passes it and the notes text to the
 * listener if one is set, and then dismisses. The notes text is read only during inflation, so
 * setText must be called before the content is built to prefill the field.
 */
package dk.talromex.talromex.fragments.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import dk.talromex.talromex.R;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.dialog_talromex)
public class RateDialog extends TalromexDialog {

    /**
     * Returned by getTitle for the base dialog's header; null unless setTitle was called.
     */
    private String title;
    /**
     * Initial notes text, copied into the notes field only at inflation; setting it later does not
     * change a field already shown.
     */
    private String text;

    public interface OnRateListener {
        void onRated(int rating, String notes);
    }

    private OnRateListener listener;


    /**
     * The selected state of these star views is the only place the chosen rating is stored;
     * onRateClicked reads it back.
     */
    private View viewRate1;
    private View viewRate2;
    private View viewRate3;
    private View viewRate4;
    private View viewRate5;

    private View buttonRate;

    private EditText editText;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void inflateContentView(ViewGroup contentView, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_rate, contentView);

        editText = (EditText) view.findViewById(R.id.edit_notes);
        if (text != null) {
            editText.setText(text);
        }
        buttonRate = view.findViewById(R.id.button_rate);
        // Disabled until a star is tapped, so a submitted rating is normally at least 1.
        buttonRate.setEnabled(false);

        buttonRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRateClicked();
            }
        });

        viewRate1 = view.findViewById(R.id.button_rate_1);
        viewRate2 = view.findViewById(R.id.button_rate_2);
        viewRate3 = view.findViewById(R.id.button_rate_3);
        viewRate4 = view.findViewById(R.id.button_rate_4);
        viewRate5 = view.findViewById(R.id.button_rate_5);

        // Tapping star N selects stars 1 to N and clears the rest, giving a filled bar; for
        // example, tapping star 2 after star 4 clears stars 3 and 4.
        viewRate1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonRate.setEnabled(true);
                viewRate1.setSelected(true);
                viewRate2.setSelected(false);
                viewRate3.setSelected(false);
                viewRate4.setSelected(false);
                viewRate5.setSelected(false);
            }
        });

        viewRate2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonRate.setEnabled(true);
                viewRate1.setSelected(true);
                viewRate2.setSelected(true);
                viewRate3.setSelected(false);
                viewRate4.setSelected(false);
                viewRate5.setSelected(false);
            }
        });

        viewRate3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonRate.setEnabled(true);
                viewRate1.setSelected(true);
                viewRate2.setSelected(true);
                viewRate3.setSelected(true);
                viewRate4.setSelected(false);
                viewRate5.setSelected(false);
            }
        });

        viewRate4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonRate.setEnabled(true);
                viewRate1.setSelected(true);
                viewRate2.setSelected(true);
                viewRate3.setSelected(true);
                viewRate4.setSelected(true);
                viewRate5.setSelected(false);
            }
        });

        viewRate5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonRate.setEnabled(true);
                viewRate1.setSelected(true);
                viewRate2.setSelected(true);
                viewRate3.setSelected(true);
                viewRate4.setSelected(true);
                viewRate5.setSelected(true);
            }
        });

    }

    private void onRateClicked() {
        // Calculate number of selected viewRates...
        if (listener != null) {
            // Checks run from star 5 down so the highest selected star wins; after tapping star 3,
            // stars 1 to 3 are selected, the checks for 5 and 4 fail, and rating becomes 3. It
            // stays 0 only if no star is selected.
            int rating = 0;
            if (viewRate5.isSelected()) {
                rating = 5;
            } else if (viewRate4.isSelected()) {
                rating = 4;
            } else if (viewRate3.isSelected()) {
                rating = 3;
            } else if (viewRate2.isSelected()) {
                rating = 2;
            } else if (viewRate1.isSelected()) {
                rating = 1;
            }

            // Notes are passed as typed and may be an empty string.
            listener.onRated(rating, editText.getText().toString());
        }

        // Runs even when no listener is registered, so in that case the rating is dropped.
        dismiss();
    }

    @Override
    public void dismiss() {
        // Hides the soft keyboard the notes field may have opened. It uses that field's window
        // token, so the content must have been inflated before dismiss is called.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        super.dismiss();
    }

    @Override
    protected String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setOnRateListener(OnRateListener listener) {
        this.listener = listener;
    }
}
