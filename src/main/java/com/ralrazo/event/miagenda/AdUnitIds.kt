package com.ralrazo.event.miagenda

/**
 * The show and dismiss callbacks MainAct hands the exit dialog with a native ad. The dialog keeps
 * them in its arguments, so they are serializable; the main screen does nothing on either.
 */
object AdUnitIds {
    @JvmField
    val NATIVE_AD_ID: () -> Unit = @JvmSerializableLambda {}

    @JvmField
    val NATIVE_AD_ID_ALT: () -> Unit = @JvmSerializableLambda {}
}
