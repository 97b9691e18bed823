/*
 * Binds an EditCarView to the RentalAd being edited. Its click handlers open a headline dialog or
 * start the description, price and picture screens, each handed the ad wrapped by Parceler. Edits
 * are recorded as key/value pairs in a static map that every instance and the static putProperty
 * share. Pending entries are copied back onto the ad before the price screen opens and when bind
 * runs. The proceed button shows the withdraw dialog and then asks the listener to save.
 */
package dk.talromex.talromex.viewmodels.rental.edit;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.rental.edit.CarDescriptionEditActivity;
import dk.talromex.talromex.activities.rental.edit.RentalPicturesActivity;
import dk.talromex.talromex.activities.rental.edit.RentalPriceActivity;
import dk.talromex.talromex.entities.RentalAd;
import dk.talromex.talromex.fragments.dialogs.DialogUtils;
import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.views.rental.edit.EditCarView;

import java.util.HashMap;
import java.util.Map;

import org.parceler.Parcels;

public class EditCarViewModel extends GenericViewModel<EditCarView> {
    EditCarView editCarView;
    RentalAd rentalAd;
    /**
     * Keys used here are "headline", "active", "daily_rate_amount" and "description"; a new
     * instance replaces the map, so earlier recorded edits are dropped.
     */
    public static Map<String, Object> editedProperties;
    SaveChangesListener saveChangesListener;

    public EditCarViewModel(RentalAd rentalAd, SaveChangesListener saveChangesListener) {
        this.rentalAd = rentalAd;
        this.saveChangesListener = saveChangesListener;
        // Starts each instance with an empty set of recorded edits.
        editedProperties = new HashMap<>();
    }

    @Override
    public void bind(EditCarView editCarView) {
        this.editCarView = editCarView;
        editCarView.setOnRentalDescriptionListener(v -> {
            // Casting the context requires the view to be hosted in an AppCompatActivity; the
            // callback updates the ad, records the change and refreshes the shown headline.
            DialogUtils.showNotesDialog((AppCompatActivity) editCarView.getContext(), rentalAd.getHeadline(), text -> {
                rentalAd.setHeadline(text);
                putProperty("headline", text);
                editCarView.setRentalDescription(rentalAd.getHeadline());
            });
        });

        editCarView.setOnCarDescriptionListener(v -> {
            Intent intent = new Intent(editCarView.getContext(), CarDescriptionEditActivity.class);
            intent.putExtra("EXTRA_RENTAL_AD", Parcels.wrap(rentalAd));
            editCarView.getContext().startActivity(intent);
            ((Activity) editCarView.getContext()).overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
        });

        editCarView.setOnPriceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(editCarView.getContext(), RentalPriceActivity.class);
                // Pending edits are copied onto the ad first so the wrapped copy reflects them;
                // the rate must be stored as a String, e.g. "450.5" becomes 450.5f, and true maps
                // to state "active", false to "inactive".
                if (editedProperties != null) {
                    if(editedProperties.containsKey("daily_rate_amount")) {
                        rentalAd.setDailyRate(Float.parseFloat((String) editedProperties.get("daily_rate_amount")));
                    }
                    if(editedProperties.containsKey("active")) {
                        rentalAd.setState(((boolean)editedProperties.get("active")) ? "active" : "inactive");
                    }
                }
                intent.putExtra("EXTRA_RENTAL_AD", Parcels.wrap(rentalAd));
                editCarView.getContext().startActivity(intent);
                ((Activity) editCarView.getContext()).overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
            }
        });

        editCarView.setOnPicturesClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(editCarView.getContext(), RentalPicturesActivity.class);
                intent.putExtra("EXTRA_RENTAL_AD", Parcels.wrap(rentalAd));
                editCarView.getContext().startActivity(intent);
                ((Activity) editCarView.getContext()).overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
            }
        });

        // The switch starts checked only when the state equals "active"; changes are stored as a
        // Boolean, matching the cast in the price handler.
        editCarView.setActive(rentalAd.getState().equals("active"));
        editCarView.setOnActiveChangeListener((buttonView, isChecked) -> putProperty("active", isChecked));

        editCarView.setOnProceedListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The withdraw dialog is shown before saveChanges runs; dialogSucceeded and
                // dialogFailed let the caller report the outcome to the view afterwards.
                editCarView.showWithdrawDialog();
                saveChangesListener.saveChanges();

            }
        });

        editCarView.setRentalDescription(rentalAd.getHeadline());
        // A description recorded through putProperty replaces the ad's own before it is displayed.
        if (editedProperties.containsKey("description")) {
            rentalAd.setDescription((String)editedProperties.get("description"));
        }
        editCarView.setCarDescription(rentalAd.getDescription());
    }

    public void dialogFailed() {
        editCarView.dialogFailed();
    }

    public void dialogSucceeded() {
        editCarView.dialogSucceeded();
    }

    public Map<String, Object> getEditedProperties() {
        return editedProperties;
    }

    /**
     * Needs an instance to have been constructed first, since the constructor creates the map.
     */
    public static void putProperty(String key, Object value){
        editedProperties.put(key, value);
    }

    public interface SaveChangesListener {
        void saveChanges();
    }
}
