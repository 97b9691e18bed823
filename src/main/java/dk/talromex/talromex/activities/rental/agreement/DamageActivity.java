/*
 * Screen for entering a new damage. The save button is enabled only while the description field
 * holds at least one character. Pressing it turns the text into a Damage, adds that Damage to the
 * shared RentalAgreementManager singleton and closes the screen. Views must be bound after
 * setContentView and before the text listener is attached, because the listener reaches into both
 * bound fields.
 */
package dk.talromex.talromex.activities.rental.agreement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ModalVerticalActivity;
import dk.talromex.talromex.entities.Damage;
import dk.talromex.talromex.utils.RentalAgreementManager;
import dk.talromex.talromex.views.OneActionButton;

public class DamageActivity extends ModalVerticalActivity {
    @Bind(R.id.edit_text_damage_description)
    EditText damageDescription;

    @Bind(R.id.button_proceed)
    OneActionButton saveButton;

    /**
     * The launch intent carries no extras, because the screen always starts with an empty
     * description.
     */
    public static Intent getIntent(Context ctx){
        return new Intent(ctx, DamageActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_car_damage_activity);
        ButterKnife.bind(this);

        prepareActionBar();

        // Keeps the button state in step with every edit. For example, deleting the last character
        // gives length 0 and disables the button.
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

        // The watcher fires only on changes, so the state is also set here. On first display the
        // field is empty, which gives length 0 and a disabled button.
        saveButton.setEnabled(damageDescription.getText().length() > 0);
    }

    @OnClick(R.id.button_proceed)
    public void onProceedButtonClicked(){
        // The text is used exactly as typed, so a description made only of spaces passes the
        // non-empty check.
        Damage damage = new Damage(damageDescription.getText().toString());
        RentalAgreementManager.getInstance().addDamage(damage);
        finish();
    }

}
