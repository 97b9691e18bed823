package unnamed;

import dk.talromex.components.composables.ComposableSingletons$CellKt;
import dk.talromex.screens.main.CommunicationTabScreenContents;
import dk.talromex.screens.main.CommunicationTabScreenContents__OpticsKt;

/**
 * Function2 dispatching on index: index 0 casts its arguments to CommunicationTabScreenContents
 * and BackendResponse2 and returns what setCurrentUrl produces from them, while every other index
 * renders a regular cell group with the composer and Integer flags.
 */
public final class DispatchingFunction implements Function2 {
    public final int index;

    public DispatchingFunction(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (this.index) {
            case 0:
                CommunicationTabScreenContents contents = (CommunicationTabScreenContents) o;
                BackendResponse2 response = (BackendResponse2) o2;
                return CommunicationTabScreenContents__OpticsKt.setCurrentUrl(contents, response);
            default:
                Composer $composer = (Composer) o;
                Integer flags = (Integer) o2;
                return ComposableSingletons$CellKt.renderRegularCellGroupAlt($composer, flags);
        }
    }
}
