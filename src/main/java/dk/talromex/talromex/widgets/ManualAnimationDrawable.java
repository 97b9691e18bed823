/*
 * An AnimationDrawable that ignores the first start() call and animates only from the second call
 * on.
 */
package dk.talromex.talromex.widgets;

import android.graphics.drawable.AnimationDrawable;

public class ManualAnimationDrawable extends AnimationDrawable {
    private boolean startSkipped = false;

    @Override
    public void start() {
        if(!startSkipped) {
            startSkipped = true;
        } else {
            super.start();
        }
    }
}
