/*
 * Shows and edits the pictures of a rental ad. onCreate unwraps the ad and builds the view model
 * with this activity as its listener, then binds it to the pictures view. When the view model asks
 * for a picture, onDispatchChosenListener stores the target file name and opens the image chooser
 * with permission messages. The result arrives in onActivityResult, which turns it into a bitmap,
 * halves its size and passes it to the view model.
 */
package dk.talromex.talromex.activities.rental.edit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ModalActivity;
import dk.talromex.talromex.entities.RentalAd;
import dk.talromex.talromex.utils.CameraUtils;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.viewmodels.rental.edit.RentalPicturesViewModel;
import dk.talromex.talromex.views.rental.edit.RentalPicturesView;

import org.parceler.Parcels;

public class RentalPicturesActivity extends ModalActivity implements RentalPicturesViewModel.RentalPicturesListener {
    @Bind(R.id.rental_pictures_view) RentalPicturesView rentalPicturesView;

    /**
     * Set in onDispatchChosenListener and read in onActivityResult, where handleIntentResult needs
     * it to find the chosen picture.
     */
    private String fileName;

    RentalPicturesViewModel rentalPicturesViewModel;
    RentalAd rentalAd;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rental_pictures);
        ButterKnife.bind(this);

        prepareActionBar();

        rentalAd = Parcels.unwrap(getIntent().getParcelableExtra("EXTRA_RENTAL_AD"));
        rentalPicturesViewModel = new RentalPicturesViewModel(rentalAd, this);
        rentalPicturesViewModel.bind(rentalPicturesView);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Only request code 0 with RESULT_OK is processed; every other case falls through to the
        // error toast.
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            final Bitmap squared = CameraUtils.handleIntentResult(getApplicationContext(), data, fileName, true);
            if (squared != null) {
                // Halves each side with integer division, so 1000x800 becomes 500x400 and an odd
                // 999 becomes 499.
                final Bitmap scaled = Bitmap.createScaledBitmap(squared, squared.getWidth()/2, squared.getHeight()/2, true);
                rentalPicturesViewModel.addLocalImage(scaled);
                // Called after addLocalImage so the view model reacts with the new image already
                // in place.
                rentalPicturesViewModel.updatedImages();
                return;
            }
        }
        // Reached on cancellation, on any other request code, or when no bitmap could be made.
        Toast.makeText(getApplicationContext(), R.string.error_unknown, Toast.LENGTH_LONG).show();
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDispatchChosenListener(String fileName, int requestCode) {
        this.fileName = fileName;
        // The short message has its company_name placeholder filled with the app name.
        dispatchImageChooser(fileName, requestCode,
                Localize.t(R.string.error_permission_rental_ad_picture_long_message).toString(),
                Localize.t(R.string.error_permission_external_storage_short_message)
                .with(LocKey.company_name, Localize.t(R.string.app_name).toString()).toString());
    }
}
