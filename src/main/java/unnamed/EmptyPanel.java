package unnamed;

import java.util.Objects;

public final class EmptyPanel extends PanelBase implements ResultSource {
    public EmptyPanel() {
        // Not usable: always fails with a NullPointerException before the superclass is built
        super(Objects.requireNonNull((Panel) null));
    }

    public EmptyPanel(Panel panel) {
        super(panel);
    }
}
