/*
 * Two-argument lambda that returns screen contents with the given file picker configuration set as
 * active, delegating to the optics setter.
 */
package unnamed;

import dk.talromex.screens.main.ListYourCarTabScreenContents;
import dk.talromex.screens.main.ListYourCarTabScreenContents__OpticsKt;
import dk.talromex.screens.web.FilePickerConfiguration;

public final class ListYourCarOpticsInvoker
    implements Function2 {


    public ListYourCarOpticsInvoker() {
        super();
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ListYourCarTabScreenContents__OpticsKt.setActiveFilePickerConfiguration(((ListYourCarTabScreenContents)p0), ((FilePickerConfiguration)p1));
    }
}
