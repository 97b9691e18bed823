/*
 * Button that disables itself when clicked while enabled, then passes the click on, so later
 * clicks do nothing until it is enabled again. init registers the button as its own platform click
 * listener and loads a bold font from assets. The overridden setOnClickListener only stores
 * outside listeners, so onClick keeps control.
 */
package dk.talromex.talromex.views;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import dk.talromex.talromex.R;

/**
 * Button that should only be clicked once.
 */
public class OneActionButton extends Button implements View.OnClickListener
{
   /**
    * Holds the listener last passed to setOnClickListener; after init it is this button itself.
    */
   OnClickListener listener;

    public OneActionButton(Context context)
    {
        super(context);
        init();
    }

    public OneActionButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public OneActionButton(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        setOnClickListener(this);
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/" + getResources().getString(R.string.font_bold_proxima_nova));
        setTypeface(tf);
    }

    @Override public void setOnClickListener(@Nullable OnClickListener clickListener)
    {
        // The platform listener is replaced only when the button registers itself; any other
        // listener is just kept in the field.
        if(equals(clickListener))
        {
            super.setOnClickListener(this);
        }
        listener = clickListener;
    }

    @Override public void onClick(View v)
    {
        if (isEnabled())
        {
            // Disabling first matters: performClick calls this onClick again, and the isEnabled
            // check stops that nested call, as well as the call made when listener is this button.
            setEnabled(false);
            super.performClick();
            if (listener != null)
                listener.onClick(v);
        }
    }
}
