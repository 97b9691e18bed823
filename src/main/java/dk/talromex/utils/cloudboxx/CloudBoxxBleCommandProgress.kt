/*
 * Names three stages of a command: pending, sent and succeeded.
 */
package dk.talromex.utils.cloudboxx

enum class CloudBoxxBleCommandProgress {
    PENDING,
    SENT,
    SUCCEEDED,
}
