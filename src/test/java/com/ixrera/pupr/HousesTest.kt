package com.ixrera.pupr

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.ixrera.pupr.presentation.main.MainActivity
import org.robolectric.shadows.ShadowDialog

/** What the house tests share: the signed-in main screen and rows of a list read as the user sees them. */
abstract class HousesTest : AppTest() {

    fun main(): MainActivity {
        signIn()
        return start(MainActivity::class.java)
    }

    /** The rows of a list after a layout pass. */
    fun RecyclerView.rows(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        return (0 until childCount).map { getChildAt(it) }
    }

    fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

    fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

    /** The title of the latest dialog shown (AppCompat alert dialogs). */
    fun dialogTitle(): String? = ShadowDialog.getLatestDialog()?.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString()

    /** Runs block while the seeded user's stored fields hold the given values, then puts the old values back. */
    fun <T> seededUserWith(vararg values: Pair<String, Any?>, block: () -> T): T {
        val user = backend.account("user@example.com").getAsJsonObject("user")
        val old = values.map { it.first to user.get(it.first) }
        values.forEach { (key, value) -> user.add(key, Gson().toJsonTree(value)) }
        try {
            return block()
        } finally {
            old.forEach { (key, value) -> user.add(key, value) }
        }
    }
}
