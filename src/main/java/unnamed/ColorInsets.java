/*
 * Inset decoration backed by one ColorDrawable. A nonzero color from the constructor, or a color
 * later accepted by a(int), is written into the drawable and stored in b.e. It is also set as the
 * background of the view reached through b.i when b.i is non-null.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;

public final class ColorInsets extends androidx.core.view.insets.a {
    public final ColorDrawable colorDrawable = new ColorDrawable();
    public int color = 0;
    /**
     * Starts true and is not cleared in this class, so while it stays true a(int) changes nothing.
     */
    public boolean colorFixed = true;

    public ColorInsets(int type, int color) {
        super(type);
        // A zero color leaves the drawable unset and color at 0.
        if (color != 0) {
            this.color = color;
            colorDrawable.setColor(color);
            androidx.core.view.insets.a.a_2 builder = b;
            builder.e = colorDrawable;
            androidx.core.view.insets.a.a_2.a_3 builderRef = builder.i;
            // The background is pushed only when b.i exists; otherwise only the drawable reference
            // on b is updated.
            if (builderRef != null) {
                ((androidx.core.view.insets.b) builderRef).b.setBackground(colorDrawable);
            }
        }
    }

    @Override
    public final void a(int color) {
        // Passing the current color again is skipped, so the background is not reset when nothing
        // changed.
        if (!this.colorFixed && this.color != color) {
            this.color = color;
            ColorDrawable colorDrawable = this.colorDrawable;
            colorDrawable.setColor(color);
            androidx.core.view.insets.a.a_2 builder = b;
            builder.e = colorDrawable;
            androidx.core.view.insets.a.a_2.a_3 builderRef = builder.i;
            if (builderRef != null) {
                ((androidx.core.view.insets.b) builderRef).b.setBackground(colorDrawable);
            }
        }
    }
}
