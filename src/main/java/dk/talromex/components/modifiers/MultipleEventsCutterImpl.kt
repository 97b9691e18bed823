package dk.talromex.components.modifiers

/**
 * Lets an event through only when at least [timeout] milliseconds have passed since the last one
 * that went through.
 */
internal class MultipleEventsCutterImpl(private val timeout: Long) : MultipleEventsCutter {
    private var lastEventTimeMs: Long = 0L

    override fun processEvent(event: () -> Unit) {
        val now = System.currentTimeMillis()
        if (now - lastEventTimeMs >= timeout) {
            lastEventTimeMs = now
            event()
        }
    }
}
