/*
 * Holds a reference to a TextInputLayout and has no behavior of its own.
 */
package unnamed;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputHolder {
    public final TextInputLayout textInputLayout;

    public TextInputHolder(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }
}
