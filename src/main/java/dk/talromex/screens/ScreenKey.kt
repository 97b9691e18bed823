package dk.talromex.screens

/**
 * Names the persisted state of one screen; the value is the state's file name, so toString gives
 * the bare value.
 */
data class ScreenKey(val value: String) {

    /**
     * Key under which the API part of the same screen's state is kept.
     */
    val apiPart: ScreenKey
        get() = ScreenKey("$value-api")

    override fun toString(): String = value

    companion object {

        /**
         * Key of a screen whose args are not set yet; its state is never saved or deleted.
         */
        val missing: ScreenKey = ScreenKey("missing")
    }
}
