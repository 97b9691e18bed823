/*
 * Shows an ad's car details for editing and saves them as one ordered chain of background
 * requests. The view model calls saveChanges through the SaveChangesListener interface. First each
 * picture in the static picturesToDelete list is deleted, then each bitmap in
 * localPicturesToUpload is uploaded, and last the edited properties are sent. Each step runs one
 * request at a time and starts the next only after a success. Any failure shows the view model's
 * failure dialog and stops the chain, and a fully successful run ends with its success dialog.
 */
package dk.talromex.talromex.activities.rental.edit;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ModalVerticalActivity;
import dk.talromex.talromex.entities.CarPicture;
import dk.talromex.talromex.entities.HandlingStatus;
import dk.talromex.talromex.entities.RentalAd;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.DeleteCarImageRequest;
import dk.talromex.talromex.networking.requests.EditRentalAdRequest;
import dk.talromex.talromex.networking.requests.UploadCarImageRequest;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.viewmodels.rental.edit.EditCarViewModel;
import dk.talromex.talromex.viewmodels.rental.edit.RentalPicturesViewModel;
import dk.talromex.talromex.views.rental.edit.EditCarView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.parceler.Parcels;

public class EditCarActivity extends ModalVerticalActivity implements EditCarViewModel.SaveChangesListener{

    @Bind(R.id.view_edit_car)
    EditCarView editCarView;

    /**
     * Receives this activity as its SaveChangesListener, whose saveChanges starts the save chain.
     */
    EditCarViewModel editCarViewModel;

    RentalAd rentalAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_edit_car);

        ButterKnife.bind(this);
        prepareActionBar();

        // The pending-picture lists are static, so they are cleared at the start of each edit
        // session; otherwise lists left from an earlier session would be deleted or uploaded
        // again.
        RentalPicturesViewModel.picturesToDelete = null;
        RentalPicturesViewModel.localPicturesToUpload = null;

        rentalAd = Parcels.unwrap(getIntent().getParcelableExtra("EXTRA_RENTAL_AD"));
        editCarViewModel = new EditCarViewModel(rentalAd, this);
        editCarViewModel.bind(editCarView);
    }

    @Override
    protected void onResume(){
        super.onResume();

        // bind runs again on each resume, after the first bind in onCreate, so anything changed
        // while another screen was in front is applied to the view again.
        editCarViewModel.bind(editCarView);
    }

    @Override
    public void saveChanges() {
        deletePicture(RentalPicturesViewModel.picturesToDelete);
    }

    /**
     * Recursive: deletes the first picture and, only after success, calls itself on the rest.
     * Example: [a, b, c] deletes a, then b from [b, c], then c, and the empty list moves on to
     * uploads; a failure on b shows the failure dialog, and neither c nor any upload is sent.
     */
    private void deletePicture(final List<CarPicture> carPictures){
        if(carPictures != null && !carPictures.isEmpty()) {
            AsyncTask<Void, Void, HandlingStatus> asyncTask = new AsyncTask<Void, Void, HandlingStatus>() {
                protected HandlingStatus doInBackground(Void... params) {
                    HandlingStatus handlingStatus = null;

                    try {
                        // An IOException leaves the status null, which onPostExecute treats as a
                        // failure.
                        handlingStatus = DeleteCarImageRequest.deleteBooking(Preferences.getToken(), Server.INSTANCE.getV2EndPoint(), carPictures.get(0).getId());
                    } catch (IOException e) {
                    }

                    return handlingStatus;
                }

                protected void onPostExecute(HandlingStatus handlingStatus) {
                    super.onPostExecute(handlingStatus);

                    if (handlingStatus == null || !handlingStatus.getIsSuccess()) {
                        editCarViewModel.dialogFailed();
                    } else {
                        carPictures.remove(0);
                        deletePicture(carPictures);
                    }
                }
            };
            asyncTask.execute();
        } else {
            // A null or empty delete list goes straight on to uploads.
            uploadPicture(RentalPicturesViewModel.localPicturesToUpload);
        }
    }

    /**
     * Works like deletePicture: one bitmap per request, the next only after success, and
     * uploadChanges once the list is null or empty.
     */
    private void uploadPicture(final List<Bitmap> bitmaps){
        if(bitmaps != null && !bitmaps.isEmpty()) {
            final Bitmap newImage = bitmaps.get(0);

            AsyncTask<Void, Void, HandlingStatus> asyncTask = new AsyncTask<Void, Void, HandlingStatus>() {
                protected HandlingStatus doInBackground(Void... params) {
                    HandlingStatus handlingStatus = null;

                    try {
                        //Save the car image temporarily
                        File f = new File(getCacheDir(), "carImage.jpeg");
                        f.createNewFile();

                        //Convert bitmap to byte array
                        Bitmap bitmap = newImage;
                        ByteArrayOutputStream bos = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                        byte[] bitmapdata = bos.toByteArray();

                        //write the bytes in file
                        FileOutputStream fos = new FileOutputStream(f);
                        try {
                            fos.write(bitmapdata);
                        } finally {
                            fos.close();
                        }

                        // Any exception here, including from writing the file, leaves the status
                        // null and counts as a failure; the car id is sent as a string.
                        handlingStatus = UploadCarImageRequest.startUploadRequest(Server.INSTANCE.getV2EndPoint(), Preferences.getToken(), f, "" + rentalAd.getCar().getId());
                    } catch (Exception e) {
                    }

                    return handlingStatus;
                }

                protected void onPostExecute(HandlingStatus handlingStatus) {
                    super.onPostExecute(handlingStatus);

                    if (handlingStatus == null || !handlingStatus.getIsSuccess()) {
                        editCarViewModel.dialogFailed();
                    } else {
                        // The bitmap is recycled only after a successful upload; a failed one is
                        // left untouched.
                        newImage.recycle();
                        bitmaps.remove(0);
                        uploadPicture(bitmaps);
                    }
                }
            };
            asyncTask.execute();
        } else {
            uploadChanges();
        }
    }

    /**
     * Final step, reached only when every delete and upload succeeded; sends all edited properties
     * for this ad and shows the success or failure dialog.
     */
    private void uploadChanges() {
        AsyncTask<Void, Void, HandlingStatus> asyncTask = new AsyncTask<Void, Void, HandlingStatus>() {
            protected HandlingStatus doInBackground(Void... params) {
                HandlingStatus handlingStatus = null;

                try {
                    handlingStatus = EditRentalAdRequest.editRentalAd(Server.INSTANCE.getV2EndPoint(), Preferences.getToken(), rentalAd.getId(), editCarViewModel.getEditedProperties());
                } catch (IOException e) {
                }

                return handlingStatus;
            }

            protected void onPostExecute(HandlingStatus handlingStatus) {
                super.onPostExecute(handlingStatus);

                if (handlingStatus == null || !handlingStatus.getIsSuccess()) {
                    editCarViewModel.dialogFailed();
                } else {
                    editCarViewModel.dialogSucceeded();
                }
            }
        };
        asyncTask.execute();
    }
}
