/*
 * Base for screens that act like modals: closing through the up button or back plays an enter/exit
 * animation pair. setToVertical and setToFade replace the default pair and swap the up arrow for a
 * close icon, so they only work once the action bar exists.
 */
package dk.talromex.talromex.activities;

import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.util.TypedValue;
import android.view.MenuItem;

import dk.talromex.talromex.R;

/**
 * A subclass of ModalActivity should call setToVertical() or setToFade() in prepareActionBar().
 */

public class ModalActivity extends TalroMexAppCompatActivity {
    /**
     * This default pair is used until setToVertical or setToFade overwrites both fields.
     */
    private int enterAnim = R.anim.activity_open_behind;
    private int exitAnim = R.anim.activity_close_front;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean returnValue;

        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                // Called right after finish so that the closing transition uses this pair instead
                // of the system default.
                overridePendingTransition(enterAnim, exitAnim);
                returnValue = true;
                break;
            default:
                returnValue = super.onOptionsItemSelected(item);
                break;
        }

        return returnValue;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(enterAnim, exitAnim);
    }

    protected void setToVertical() {
        enterAnim = R.anim.activity_open_behind_y;
        exitAnim = R.anim.activity_close_front_y;
        Drawable upArrow = DrawableCompat.wrap(getResources().getDrawable(R.drawable.ic_action_content_clear).mutate());

        if (getSupportActionBar() != null) {
            TypedValue typedValue = new TypedValue();
            // Tints the close icon with the action bar theme's text colour. If the attribute
            // doesn't resolve, the icon keeps its own colour.
            if(getSupportActionBar().getThemedContext().getTheme().resolveAttribute(android.R.attr.textColor, typedValue, true)) {
                DrawableCompat.setTint(upArrow, typedValue.data);
            }

            getSupportActionBar().setHomeAsUpIndicator(upArrow);
        }
    }

    public void setToFade() {
        enterAnim = R.anim.fade_in;
        exitAnim = R.anim.fade_out;
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_content_clear);
        }
    }
}
