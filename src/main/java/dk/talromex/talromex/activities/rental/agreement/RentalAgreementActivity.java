/*
 * First screen of the rental agreement flow. It reads the Rental passed under "EXTRA_RENTAL",
 * stores it in RentalAgreementManager and binds a RenterIdentityValidationViewModel to the
 * identity view. Tapping the profile image starts CameraActivity for a result; the returned photo
 * is read from the cache, saved in the manager as the driver's licence and shown in the view.
 * Proceeding opens DamagesActivity with the rental's ad. The licence file name built from the
 * rental id is what ties the camera request to its result.
 */
package dk.talromex.talromex.activities.rental.agreement;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.CameraActivity;
import dk.talromex.talromex.activities.ModalVerticalActivity;
import dk.talromex.talromex.activities.rental.DamagesActivity;
import dk.talromex.talromex.entities.Rental;
import dk.talromex.talromex.utils.RentalAgreementManager;
import dk.talromex.talromex.viewmodels.rental.agreement.RenterIdentityValidationViewModel;
import dk.talromex.talromex.views.rental.agreement.RenterIdentityValidationView;

import java.io.File;

import org.parceler.Parcels;

public class RentalAgreementActivity extends ModalVerticalActivity {
    @Bind(R.id.view_renter_identity_validation)
    RenterIdentityValidationView renterIdentityValidationView;

    /**
     * Created in onCreate from the rental; onResume and onActivityResult call it, so both rely on
     * onCreate having completed.
     */
    private RenterIdentityValidationViewModel viewModel;

    /**
     * Base name shared between the camera request and the result path. For example, rental id 42
     * gives "drivers-licence-42", which is read back as <cacheDir>/.temp/drivers-licence-42.jpeg.
     */
    private String drivesLicenceFileName;
    private Rental rental;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_identity_verification);
        ButterKnife.bind(this);

        prepareActionBar();
        // Must come before the file name and view model, which both read rental; on a fresh start
        // it also resets the shared manager.
        if (savedInstanceState == null) {
            handleIntent(getIntent());
        } else {
            // When the activity is recreated the manager is not reset, so any data the singleton
            // still holds is kept; only the rental is stored again.
            rental = Parcels.unwrap(getIntent().getParcelableExtra("EXTRA_RENTAL"));
            RentalAgreementManager.getInstance().setRentalDetails(rental);
        }

        drivesLicenceFileName = "drivers-licence-" + rental.getId();

        viewModel = new RenterIdentityValidationViewModel(rental);
        viewModel.bind(renterIdentityValidationView);

        viewModel.setOnProfileImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RentalAgreementActivity.this, CameraActivity.class);
                // The base name travels to the camera wrapped by Parceler; onActivityResult later
                // rebuilds the full path from the same field.
                intent.putExtra("EXTRA_STRING_DRIVER_LICENCE", Parcels.wrap(drivesLicenceFileName));

                // Request code 0 is never checked in onActivityResult, so any result delivered to
                // this activity is handled as a camera result.
                RentalAgreementActivity.this.startActivityForResult(intent, 0);
            }
        });

        viewModel.setOnProceedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RentalAgreementActivity.this, DamagesActivity.class);
                // Only the rental's ad is forwarded; the rest of the rental stays with the
                // manager.
                intent.putExtra("EXTRA_RENTAL_AD", Parcels.wrap(rental.getRentalAd()));
                startActivity(intent);

                // Applies this flow's forward slide animation in place of the default transition.
                overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Re-checks whether proceeding is allowed each time the screen returns, for example after
        // the camera closes.
        viewModel.updateProceedEnabled();
    }

    private void handleIntent(Intent intent) {
        rental = Parcels.unwrap(intent.getParcelableExtra("EXTRA_RENTAL"));

        // On a fresh start, resetting before storing the new rental drops any state left over from
        // an earlier agreement.
        RentalAgreementManager.reset();
        RentalAgreementManager.getInstance().setRentalDetails(rental);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // success result
        if (resultCode == Activity.RESULT_OK) {
            // Must match the location where the camera saved the photo: the cache directory, then
            // ".temp", then the base name with ".jpeg" appended.
            String filepath = getApplicationContext().getCacheDir().getAbsolutePath() + "/.temp/" + this.drivesLicenceFileName + ".jpeg";
            Bitmap image = BitmapFactory.decodeFile(filepath);
            File file = new File(filepath);
            // The temp file is deleted right after decoding, whether or not decoding produced an
            // image.
            file.delete();

            // decodeFile returns null when the file is missing or cannot be decoded; that case
            // falls through to super without any message.
            if (image != null) {
                RentalAgreementManager.getInstance().setDriversLicense(image);

                viewModel.setProfileImage(image);

                // Returning here skips super.onActivityResult once the photo has been handled.
                return;
            }
        }
        // unknown result; a cancelled result shows nothing
        else if (resultCode != Activity.RESULT_CANCELED) {
            Toast.makeText(renterIdentityValidationView.getContext(), R.string.error_unknown, Toast.LENGTH_LONG).show();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

}
