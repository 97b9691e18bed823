/*
 * A booking step that collects a profile photo, an optional additional photo and the front and
 * back of a driving licence, on top of the profile fields of its superclass. A Listener given
 * through setListener receives each photo tap and the next tap. The chosen image comes back
 * through either a URL setter or a Bitmap setter. Each setter marks that photo as set, hides its
 * plus marker and calls onPhotoUploaded. hasValidMandatoryInput reports whether the required
 * photos and text fields are filled, enableNextButton switches the button that setListener leaves
 * disabled, and setState swaps between a loader and the form.
 */
package dk.talromex.talromex.views.rental.booking;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Bind;

import de.hdodenhof.circleimageview.CircleImageView;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.Country;
import dk.talromex.talromex.utils.ImageHelper;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.views.generic.TaskAnimatorView;
import dk.talromex.talromex.views.rental.edit.ProfileValidationEditView;
import dk.talromex.talromex.widgets.FontTextView;

public class BookRentalAdValidationView extends ProfileValidationEditView {

    @Bind(R.id.profilePhoto) CircleImageView profilePhoto;
    @Bind(R.id.profilePhotoPlus) ImageView profilePhotoPlus;
    @Bind(R.id.image_view_additional_photo) ImageView additionalPhoto;
    @Bind(R.id.image_view_additional_photo_plus) ImageView additionalPhotoPlus;
    @Bind(R.id.driversLicenseFrontPhoto) ImageView driversLicenseFrontPhoto;
    @Bind(R.id.driversLicenseFrontPhotoPlus) ImageView driversLicenseFrontPhotoPlus;
    @Bind(R.id.driversLicenseBackPhoto) ImageView driversLicenseBackPhoto;
    @Bind(R.id.driversLicenseBackPhotoPlus) ImageView driversLicenseBackPhotoPlus;
    @Bind(R.id.layout_next_button) Button nextButton;
    @Bind(R.id.text_view_rental_ad_validation_message) FontTextView rentalValidationMessageText;
    @Bind(R.id.text_view_rental_ad_validation_denial_reason) FontTextView rentalValidationDenialReasonText;
    @Bind(R.id.text_view_validation_additional_photo) FontTextView validationAdditionalPhotoText;
    @Bind(R.id.text_view_validation_optional) FontTextView validationOptionalText;

    @Bind(R.id.scroll_view_validation_data) View validationDataView;
    @Bind(R.id.loader) TaskAnimatorView loaderView;

    /**
     * Stored by setListener and called by every photo setter, so setListener must run before any
     * of them or those calls fail on a null listener.
     */
    private Listener listener;
    /**
     * Each flag is set to true by the matching URL or Bitmap setter and is never reset in this
     * class. profileSet, licenseFrontSet and licenseBackSet feed hasValidMandatoryInput, while
     * additionalPhotoSet is only exposed through isAdditionalPhotoSet.
     */
    private boolean profileSet;
    private boolean additionalPhotoSet;
    private boolean licenseFrontSet;
    private boolean licenseBackSet;

    /**
     * Callbacks for the host: one for each tappable photo, one for the next button, and
     * onPhotoUploaded, which is raised after any of the eight photo setters has shown an image.
     */
    public interface Listener {
        void onAdditionalPhotoClicked();
        void onDriversLicenseBackClicked();
        void onDriversLicenseFrontClicked();
        void onProfilePhotoClicked();
        void onNextClicked();
        void onPhotoUploaded();
    }

    /**
     * Fills the additional-photo texts from the current user's country, read from Preferences when
     * the view is built, so a current user with a country must exist when this view is inflated.
     */
    public BookRentalAdValidationView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The bound views are used right after super returns, so the superclass constructor must
        // already have set them.
        Country currentUserCountry = Preferences.getCurrentUser().getCountry();
        validationAdditionalPhotoText.setText(currentUserCountry.getAdditionalPhotoTitleResource());

        // Only some countries provide a detail text for the additional photo
        if(currentUserCountry.getAdditionalPhotoDetailResource() > 0) {
            validationOptionalText.setText(currentUserCountry.getAdditionalPhotoDetailResource());
            validationOptionalText.setVisibility(View.VISIBLE);
        }
    }

    @Override protected int getLayoutResource() {
        return R.layout.view_book_rental_ad_validation;
    }

    /**
     * Wires each photo view and the next button to the given listener. Calling it again replaces
     * every click handler.
     */
    public void setListener(final Listener listener) {

        this.listener = listener;

        profilePhoto.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                listener.onProfilePhotoClicked();
            }
        });

        additionalPhoto.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                listener.onAdditionalPhotoClicked();
            }
        });

        driversLicenseFrontPhoto.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                listener.onDriversLicenseFrontClicked();
            }
        });

        driversLicenseBackPhoto.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                listener.onDriversLicenseBackClicked();
            }
        });

        // Disabled here regardless of any earlier enableNextButton call, so it stays off until
        // enableNextButton(true) follows.
        nextButton.setEnabled(false);
        nextButton.setOnClickListener(new View.OnClickListener() {

            @Override public void onClick(View view) {
                listener.onNextClicked();
            }
        });
    }

    /**
     * Each URL setter loads the image through ImageHelper, marks its slot as filled, hides its
     * plus marker and notifies the listener. INVISIBLE rather than GONE keeps the marker's space
     * in the layout.
     */
    public void setProfilePhotoURL(String url) {

        ImageHelper.load(profilePhoto, url);

        profileSet = true;

        profilePhotoPlus.setVisibility(View.INVISIBLE);
        listener.onPhotoUploaded();
    }

    public void setAdditionalPhotoURL(String url) {

        ImageHelper.load(additionalPhoto, url);

        additionalPhotoSet = true;

        additionalPhotoPlus.setVisibility(View.INVISIBLE);
        listener.onPhotoUploaded();
    }

    public void setDriversLicenseFrontPhotoURL(String url) {

        ImageHelper.load(driversLicenseFrontPhoto, url);

        licenseFrontSet = true;

        driversLicenseFrontPhotoPlus.setVisibility(View.INVISIBLE);
        listener.onPhotoUploaded();
    }

    public void setDriversLicenseBackPhotoURL(String url) {

        ImageHelper.load(driversLicenseBackPhoto, url);

        licenseBackSet = true;

        driversLicenseBackPhotoPlus.setVisibility(View.INVISIBLE);
        listener.onPhotoUploaded();
    }


    /**
     * Does the same as the URL setters, but wraps the bitmap in a BitmapDrawable built with this
     * view's resources instead of loading a URL. Clearing the padding lets the image use the
     * view's full bounds.
     */
    public void setProfilePhoto(Bitmap profilePhotoBitmap) {

        profilePhoto.setPadding(0, 0, 0, 0);
        profilePhoto.setImageDrawable(new BitmapDrawable(getContext().getResources(), profilePhotoBitmap));

        profileSet = true;

        profilePhotoPlus.setVisibility(View.INVISIBLE);
        listener.onPhotoUploaded();
    }

    public void setAdditionalPhoto(Bitmap additionalPhotoBitmap) {

        profilePhoto.setPadding(0, 0, 0, 0);
        additionalPhoto.setImageDrawable(new BitmapDrawable(getContext().getResources(), additionalPhotoBitmap));

        additionalPhotoSet = true;

        additionalPhotoPlus.setVisibility(View.INVISIBLE);
        listener.onPhotoUploaded();
    }

    public void setDriversLicenseFrontPhoto(Bitmap frontLicenseBitmap) {

        profilePhoto.setPadding(0, 0, 0, 0);

        driversLicenseFrontPhoto.setImageDrawable(new BitmapDrawable(getContext().getResources(), frontLicenseBitmap));

        licenseFrontSet = true;

        driversLicenseFrontPhotoPlus.setVisibility(View.INVISIBLE);
        listener.onPhotoUploaded();
    }

    public void setDriversLicenseBackPhoto(Bitmap backLicenseBitmap) {

        profilePhoto.setPadding(0, 0, 0, 0);
        profilePhoto.setScaleType(ImageView.ScaleType.CENTER_CROP);

        driversLicenseBackPhoto.setImageDrawable(new BitmapDrawable(getContext().getResources(), backLicenseBitmap));

        licenseBackSet = true;

        driversLicenseBackPhotoPlus.setVisibility(View.INVISIBLE);
        listener.onPhotoUploaded();
    }

    /**
     * Used if validation is being called as a stand-alone
     */
    public void setButtonMode(boolean stand_alone) {
        // With false nothing changes, so the button keeps the background and text from the layout.
        if (stand_alone) {
            nextButton.setBackgroundResource(R.drawable.green_background);
            nextButton.setText(Localize.t(R.string.account_validation_submit).toString());
        }
    }

    /**
     * Set rental validation message
     */
    public void setRentalValidationMessageText(String rentalValidationMessage) {
        this.rentalValidationMessageText.setText(rentalValidationMessage);
    }

    /**
     * Set rental validation denial reason message
     */
    public void setSetRentalValidationDenialReason(String rentalValidationDenialReason) {
        this.rentalValidationDenialReasonText.setText(rentalValidationDenialReason);
    }

    /**
     * Toggle rental validation denial reason view
     */
    public void setLayoutDenialReasonVisibility(boolean visible) {

        // GONE removes the denial text from the layout entirely rather than leaving an empty gap.
        if(visible){
            this.rentalValidationDenialReasonText.setVisibility(VISIBLE);
        } else {
            this.rentalValidationDenialReasonText.setVisibility(GONE);
        }
    }

    public void enableNextButton(boolean enable) {
        nextButton.setEnabled(enable);
    }


    /**
     * Exposed separately because hasValidMandatoryInput ignores the additional photo.
     */
    public boolean isAdditionalPhotoSet() {
        return additionalPhotoSet;
    }

    /**
     * True only when the profile photo and both licence photos are set and each of the seven
     * superclass text values is non-null and non-empty. For example, a form with every photo set
     * but a street of "" returns false. A null city is caught by its null check before isEmpty is
     * called.
     */
    public boolean hasValidMandatoryInput() {
        return profileSet && licenseFrontSet && licenseBackSet &&
               getStreet() != null && getStreet().isEmpty() == false &&
               getZipCode() != null && getZipCode().isEmpty() == false &&
               getCity() != null && getCity().isEmpty() == false &&
               getBirthDate() != null && getBirthDate().isEmpty() == false &&
               getDriversLicence() != null && getDriversLicence().isEmpty() == false &&
               getDriversLicenseIssueCountry() != null && getDriversLicenseIssueCountry().isEmpty() == false &&
               getDriversLicenseIssueDate() != null && getDriversLicenseIssueDate().isEmpty() == false;
    }

    /**
     * The new state always goes to the loader, but only SUCCEEDED and LOADING also change
     * visibility. Any other state leaves both the loader and the form as they are.
     */
    public void setState(final TaskAnimatorView.State theNewState) {
        loaderView.setState(theNewState);
        switch (theNewState) {
            case SUCCEEDED:
                loaderView.setVisibility(GONE);
                validationDataView.setVisibility(VISIBLE);
                break;
            case LOADING:
                loaderView.setVisibility(VISIBLE);
                // The animation type is set before start, so the loader runs the search animation.
                loaderView.setAnimationType(getContext(), TaskAnimatorView.AnimationType.SEARCH);
                loaderView.start();
                validationDataView.setVisibility(GONE);
                break;
        }
    }
}
