/*
 * Offers a mileage input that accepts digits with separators, rewrites each accepted entry in the
 * default locale's integer format and reports the parsed int to a listener. The constructor
 * inflates the layout, binds the fields, keeps the action button disabled until the text validates
 * and attaches a text watcher. The watcher saves the text before each edit, then parses it, and
 * restores the saved text when the value cannot be parsed or does not fit in an int. An optional
 * read-only initial mileage row stays hidden until setInitialMileage fills it.
 */
package dk.talromex.talromex.views.rental.agreement;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.rengwuxian.materialedittext.validation.RegexpValidator;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.OneActionButton;

import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;
import java.util.regex.Pattern;

public class RenterMileageView extends LinearLayout {

	public interface MileageChangeListener {
		void onValueChanged(int mileage);
	}

	@Bind(R.id.view_renter_mileage_edit_text)
	MaterialEditText mMileageEditText;
	@Bind(R.id.layout_initial_mileage)
	LinearLayout layoutInitialMileage;
	@Bind(R.id.view_initial_mileage_edit_text)
	MaterialEditText initialMileageEditText;
	@Bind(R.id.button_proceed)
	OneActionButton mActionButton;

	/**
	 * Null until setMileageChangeListener is called; changes are then parsed but not reported.
	 */
	private MileageChangeListener listener;

	public RenterMileageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(getContext(), R.layout.view_renter_mileage, this);
		ButterKnife.bind(this);

		mActionButton.setEnabled(false);

		mMileageEditText.setAutoValidate(true);
		// Besides '.' and ',' the locale's grouping separator is accepted, quoted so it is matched
		// literally. An empty field fails because at least one digit is required, which keeps the
		// button disabled.
		mMileageEditText.addValidator(
				new RegexpValidator("", "\\d+((\\.|,|" + Pattern.quote(String.valueOf(new DecimalFormatSymbols(Locale.getDefault()).getGroupingSeparator())) + ")\\d+)*") // Digits, optionally split into groups by a separator
		);

		mMileageEditText.addTextChangedListener(new TextWatcher() {
			private String previousText = null;

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				// The snapshot is taken before every edit, including the watcher's own setText
				// calls, so a rejected edit can be undone.
				previousText = mMileageEditText.getText().toString();
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				mActionButton.setEnabled(mMileageEditText.validate());
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Detached while the text is rewritten so setText does not re-enter this method;
				// every exit path below reattaches it.
				mMileageEditText.removeTextChangedListener(this);
				if (mMileageEditText.validate()) {
					final DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.getDefault());
					final NumberFormat numberFormat = NumberFormat.getIntegerInstance(Locale.getDefault());

					Number value = null;
					try {
						// Only the grouping separator is stripped and the integer-only parser
						// stops at a decimal separator. With '.' for grouping and ',' for
						// decimals, "1.234,7" becomes "1234,7", parses to 1234 and is shown as
						// "1.234".
						value = numberFormat.parse(s.toString().replace(String.valueOf(symbols.getGroupingSeparator()), ""));
					} catch (ParseException ignored) {
					}

					// Unparseable or too large for an int: restore the previous text
					if (value == null || (value.longValue() > value.intValue())) {
						int selection = mMileageEditText.getSelectionStart();
						// The cursor position may lie beyond the end of the shorter restored text,
						// so it is clamped to that length.
						selection = Math.min(previousText.length(), selection);
						mMileageEditText.setText(previousText);
						mMileageEditText.setSelection(selection);
						mMileageEditText.addTextChangedListener(this);
						return;
					} else {
						int intValue = value.intValue();
						intValue = Math.max(0, intValue);

						final String formattedValue = numberFormat.format(intValue);
						mMileageEditText.setText(formattedValue);
						// The cursor goes to the end because separators added by formatting shift
						// the characters.
						mMileageEditText.setSelection(formattedValue.length());

						if (listener != null) {
							listener.onValueChanged(intValue);
						}
					}
				}
				mMileageEditText.addTextChangedListener(this);
			}
		});
	}

	public void setMileageChangeListener(MileageChangeListener listener) {
		this.listener = listener;
	}

	/**
	 * Setting the text goes through the attached watcher, which reformats it with grouping and
	 * notifies the listener like a typed value.
	 */
	public void setCurrentMileage(int displayValue) {
		displayValue = Math.max(0, displayValue);

		mMileageEditText.setText(String.valueOf(displayValue));
	}

	public void setInitialMileage(int initialMileage) {
		initialMileage = Math.max(0, initialMileage);

		// This field has no watcher, so the value is only shown and the listener is not called.
		initialMileageEditText.setText(NumberFormat.getNumberInstance(Locale.getDefault()).format(initialMileage));
		layoutInitialMileage.setVisibility(VISIBLE);
	}

	public OneActionButton getActionButton() {
		return mActionButton;
	}
}
