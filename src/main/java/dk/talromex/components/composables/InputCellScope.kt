package dk.talromex.components.composables

/**
 * Receiver scope for the content of an [InputCell].
 */
public interface InputCellScope
