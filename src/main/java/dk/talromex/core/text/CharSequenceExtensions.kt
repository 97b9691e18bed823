package dk.talromex.core.text

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * Null-safe forms of the standard checks: a null text counts as empty and blank, and a true result
 * lets the compiler treat the text as non-null.
 */
@OptIn(ExperimentalContracts::class)
fun CharSequence?.isNotBlank(): Boolean {
    contract { returns(true) implies (this@isNotBlank != null) }
    return !isNullOrBlank()
}

@OptIn(ExperimentalContracts::class)
fun CharSequence?.isNotEmpty(): Boolean {
    contract { returns(true) implies (this@isNotEmpty != null) }
    return !isNullOrEmpty()
}
