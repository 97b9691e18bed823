package dk.talromex.utils.bluetooth.cloudboxx

/**
 * The Cloud Boxx BLE command, progress, listener and data splitter are held in
 * dk.talromex.utils.cloudboxx; both packages name the same classes.
 */
typealias CloudBoxxBleCommand = dk.talromex.utils.cloudboxx.CloudBoxxBleCommand
typealias CloudBoxxBleCommandProgress = dk.talromex.utils.cloudboxx.CloudBoxxBleCommandProgress
typealias CloudBoxxBleListener = dk.talromex.utils.cloudboxx.CloudBoxxBleListener
typealias CloudBoxxBleDataSplitter = dk.talromex.utils.cloudboxx.CloudBoxxBleDataSplitter
