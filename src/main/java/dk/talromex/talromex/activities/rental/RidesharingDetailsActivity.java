/*
 * Shows one of the user's cars (registration number, model, seat count and photos) and lets the
 * user delete it. The Car arrives parcelled under "EXTRA_CAR" and is unwrapped in onCreate before
 * the title and view are filled. The delete menu item opens the view's confirmation dialog. Its
 * click handler runs DeleteCarRequest on an AsyncTask and returns to MainActivity on success.
 * Tapping a photo opens a CarDialog gallery at that photo.
 */
package dk.talromex.talromex.activities.rental;

import android.content.Context;
import android.content.DialogInterface;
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
import dk.talromex.talromex.activities.MainActivity;
import dk.talromex.talromex.activities.ModalActivity;
import dk.talromex.talromex.entities.Car;
import dk.talromex.talromex.entities.CarPicture;
import dk.talromex.talromex.entities.HandlingStatus;
import dk.talromex.talromex.fragments.dialogs.CarDialog;
import dk.talromex.talromex.fragments.dialogs.CarDialog_;
import dk.talromex.talromex.fragments.dialogs.DeleteCarDialog;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.DeleteCarRequest;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.views.ride.RidesharingDetailsView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class RidesharingDetailsActivity extends ModalActivity implements RidesharingDetailsView.CarImageClickedListener {
    /**
     * The key must match the one handleIntent reads.
     */
    public static Intent getIntent(Context context, Car car) {
        Intent intent = new Intent(context, RidesharingDetailsActivity.class);
        intent.putExtra("EXTRA_CAR", Parcels.wrap(car));

        return intent;
    }

    @Bind(R.id.ridesharingDetailsView)
    public RidesharingDetailsView ridesharingDetailsView;

    private Car car;

    private DeleteCarDialog deleteDialog;
    private boolean deletedRideSuccessfully;

    private DialogInterface.OnDismissListener onDismissListener = new DialogInterface.OnDismissListener() {

        @Override
        public void onDismiss(DialogInterface dialog) {
            if (deletedRideSuccessfully) {
                Intent intent = new Intent(RidesharingDetailsActivity.this, MainActivity.class);
                intent.putExtra("extra_start_page", 11);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                startActivity(intent);
                overridePendingTransition(R.anim.activity_open_behind, R.anim.activity_close_front);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ride_sharing_details);
        ButterKnife.bind(this);

        // car must be unwrapped before setTitle and bind read it.
        handleIntent(getIntent());

        setTitle(car.getModel());

        prepareActionBar();

        bind(ridesharingDetailsView);
    }

    private void handleIntent(Intent intent) {
        car = Parcels.unwrap(intent.getParcelableExtra("EXTRA_CAR"));
    }

    private void bind(RidesharingDetailsView ridesharingDetailsView) {
        ridesharingDetailsView.setRegNo(car.getRegistrationNumber());
        ridesharingDetailsView.setModel(car.getModel());
        // Turns the seat count into text by string concatenation.
        ridesharingDetailsView.setSeats(car.getSeatsCount() + "");

        // One large-image URL per picture, in list order. The index the view reports to
        // onCarDetailsClicked then lines up with car.getCarPictures(), the list CarDialog gets.
        List<CarPicture> pictures = car.getCarPictures();
        ArrayList<String> urls = new ArrayList<>();

        for (CarPicture picture : pictures) {
            urls.add(picture.getImageLarge());
        }

        ridesharingDetailsView.setData(urls, this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.delete, menu);
        // The delete item is always shown here; no state hides it.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        switch (item.getItemId()) {
            case R.id.action_delete:
                // The view shows the confirmation; only its click starts the delete request.
                ridesharingDetailsView.showDeleteDialog(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new AsyncTask<Void, Void, HandlingStatus>() {

                            @Override
                            protected HandlingStatus doInBackground(Void... params) {
                                HandlingStatus status = null;
                                try {
                                    status = DeleteCarRequest.startDeleteRequest(Server.INSTANCE.getV2EndPoint(), Preferences.getToken(), car);
                                } catch (IOException ignored) {
                                }

                                return status;
                            }

                            @Override
                            protected void onPostExecute(HandlingStatus status) {
                                super.onPostExecute(status);

                                // On an IOException (null) or a refused delete nothing happens: no
                                // error is shown and the screen stays open.
                                if (status != null && status.getIsSuccess()) {
                                    Intent intent = new Intent(RidesharingDetailsActivity.this, MainActivity.class);
                                    intent.putExtra("extra_start_page", 11);
                                    // Returns to a MainActivity already on the back stack,
                                    // clearing the screens above it and passing the start page
                                    // extra.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                                    startActivity(intent);
                                    overridePendingTransition(R.anim.activity_open_behind_y, R.anim.activity_close_front_y);
                                }
                            }
                        }.execute();
                    }
                });
                result = true;
                break;

            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    @Override
    public void onCarDetailsClicked(int index) {
        // Gets the fragment manager through the view's context cast to AppCompatActivity, which
        // here is this activity.
        FragmentTransaction ft = ((AppCompatActivity) ridesharingDetailsView.getContext()).getSupportFragmentManager().beginTransaction();

        CarDialog carDialog = CarDialog_.builder().build();
        carDialog.setCarUrls(car.getCarPictures());
        carDialog.setTitle(car.getModel());
        // Opens the gallery at the photo the user tapped, using the index from the view.
        carDialog.setStartIndex(index);

        carDialog.show(ft, "dialog");
    }
}
