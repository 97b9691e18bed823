/*
 * Binds a ViewTemplate by passing a new Object to setContent; the constructor only calls an empty
 * init.
 */
package dk.talromex.talromex.viewmodels.template;

import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.views.template.ViewTemplate;

public class ViewModelTemplate extends GenericViewModel<ViewTemplate>
{
    public ViewModelTemplate()
    {
        init();
    }

    private void init()
    {
    }

    @Override public void bind(ViewTemplate view)
    {
        view.setContent(new Object());
    }
}
