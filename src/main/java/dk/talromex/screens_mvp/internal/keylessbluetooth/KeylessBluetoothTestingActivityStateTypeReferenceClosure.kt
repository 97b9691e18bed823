package dk.talromex.screens_mvp.internal.keylessbluetooth

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

// Keeps the full generic screen state type available to Jackson at runtime.
class KeylessBluetoothTestingActivityStateTypeReferenceClosure internal constructor() :
    TypeReference<ScreenState<KeylessBluetoothTestingScreenContents>>()
