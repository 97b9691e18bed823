/*
 * Screen for changing or deleting a damage that already exists. The damage arrives as a
 * Parceler-wrapped extra and its description pre-fills the text field. Saving writes the edited
 * text into that Damage object and passes it to RentalAgreementManager.updateDamage. The delete
 * menu action passes the same object to removeDamage instead. Either path closes the screen, and
 * the save button stays disabled while the field is empty.
 */
package dk.talromex.talromex.activities.rental.agreement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ModalVerticalActivity;
import dk.talromex.talromex.entities.Damage;
import dk.talromex.talromex.utils.RentalAgreementManager;
import dk.talromex.talromex.views.OneActionButton;

import org.parceler.Parcels;

public class DamageEditActivity extends ModalVerticalActivity {
    @Bind(R.id.edit_text_damage_description)
    EditText damageDescription;

    @Bind(R.id.button_proceed)
    OneActionButton saveButton;

    /**
     * Damage being edited, set by handleIntent during onCreate; every later use relies on that
     * having happened.
     */
    private Damage damage;

    /**
     * Parceler wraps the entity so it can travel as an intent extra. The key must match the one
     * handleIntent reads.
     */
    public static Intent getIntent(Context ctx, Damage damage){
        Intent intent = new Intent(ctx, DamageEditActivity.class);
        intent.putExtra("EXTRA_CAR_DAMAGE", Parcels.wrap(damage));

        return intent;
    }

    private void handleIntent(Intent intent){
        damage = Parcels.unwrap(intent.getParcelableExtra("EXTRA_CAR_DAMAGE"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_car_damage_activity);
        ButterKnife.bind(this);

        prepareActionBar();
        // This must run before setText below, which dereferences damage.
        handleIntent(getIntent());

        // The text is filled in before the watcher is attached, so the initial text does not
        // trigger it. onResume sets the first button state instead.
        damageDescription.setText(damage.getDescription());
        damageDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                saveButton.setEnabled(s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onResume(){
        super.onResume();

        saveButton.setEnabled(damageDescription.getText().length() > 0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        super.onCreateOptionsMenu(menu);
        // Adds the delete action on top of whatever items the parent menu has already added.
        getMenuInflater().inflate(R.menu.delete, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        switch(item.getItemId()){
            case R.id.action_delete:
                // Removal uses the damage unwrapped from the intent; how it is matched to the
                // stored entry is decided by the manager.
                RentalAgreementManager.getInstance().removeDamage(damage);
                finish();

                return true;

            default:
                return super.onOptionsItemSelected(item);

        }
    }

    @OnClick(R.id.button_proceed)
    public void onProceedButtonClicked(){
        // Changes the held object in place, then hands it to the manager for the update.
        damage.setDescription(damageDescription.getText().toString());
        RentalAgreementManager.getInstance().updateDamage(damage);
        finish();
    }

}
