package dk.talromex.core.text

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * The check as a plain function, for callers that pass the text rather than call on it; a null
 * text counts as empty.
 */
@OptIn(ExperimentalContracts::class)
fun isNotEmpty(text: CharSequence?): Boolean {
    contract { returns(true) implies (text != null) }
    return !text.isNullOrEmpty()
}
