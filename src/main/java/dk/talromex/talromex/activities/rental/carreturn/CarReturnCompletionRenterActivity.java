/*
 * Last renter-side step of the car return. On creation it builds a RentalReturn from everything
 * collected in the CarReturnManager singleton and posts it through APIService, showing a loading
 * state on the completion view. A failed post puts the view into retry mode, and its retry
 * listener posts again. The action button leaves the flow by reopening MainActivity.
 */
package dk.talromex.talromex.activities.rental.carreturn;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.MainActivity;
import dk.talromex.talromex.activities.ModalActivity;
import dk.talromex.talromex.entities.ErrorData;
import dk.talromex.talromex.entities.RentalReturn;
import dk.talromex.talromex.networking.APIService;
import dk.talromex.talromex.utils.CarReturnManager;
import dk.talromex.talromex.views.rental.carreturn.CarReturnRenterCompletionView;

public class CarReturnCompletionRenterActivity extends ModalActivity {

    @Bind(R.id.view_car_return_renter_completion) CarReturnRenterCompletionView renterCompletion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_return_renter_completion);
        ButterKnife.bind(this);

        renterCompletion.getActionButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickNext();
            }
        });

        renterCompletion.setRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendDataToBackend();
            }
        });

        sendDataToBackend();

    }

    private void sendDataToBackend() {
        // Loading is switched on before every attempt, including retries, and only a successful
        // response switches it off.
        renterCompletion.setLoading(true);

        RentalReturn rentalReturn = CarReturnManager.getInstance().buildRentalReturn();

        APIService.get().postRentalReturn(rentalReturn, new APIService.Listener<Void>() {
            @Override
            public void onResponse(Void data) {
               renterCompletion.setLoading(false);
            }

            @Override
            public void onFailure(ErrorData error) {
                renterCompletion.enableRetry();
            }
        });
    }

    public void onClickNext() {
      Intent mainActivityIntent = MainActivity.getIntent(this, 10);
      // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing MainActivity in the
      // task, so the car return screens are removed and Back cannot lead into the finished flow.
      mainActivityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      startActivity(mainActivityIntent);
    }

}
