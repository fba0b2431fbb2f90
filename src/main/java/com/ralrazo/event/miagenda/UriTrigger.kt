/*
 * Holds a Uri and an includeDescendants flag and compares instances by both values.
 */
package com.ralrazo.event.miagenda

import android.net.Uri

public class UriTrigger(
    val uri: Uri,
    val includeDescendants: Boolean
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != UriTrigger::class.java) return false
        other as UriTrigger
        if (uri != other.uri) return false
        return includeDescendants == other.includeDescendants
    }

    override fun hashCode(): Int {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so one uri yields two distinct
        // hashes.
        return 31 * uri.hashCode() + includeDescendants.hashCode()
    }
}
