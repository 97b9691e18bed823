/*
 * Adapts SimpleTextWatcher so each text change passes the whole current text, as a String, to
 * textChangedListener.
 */
package dk.talromex.view.listener

class TextChangedSimpleTextWatcher(private val textChangedListener: (String) -> Unit) :
    SimpleTextWatcher() {

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) =
        textChangedListener.invoke(s.toString())
}
