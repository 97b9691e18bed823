/*
 * Declares how a file picker is shown for a host using a given configuration.
 */
package unnamed;

import dk.talromex.screens.web.FilePickerConfiguration;

public interface FilePickerLauncher<A> {
    void showFilePicker(PickerHost app, FilePickerConfiguration configuration);
}
