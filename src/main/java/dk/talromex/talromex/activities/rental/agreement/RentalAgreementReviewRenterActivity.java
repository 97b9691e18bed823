/*
 * Reuses the owner review screen as a read-only view for the renter and sends the renter on to
 * their own signature screen.
 */
package dk.talromex.talromex.activities.rental.agreement;

import android.content.Intent;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.Damage;

public class RentalAgreementReviewRenterActivity extends RentalAgreementReviewOwnerActivity
{
    @Override
    protected void onResume()
    {
        super.onResume();
        // Runs after super.onResume, so the render has already happened. Clearing the four
        // listeners removes the edit entry points on every resume, and the damage handlers below
        // are also overridden to do nothing.
        this.view.setOwnerReview(false);
        this.view.setOnCarFuelLevelListener(null);
        this.view.setOnCarMileageListener(null);
        this.view.setOnCarDamageClickListener(null);
        this.view.setOnNoDamagesListener(null);
    }

    @Override
    public void onClickNext()
    {
        Intent intent = new Intent(this, RentalAgreementSignatureRenterActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
    }

    @Override
    public void onClickCarDamage(Damage damage) {
        // not allowed
    }

    @Override
    public void onClickNoDamages() {
        // not allowed
    }
}
