/*
 * Lets the user fill in a new car, attach photos and create the car on the server. AddCarViewModel
 * reports form validity through valuesChanged, which toggles the check action in the options menu,
 * and asks for a click handler on each image slot. Chosen photos come back in onActivityResult,
 * are shrunk and collected in a static list. Once the create request returns a car, each collected
 * photo is written to a cache file and uploaded in its own AsyncTask against that car's id.
 */
package dk.talromex.talromex.activities.account;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ModalVerticalActivity;
import dk.talromex.talromex.entities.Car;
import dk.talromex.talromex.entities.HandlingStatus;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.CarCreateRequest;
import dk.talromex.talromex.networking.requests.UploadCarImageRequest;
import dk.talromex.talromex.utils.CameraUtils;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.viewmodels.account.AddCarViewModel;
import dk.talromex.talromex.views.account.AddCarView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AddCarActivity extends ModalVerticalActivity implements AddCarViewModel.ValuesChangedInterface,
        AddCarViewModel.ImageClickedInterface {
    @Bind(R.id.view_add_car)
    AddCarView addCarView;
    AddCarViewModel addCarViewModel;

    public static String photoPath = Environment.getExternalStorageDirectory() + File.separator + "ExampleApp" + File.separator;
    /**
     * The list is static, so it outlives this activity instance. A photo's position here, not the
     * slot it was picked from, is its upload index.
     */
    public static List<Bitmap> localPicturesToUpload = new ArrayList<>();
    /**
     * Prefix for image file names, combined with an index and ".jpeg", for example carimage2.jpeg.
     */
    private final String carImage = "carimage";
    /**
     * Image slot i uses request code requestCodeBase + i, so slot 3 uses 103; onActivityResult
     * subtracts the base to get the slot back.
     */
    int requestCodeBase = 100;
    /**
     * Holds the view model's last validity report. It decides both the check icon and whether a
     * tap submits.
     */
    boolean readyToSubmit = false;

    /**
     * Set by the background create request and read in onPostExecute to decide whether any photos
     * get uploaded.
     */
    Car car = null;

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_add_car);
        ButterKnife.bind(this);

        prepareActionBar();

        if (savedInstance == null) {
            localPicturesToUpload.clear();
        }

        addCarViewModel = new AddCarViewModel(this, this);
        addCarViewModel.bind(addCarView);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.check, menu);
        menu.getItem(0).setTitle(R.string.cars_footer_view_create_action_title);
        // While the form is incomplete, the check icon is greyed and the menu group disabled.
        // invalidateOptionsMenu in valuesChanged makes this run again.
        menu.getItem(0).setIcon(readyToSubmit ? getResources().getDrawable(R.drawable.icon_action_check) : getResources().getDrawable(R.drawable.icon_action_check_disabled));
        menu.setGroupEnabled(0, readyToSubmit);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The superclass handles the home/close item first; only items it didn't handle reach the
        // check action.
        boolean returnState = super.onOptionsItemSelected(item);

        if (!returnState) {
            if (item.getItemId() == R.id.action_check) {
                if(readyToSubmit) {
                    addCarOnServer();
                }
                // A check tap counts as handled even when the form isn't ready, so no other
                // handler reacts to it.
                returnState = true;
            }
        }

        return returnState;
    }

    @Override
    public void valuesChanged(boolean submitActive) {
        readyToSubmit = submitActive;
        // Rebuilds the menu so that onCreateOptionsMenu applies the new enabled state.
        invalidateOptionsMenu();
    }

    public void addCarOnServer() {

        addCarViewModel.showProgressDialog();

        AsyncTask<Void, Void, String> addCarTask = new AsyncTask<Void, Void, String>() {

            @Override
            protected String doInBackground(Void... params) {
                try {
                    car = CarCreateRequest.create(Server.INSTANCE.getV2EndPoint(),
                            Preferences.getToken(),
                            addCarViewModel.getCar()
                    );
                    return null;
                } catch (IOException e) {
                    // A non-null result tells onPostExecute the request failed; null means the car
                    // was created.
                    return e.getMessage();
                }
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                if(s == null) {
                    addCarViewModel.requestSucceeded("");
                } else {
                    addCarViewModel.requestFailed();
                }

                // This checks car rather than the result string because the uploads need the
                // server's car id. Every collected photo starts its own upload task.
                if (car != null) {
                    for (int i=0; i< localPicturesToUpload.size(); i++) {
                        uploadPictures(i, car.getId());
                    }
                }

            }
        };
        addCarTask.execute();
    }

    private void uploadPictures(final int index, final long carId) {
        final Bitmap newImage = localPicturesToUpload.get(index);

        AsyncTask<Void, Void, HandlingStatus> uploadTask = new AsyncTask<Void, Void, HandlingStatus>() {

            @Override
            protected HandlingStatus doInBackground(Void... params) {
                HandlingStatus handlingStatus = null;
                try {

                    // Each upload gets its own cache file, named by list index, so parallel
                    // uploads don't write to the same file.
                    File f = new File(getCacheDir(), carImage + index + ".jpeg");
                    f.createNewFile();
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    // Compresses to a full-quality JPEG; the bitmap was already scaled to a third
                    // of its size when it was picked.
                    newImage.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                    byte[] bitmapdata = bos.toByteArray();
                    FileOutputStream fos = new FileOutputStream(f);
                    fos.write(bitmapdata);
                    fos.close();

                    handlingStatus = UploadCarImageRequest.startUploadRequest(
                            Server.INSTANCE.getV2EndPoint(),
                            Preferences.getToken(),
                            f,
                            carId + ""
                    );
                } catch (Exception e){}
                // Stays null if any step threw, and onPostExecute treats null as a failed upload.
                return handlingStatus;
            }

            @Override
            protected void onPostExecute(HandlingStatus handlingStatus) {
                super.onPostExecute(handlingStatus);
                if(handlingStatus != null && handlingStatus.getIsSuccess()) {
                    // Frees the bitmap's pixel memory once the server has accepted the upload.
                    newImage.recycle();
                } else {
                    // TODO handle if image upload fails
                    addCarViewModel.requestFailed();
                }
            }
        };
        uploadTask.execute();
    }

    @Override
    public void setOnImageClickListener(final int index) {
        ((ImageView) addCarView.getCarImages().get(index)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The slot index captured by the listener gives each slot its own file name and
                // request code. For example, slot 2 uses carimage2.jpeg and code 102.
                dispatchImageChooser(carImage + index + ".jpeg", requestCodeBase + index,
                        Localize.t(R.string.error_permission_add_car_long_message).toString(),
                        Localize.t(R.string.error_permission_external_storage_short_message)
                                .with(LocKey.company_name, Localize.t(R.string.app_name).toString())
                                .toString());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Works out the slot from the request code, so 105 gives slot 5. The value only means
        // something for codes inside the image range.
        int imageIndex = requestCode - requestCodeBase;
        // Image request codes run from requestCodeBase to requestCodeBase + 7
        if(resultCode == RESULT_OK && requestCode > requestCodeBase - 1 && requestCode < requestCodeBase + 8) {
            Bitmap selectedImage = CameraUtils.handleIntentResult(getApplicationContext(), data, carImage + imageIndex + ".jpeg", true);
            if(selectedImage != null) {
                // Scales both sides to a third before the photo is kept in memory. For example,
                // 3000x2400 becomes 1000x800, about a ninth of the pixels.
                Bitmap smallBitmap = Bitmap.createScaledBitmap(selectedImage, selectedImage.getWidth()/3, selectedImage.getHeight()/3, true);
                // The photo replaces the one at its slot index, or is appended when the slot lies
                // past the list's end, and the view is refreshed with the whole list.
                if (imageIndex < localPicturesToUpload.size()) {
                    localPicturesToUpload.set(imageIndex, smallBitmap);
                } else {
                    localPicturesToUpload.add(smallBitmap);
                }
                addCarView.setImages(localPicturesToUpload);
                return;
            }
        }
        // Reached when the result isn't OK, the code is outside the image range, or no bitmap came
        // back.
        Toast.makeText(getApplicationContext(), R.string.error_unknown, Toast.LENGTH_LONG).show();
        super.onActivityResult(requestCode, resultCode, data);
    }
}
