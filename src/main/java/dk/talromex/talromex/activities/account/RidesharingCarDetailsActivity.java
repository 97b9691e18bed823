/*
 * Shows one car's details (registration, model, year, mileage, seats, classifications and large
 * photos) from a Car passed in the launching Intent, and in edit mode lets the user delete it.
 * getIntent(Context, Car, boolean) packs the car and the flag as extras, and onCreate unpacks them
 * through handleIntent before anything reads car. It then fills RidesharingDetailsView through
 * bind. The delete item appears only when editMode is true; confirming runs DeleteCarRequest off
 * the main thread and, on success, returns to CarsActivity_. Tapping a photo opens a CarDialog
 * holding all of the car's pictures.
 */
package dk.talromex.talromex.activities.account;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ModalActivity;
import dk.talromex.talromex.entities.Car;
import dk.talromex.talromex.entities.CarPicture;
import dk.talromex.talromex.entities.HandlingStatus;
import dk.talromex.talromex.fragments.dialogs.CarDialog;
import dk.talromex.talromex.fragments.dialogs.CarDialog_;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.DeleteCarRequest;
import dk.talromex.talromex.utils.ErrorLogger;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.views.account.RidesharingDetailsView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class RidesharingCarDetailsActivity extends ModalActivity implements RidesharingDetailsView.CarImageClickedListener {

    /**
     * Set only by handleIntent, from the EXTRA_CAR extra. The title, bind, the delete request and
     * the photo dialog all read it, so it must be unwrapped before any of them run.
     */
    private Car car;

    /**
     * Stays false when the activity starts without extras; it decides whether onCreateOptionsMenu
     * adds the delete item.
     */
    private boolean editMode;
    @Bind(R.id.ridesharingDetailsView)
    public RidesharingDetailsView ridesharingDetailsView;

    /**
     * Builds the launch intent this class reads: the car is wrapped with Parceler under EXTRA_CAR
     * and the flag goes under CAREDITMODE, the same keys handleIntent looks up.
     */
    public static Intent getIntent(Context context, Car car, boolean editMode) {
        Intent intent = new Intent(context, RidesharingCarDetailsActivity.class);
        intent.putExtra("EXTRA_CAR", Parcels.wrap(car));
        intent.putExtra("CAREDITMODE", editMode);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ride_sharing_details);

        // Binding must come after setContentView, so the view can be found in the inflated layout,
        // and before bind, which dereferences it.
        ButterKnife.bind(this);

        // Must run before setTitle, because car stays null until it is unwrapped here.
        handleIntent(getIntent());
        setTitle(car.getModel());
        prepareActionBar();
        bind(ridesharingDetailsView);

    }

    private void handleIntent(Intent intent) {
        car = Parcels.unwrap(intent.getParcelableExtra("EXTRA_CAR"));

        Bundle extras = getIntent().getExtras();
        if (extras != null)
            editMode = extras.getBoolean("CAREDITMODE", false);
    }

    private void bind(RidesharingDetailsView ridesharingDetailsView) {
        ridesharingDetailsView.setRegNo(car.getRegistrationNumber());
        ridesharingDetailsView.setModel(car.getModel());
        ridesharingDetailsView.setYear(car.getYearString());
        // A null mileage reaches the view as null instead of being concatenated into "nullkm";
        // otherwise 12000 becomes "12000km".
        if(car.getMileage() == null)
            ridesharingDetailsView.setMileage(null);
        else
            ridesharingDetailsView.setMileage(car.getMileage() + "km");
        // Concatenating an empty string turns the count into text, so 4 becomes "4".
        ridesharingDetailsView.setSeats(car.getSeatsCount() + "");
        ridesharingDetailsView.setType(car.getClassifications() != null ? commaSeparatedString(car.getClassifications()) : null);
        List<CarPicture> pictures = car.getCarPictures();
        ArrayList<String> urls = new ArrayList<>();
        // Only each picture's large image URL is kept, in list order. The list is iterated without
        // a null check, so getCarPictures must return a list, which may be empty.
        for (CarPicture picture : pictures) {
            urls.add(picture.getImageLarge());
        }
        // Passing this registers the activity as the CarImageClickedListener that receives photo
        // taps.
        ridesharingDetailsView.setData(urls, this);

    }

    /**
     * Separators go only between items: {"a", "b"} gives "a, b", a single item gives just that
     * item, and an empty array gives "".
     */
    private String commaSeparatedString(String[] array) {
        StringBuilder sb = new StringBuilder();
        for (String string : array) {
            if (sb.length() > 0) sb.append(", ");
            sb.append(string);
        }
        return sb.toString();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (editMode) {
            getMenuInflater().inflate(R.menu.delete, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case R.id.action_delete:
                // The listener is the confirm action of the view's delete dialog, so the request
                // runs only after the user confirms.
                ridesharingDetailsView.showDeleteDialog(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ridesharingDetailsView.hideDeleteDialog();
                        new AsyncTask<Void, Void, HandlingStatus>() {
                            @Override
                            protected HandlingStatus doInBackground(Void... params) {
                                // Stays null if the request throws IOException; the exception is
                                // logged, and onPostExecute treats the null as a failure.
                                HandlingStatus handlingStatus = null;
                                try {
                                    handlingStatus = DeleteCarRequest.startDeleteRequest(Server.INSTANCE.getV2EndPoint(), Preferences.getToken(), car);
                                } catch (IOException e) {
                                    ErrorLogger.logException(e);
                                }
                                return handlingStatus;
                            }

                            @Override
                            protected void onPostExecute(HandlingStatus status) {
                                super.onPostExecute(status);
                                // Only a non-null status whose getIsSuccess is true counts as a
                                // successful delete.
                                if(status != null && status.getIsSuccess()) {
                                    Intent carIntent = new Intent(getApplicationContext(), CarsActivity_.class);
                                    // CLEAR_TOP removes the activities above an existing
                                    // CarsActivity_ in the task, so the user lands back on the car
                                    // list and not on the deleted car's screen.
                                    carIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(carIntent);
                                    overridePendingTransition(R.anim.activity_open_behind_y, R.anim.activity_close_front_y);
                                } else {
                                    ridesharingDetailsView.showProgressDialog();
                                    ridesharingDetailsView.dialogFailed();
                                }
                            }
                        }.execute();
                    }
                });
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public void onCarDetailsClicked(int index) {
        // The fragment manager is taken from the view's context, which must be an
        // AppCompatActivity. The tapped index is not used, because the dialog receives every
        // picture.
        FragmentTransaction ft = ((AppCompatActivity) ridesharingDetailsView.getContext()).getSupportFragmentManager().beginTransaction();
        CarDialog dialog = CarDialog_.builder().build();
        dialog.setCarUrls(car.getCarPictures());
        dialog.setTitle(car.getModel());
        dialog.show(ft, "dialog");
    }
}
