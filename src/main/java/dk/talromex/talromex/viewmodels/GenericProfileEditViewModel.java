/*
 * Base class for profile-editing screens. bind fills a ProfileEditView from a User and wires up
 * pickers that record the chosen birth date, licence issue date, nationality and licence-issuing
 * country in protected fields. Subclasses supply getProperties, whose list is sent by
 * uploadCurrentUserData, and onInputChanged, which is fired through textWatcher. Saving runs as a
 * chain: the profile edit request, then an optional image upload, then a refresh of the stored
 * current user, and only then the success dialog and the listener's onSuccess. Any failing step
 * ends in requestFailed.
 */
package dk.talromex.talromex.viewmodels;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;
import android.widget.DatePicker;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.HandlingStatus;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.fragments.dialogs.CountryCodeDialog;
import dk.talromex.talromex.fragments.dialogs.CountryNameDialog;
import dk.talromex.talromex.fragments.dialogs.CountryNameDialog_;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.EditProfileRequest;
import dk.talromex.talromex.networking.requests.UploadProfileImageRequest;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.utils.CountryCodes;
import dk.talromex.talromex.utils.DataBusProvider;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.events.ProfileImageChangedEvent;
import dk.talromex.talromex.views.account.ProfileEditView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.List;

public abstract class GenericProfileEditViewModel<T extends ProfileEditView> extends GenericViewModel<T> {

  /**
   * These hold the user's current picks. bind seeds them from the User and the picker callbacks
   * overwrite them; they are protected so subclasses can read them.
   */
  protected Calendar chosenBirthDate = null;
  protected Calendar chosenLicenseIssueDate = null;
  protected String chosenNationalityISO = null;
  protected String chosenLicenseIssueCountryISO = null;
  protected boolean isStandAlone = false;
  protected ProfileEditView profileEditView;
  protected User user;
  /**
   * Set by setOnProfileUpdateDateRequestListener and may stay null, so each use is null-checked.
   */
  private ProfileUpdateDateRequestListener requestListener;

  public GenericProfileEditViewModel(User user) {
    this.user = user;
  }

  @Override
  public void bind(final ProfileEditView profileEditView) {
    this.profileEditView = profileEditView;
    // A missing date falls back to the current time, and a missing nationality or licence-issuing
    // country falls back to the code of the user's own country, so each picker opens on a value.
    chosenBirthDate = user.getBirthDate() == null ? Calendar.getInstance() : user.getBirthDate();
    chosenLicenseIssueDate = user.getDriversLicenseIssueDate() == null ? Calendar.getInstance() : user.getDriversLicenseIssueDate();
    chosenNationalityISO = user.getNationality() == null ? user.getCountry().getCode() : CountryCodes.getNationalityISOFromTalroMexCode(user.getNationality());
    chosenLicenseIssueCountryISO = user.getDriverLicenseIssueCountry() == null ? user.getCountry().getCode() : CountryCodes.getNationalityISOFromTalroMexCode(user.getDriverLicenseIssueCountry());

    profileEditView.setCountryCodeClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Opens the calling-code picker on the code typed in the view, or on the user's stored
        // code when that field is empty. A new pick is written to the User at once and shown with
        // a leading plus.
        GenericProfileEditViewModel.this.profileEditView.showCountryPickerDialog(profileEditView.getMobileCountryCode().isEmpty() ? user.getMobileCallingCode() : profileEditView.getMobileCountryCode(), new CountryCodeDialog.OnCountryChangedListener() {
          @Override
          public void onCountryChanged(String countryCode) {
            user.setMobileCallingCode(countryCode);
            profileEditView.setMobileCountryCode("+" + countryCode);
          }
        });
      }
    });
    profileEditView.setOnBirthdateClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        GenericProfileEditViewModel.this.profileEditView.showDatePicker(new DatePickerDialog.OnDateSetListener() {
          @Override
          public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // monthOfYear is zero-based, like Calendar's months, so picking 5 March 1990 arrives
            // as (1990, 2, 5) and sets March 5 at 00:00. Seconds and milliseconds keep their
            // values from the current time.
            chosenBirthDate = Calendar.getInstance();
            chosenBirthDate.set(year, monthOfYear, dayOfMonth, 0, 0);
            profileEditView.setBirthDate(CalendarUtils.getDayOfYearString(chosenBirthDate, "/"));
          }
        }, chosenBirthDate == null ? Calendar.getInstance() : chosenBirthDate);
      }
    });

    profileEditView.setOnIssueDateClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        GenericProfileEditViewModel.this.profileEditView.showDatePicker(new DatePickerDialog.OnDateSetListener() {
          @Override
          public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // Same pattern as the birth date, applied to the driver's licence issue date.
            chosenLicenseIssueDate = Calendar.getInstance();
            chosenLicenseIssueDate.set(year, monthOfYear, dayOfMonth, 0, 0);
            profileEditView.setDriversLicenseIssueDate(CalendarUtils.getDayOfYearString(chosenLicenseIssueDate, "/"));
          }
        }, chosenLicenseIssueDate == null ? Calendar.getInstance() : chosenLicenseIssueDate);
      }
    });

    profileEditView.setOnNationalityClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The view's context is cast here, so the view must live in an AppCompatActivity or this
        // click throws ClassCastException.
        FragmentTransaction ft = ((AppCompatActivity) profileEditView.getContext()).getSupportFragmentManager().beginTransaction();
        CountryNameDialog countryNameDialog = CountryNameDialog_.builder().build();
        countryNameDialog.setOnCountryCodeChangedListener(new CountryNameDialog.OnCountryChangedListener() {
          @Override
          public void onCountryChanged(String newCountryISOCode) {
            chosenNationalityISO = newCountryISOCode;
            profileEditView.setNationalityText(CountryCodes.getLocalizedCountryFromISO(chosenNationalityISO));
          }
        });
        // The dialog lists only the supported nationality ISO codes and opens on the current pick.
        countryNameDialog.setCountryISOCodes(CountryCodes.getSupportedNationalitiesISO());
        countryNameDialog.setInitialISOCodeValue(chosenNationalityISO);
        countryNameDialog.setTitleVisible(true);
        countryNameDialog.show(ft, "dialog");
      }
    });
    profileEditView.setOnLicenseIssueCountryClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        FragmentTransaction ft = ((AppCompatActivity) profileEditView.getContext()).getSupportFragmentManager().beginTransaction();
        CountryNameDialog countryNameDialog = CountryNameDialog_.builder().build();
        countryNameDialog.setOnCountryCodeChangedListener(new CountryNameDialog.OnCountryChangedListener() {
          @Override
          public void onCountryChanged(String newCountryISOCode) {
            chosenLicenseIssueCountryISO = newCountryISOCode;
            profileEditView.setDriversLicenseIssueCountryEditText(CountryCodes.getLocalizedCountryFromISO(chosenLicenseIssueCountryISO));
          }
        });

        // Uses the licence-country list instead of the nationality list; otherwise this works like
        // the nationality picker.
        countryNameDialog.setCountryISOCodes(CountryCodes.getSupportedLicenseCountryISO());
        countryNameDialog.setInitialISOCodeValue(chosenLicenseIssueCountryISO);
        countryNameDialog.setTitleVisible(true);
        countryNameDialog.show(ft, "dialog");
      }
    });

    profileEditView.setFirstName(user.getFirstName());
    profileEditView.setLastName(user.getLastName());
    profileEditView.setMobileNumber(user.getMobile());
    profileEditView.setMobileCountryCode("+" + user.getMobileCallingCode());
    profileEditView.setStreet(user.getStreet());
    profileEditView.setOccupation(user.getOccupation());
    profileEditView.setEducation(user.getEducation());
    profileEditView.setProfileText(user.getAbout());
    profileEditView.setDriversLicence(user.getDriversLicense());
    // These show the User's stored dates, not the current-time defaults placed in the chosen
    // fields above.
    profileEditView.setDriversLicenseIssueDate(CalendarUtils.getDayOfYearString(user.getDriversLicenseIssueDate(), "/"));
    profileEditView.setZipCode(user.getPostalCode());
    profileEditView.setCity(user.getLocality());
    profileEditView.setBirthDate(CalendarUtils.getDayOfYearString(user.getBirthDate(), "/"));
    // The camera placeholder is set first, so it stays shown when the user has no image URL.
    profileEditView.setDefaultImage(R.drawable.image_inner_camera);
    if (user.getImageUrl() != null) {
      profileEditView.setImageUrl(user.getImageUrl());
    }

    // Names come from the chosen ISO codes, so a fallback to the user's own country is displayed
    // as well.
    profileEditView.setNationalityText(CountryCodes.getLocalizedCountryFromISO(chosenNationalityISO));
    profileEditView.setDriversLicenseIssueCountryEditText(CountryCodes.getLocalizedCountryFromISO(chosenLicenseIssueCountryISO));

  }


  /**
   * Like showEditDialog and setProfileImage, this forwards to profileEditView and needs bind to
   * have run first.
   */
  public void setOnProfileImageListener(View.OnClickListener onClickListener) {
    profileEditView.setOnProfileImageListener(onClickListener);
  }

  public void setOnProfileUpdateDateRequestListener(ProfileUpdateDateRequestListener requestListener) {
    this.requestListener = requestListener;
  }


  public void uploadCurrentUserData() {
    uploadCurrentUserData(null, null);
  }

  /**
   * First step of saving. The edit request runs on the AsyncTask's background thread, and
   * getProperties is called on that thread too.
   */
  public void uploadCurrentUserData(final String profilePictureFileName, final Bitmap newImage) {
    AsyncTask<Void, Void, HandlingStatus> handlingStatusAsyncTask = new AsyncTask<Void, Void, HandlingStatus>() {
      @Override
      protected HandlingStatus doInBackground(Void... params) {
        // Stays null when the request throws IOException, and onPostExecute treats null as
        // failure.
        HandlingStatus handlingStatus = null;
        try {
          List<Pair<String, Object>> properties = getProperties();
          handlingStatus = EditProfileRequest.startEditRequest(Server.INSTANCE.getV2EndPoint(), Preferences.getToken(), properties);
        } catch (IOException e) {
        }
        return handlingStatus;
      }

      protected void onPostExecute(HandlingStatus handlingStatus) {
        super.onPostExecute(handlingStatus);
        // Runs on the main thread. Success without a new image finishes at once, and success with
        // both an image and a file name goes on to the upload. Anything else reports failure,
        // including success with an image but no file name.
        if (handlingStatus != null) {
          if (handlingStatus.getIsSuccess() && newImage == null) {
            requestSucceeded();
          } else if (handlingStatus.getIsSuccess() && newImage != null && profilePictureFileName != null) {
            uploadImage(profilePictureFileName, newImage);
          } else {
            requestFailed();
          }
        } else {
          requestFailed();
        }
      }
    };
    handlingStatusAsyncTask.execute();
  }

  public abstract List<Pair<String, Object>> getProperties();

  /**
   * Second step of saving: writes the bitmap as a quality-100 JPEG under the given name in the
   * app's cache directory, then uploads that file.
   */
  private void uploadImage(final String profilePictureFileName, final Bitmap newImage) {
    // The context is taken before the task starts; the background thread uses it only to find the
    // cache directory.
    final Context context = profileEditView.getContext();
    AsyncTask<Void, Void, HandlingStatus> handlingStatusAsyncTask = new AsyncTask<Void, Void, HandlingStatus>() {
      @Override
      protected HandlingStatus doInBackground(Void... params) {
        // Any exception while writing or uploading leaves this null and ends in requestFailed.
        HandlingStatus handlingStatus = null;
        try {
          File f = new File(context.getCacheDir(), profilePictureFileName);
          f.createNewFile();

          ByteArrayOutputStream bos = new ByteArrayOutputStream();
          newImage.compress(Bitmap.CompressFormat.JPEG, 100, bos);
          byte[] bitmapdata = bos.toByteArray();

          FileOutputStream fos = new FileOutputStream(f);
          try {
            fos.write(bitmapdata);
          } finally {
            fos.close();
          }
          handlingStatus = UploadProfileImageRequest.startEditRequest(Server.INSTANCE.getV2EndPoint(), Preferences.getToken(), f);
        } catch (Exception e) {
        }
        return handlingStatus;
      }

      protected void onPostExecute(HandlingStatus handlingStatus) {
        super.onPostExecute(handlingStatus);
        // On success the bitmap is recycled, so callers must not draw or reuse newImage
        // afterwards. A ProfileImageChangedEvent is also posted on the shared data bus for
        // subscribers.
        if (handlingStatus != null && handlingStatus.getIsSuccess()) {
          requestSucceeded();
          DataBusProvider.getInstance().post(new ProfileImageChangedEvent());
          newImage.recycle();
        } else {
          requestFailed();
        }
      }
    };
    handlingStatusAsyncTask.execute();
  }


  public void showEditDialog() {
    profileEditView.showDialog();
  }

  /**
   * Shows the view's failure state before telling the listener. This path is also reached when
   * refreshing the user fails.
   */
  public void requestFailed() {
    profileEditView.dialogFailed();
    if (requestListener != null) {
      requestListener.onError();
    }
  }

  /**
   * Success is reported only after Preferences has refreshed the current user, so the stored user
   * is updated before onSuccess. A refresh error turns the whole save into a failure.
   */
  public void requestSucceeded() {

    Preferences.refreshCurrentUser(new Preferences.RefreshUserListener() {
      @Override
      public void onUserRefreshed() {
        profileEditView.dialogSucceeded();
        if (requestListener != null) {
          requestListener.onSuccess();
        }

      }

      @Override
      public void onError() {
        requestFailed();
      }
    });
  }

  protected abstract void onInputChanged();

  public void setProfileImage(Bitmap bmap) {
    profileEditView.setProfileBitMap(bmap);
  }

  /**
   * Calls onInputChanged on every text change and is protected so subclasses can add it to their
   * input fields.
   */
  protected final TextWatcher textWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      onInputChanged();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
  };

  /**
   * Receives onSuccess after a save and user refresh complete, or onError when any step fails.
   */
  public interface ProfileUpdateDateRequestListener {
    void onSuccess();

    void onError();
  }
}
