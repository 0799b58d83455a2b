/*
 * Both helpers work on state shared across tests: the most recently shown dialog and the seeded
 * account's JSON, which keeps changes from one test to the next unless they are put back.
 */
package com.ixrera.pupr

import android.widget.TextView
import com.google.gson.Gson
import org.robolectric.shadows.ShadowDialog

/** What the house tests share: the latest dialog's title and the seeded user changed for a while. */
abstract class HousesTest : AppTest() {

    /** The title of the latest dialog shown (AppCompat alert dialogs). */
    fun dialogTitle(): String? = ShadowDialog.getLatestDialog()?.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString()

    /** Runs block while the seeded user's stored fields hold the given values, then puts the old values back. */
    fun <T> seededUserWith(vararg values: Pair<String, Any?>, block: () -> T): T {
        val user = backend.account("user@example.com").getAsJsonObject("user")
        // Old values are read before anything changes, so a key given twice is still restored to
        // its original value.
        val old = values.map { it.first to user.get(it.first) }
        // Gson turns each value into its JSON form, so booleans and strings are stored as JSON
        // booleans and strings.
        values.forEach { (key, value) -> user.add(key, Gson().toJsonTree(value)) }
        try {
            return block()
        } finally {
            // The finally block runs even when block throws, so a failing test does not leave the
            // changed fields behind for the next one.
            old.forEach { (key, value) -> user.add(key, value) }
        }
    }
}
