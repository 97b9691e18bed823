/*
 * Holds the form for adding an extra driver to a rental booking: name, age, license number,
 * license issue date and a save button. It reports clicks and text edits to a single Listener,
 * which reads values back through the getters. The Listener can respond with showAgeWarning,
 * enableSaveButton, setLicenseIssueDateTextColor and showDatePicker. Only age changes carry a
 * value, and the other callbacks just signal that the form should be re-read. No checks happen
 * here beyond parsing the age.
 */
package dk.talromex.talromex.views.rental.booking;

import android.app.DatePickerDialog;
import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import butterknife.Bind;

import com.rengwuxian.materialedittext.MaterialEditText;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.BaseFrameLayout;
import dk.talromex.talromex.views.OneActionButton;
import dk.talromex.talromex.widgets.FontTextView;

import java.util.Calendar;

public class BookRentalAdExtraDriverView extends BaseFrameLayout {

  @Bind(R.id.edit_extra_driver_name)
  MaterialEditText editTextName;
  @Bind(R.id.edit_extra_driver_age)
  MaterialEditText editTextAge;
  @Bind(R.id.text_view_age_warning)
  FontTextView ageWarningTextView;
  @Bind(R.id.edit_extra_driver_license_number)
  MaterialEditText editTextLicenseNumber;
  @Bind(R.id.edit_extra_driver_license_issue_date)
  MaterialEditText editTextLicenseIssueDate;
  @Bind(R.id.action_button_save)
  OneActionButton actionButtonSave;

  /**
   * Null until setListener is called; every callback checks it, so edits made before then are not
   * reported.
   */
  private Listener listener;

  public BookRentalAdExtraDriverView(final Context context) {
    super(context);
    init();
  }

  public BookRentalAdExtraDriverView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  private void init() {
    actionButtonSave.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(final View v) {
        if (listener != null) {
          listener.onSaveButtonClicked();
        }
      }
    });

    // The issue date field opens nothing itself; a tap is only reported, and showDatePicker is the
    // way to show a picker.
    editTextLicenseIssueDate.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(final View v) {
        if (listener != null) {
          listener.onLicenseIssueDateClicked();
        }
      }
    });

    // TextWatcher callbacks also run for programmatic edits, so setName triggers onNameChanged
    // just as typing does.
    editTextName.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

      }

      @Override
      public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

      }

      @Override
      public void afterTextChanged(final Editable s) {
        if (listener != null) {
          listener.onNameChanged();
        }
      }
    });

    editTextAge.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

      }

      @Override
      public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

      }

      @Override
      public void afterTextChanged(final Editable s) {
        // Empty text counts as age 0, so clearing the field is still reported. Text that does not
        // parse, such as 99999999999, which is beyond int range, returns early and leaves the
        // listener with the previous age. Typing 2 then 5 reports 2, then 25.
        int age = 0;
        final String value = s.toString();

        if (!value.isEmpty()) {
          try {
            age = Integer.valueOf(s.toString());
          } catch (NumberFormatException e) {
            return;
          }
        }

        if (listener != null) {
          listener.onAgeChanged(age);
        }
      }
    });

    editTextLicenseNumber.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

      }

      @Override
      public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

      }

      @Override
      public void afterTextChanged(final Editable s) {
        if (listener != null) {
          listener.onLicenseNumberChanged();
        }
      }
    });
  }

  @Override
  protected int getLayoutResource() {
    return R.layout.view_book_rental_ad_extra_driver;
  }

  public String getName() {
    return editTextName.getText().toString();
  }

  public void setName(final String name) {
    editTextName.setText(name);
  }

  /**
   * Returns the raw text, which may be empty or unparseable; the parsed value reaches callers only
   * through onAgeChanged.
   */
  public String getAge() {
    return editTextAge.getText().toString();
  }

  /**
   * Writing the text fires the age watcher, so the listener receives onAgeChanged with this same
   * value.
   */
  public void setAge(final int age) {
    editTextAge.setText(String.valueOf(age));
  }

  public void showAgeWarning(final boolean show) {
    ageWarningTextView.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  public String getLicenseIssueDate() {
    return editTextLicenseIssueDate.getText().toString();
  }

  public void setLicenseIssueDate(final String licenseIssueDate) {
    editTextLicenseIssueDate.setText(licenseIssueDate);
  }

  /**
   * Takes a color resource id, not a packed color value, and resolves it through ContextCompat.
   */
  public void setLicenseIssueDateTextColor(@ColorRes final int colorResId) {
    editTextLicenseIssueDate.setTextColor(ContextCompat.getColor(getContext(), colorResId));
  }

  public String getLicenseNumber() {
    return editTextLicenseNumber.getText().toString();
  }

  public void setLicenseNumber(final String number) {
    editTextLicenseNumber.setText(number);
  }

  public void setListener(final Listener listener) {
    this.listener = listener;
  }

  public void enableSaveButton(final boolean isEnabled) {
    actionButtonSave.setEnabled(isEnabled);
  }

  /**
   * The dialog opens on the given calendar's date. Calendar.MONTH is zero-based, which is the form
   * DatePickerDialog expects, so no adjustment is needed. The chosen date goes to the listener
   * argument, not to the view's Listener, and nothing here writes it into the field.
   */
  public void showDatePicker(final DatePickerDialog.OnDateSetListener listener, final Calendar calendar) {
    final DatePickerDialog datePickerDialog = new DatePickerDialog(
        getContext(),
        listener,
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DAY_OF_MONTH)
    );
    datePickerDialog.show();
  }

  public interface Listener {
    void onSaveButtonClicked();

    void onLicenseIssueDateClicked();

    void onNameChanged();

    void onAgeChanged(int age);

    void onLicenseNumberChanged();
  }
}
