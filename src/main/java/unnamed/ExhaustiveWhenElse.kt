package unnamed

/**
 * Marks the else branch of a when whose known cases are all listed above it, for subjects whose
 * type the compiler cannot prove closed. It does nothing itself: the branch's own result is what
 * the caller sees.
 */
fun exhaustiveWhenElse() {}
