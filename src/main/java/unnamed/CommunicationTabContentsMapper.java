/*
 * Picks its behavior by index: 0 reads the current URL from CommunicationTabScreenContents through
 * its optics helper, and any other index takes a UiEvent and returns Unit without acting on it.
 */
package unnamed;

import dk.talromex.screens.main.CommunicationTabScreenContents;
import dk.talromex.screens.main.CommunicationTabScreenContents__OpticsKt;

public final class CommunicationTabContentsMapper implements Function1 {
    public final int index;

    public CommunicationTabContentsMapper(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return CommunicationTabScreenContents__OpticsKt.getCurrentUrl2((CommunicationTabScreenContents) obj);
            default: {
                UiEvent event = (UiEvent) obj;
                return Unit.INSTANCE;
            }
        }
    }
}
