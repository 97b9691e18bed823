/*
 * Makes every subclass use the vertical close animation when it prepares its action bar.
 */
package dk.talromex.talromex.activities;

public class ModalVerticalActivity extends ModalActivity {
    @Override
    protected void prepareActionBar() {
        super.prepareActionBar();
        super.setToVertical();
    }
}
