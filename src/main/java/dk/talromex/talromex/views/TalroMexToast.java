/*
 * Builds a toast from the toast_talromex layout with the message in its FontTextView, centred
 * vertically, with the given duration; show displays it.
 */
package dk.talromex.talromex.views;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import dk.talromex.talromex.R;
import dk.talromex.talromex.widgets.FontTextView;

public class TalroMexToast
{

    private Toast toast;

    public static TalroMexToast makeText(Context context, String message, int duration)
    {
        return new TalroMexToast(context, message, duration);
    }

    public TalroMexToast(Context context, String message, int duration)
    {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, because the layout becomes the toast's own view.
        View layout = inflater.inflate(R.layout.toast_talromex, null);

        // The cast requires text_view_confirmation_text in that layout to be a FontTextView.
        FontTextView text = (FontTextView) layout.findViewById(R.id.text_view_confirmation_text);
        text.setText(message);

        toast = new Toast(context);
        toast.setView(layout);
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.setDuration(duration);
    }

    public void show()
    {
        toast.show();
    }
}
