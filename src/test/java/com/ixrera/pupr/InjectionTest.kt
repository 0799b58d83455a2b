package com.ixrera.pupr

import android.content.Intent
import android.preference.PreferenceManager
import android.widget.TextView
import app.res.ViewIds
import com.ixrera.pupr.presentation.detailhome.DetailHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class InjectionTest : AppTest() {

    @Test
    fun injectedPresenterReachesBackendThroughTheInterceptors() {
        signIn()
        val token = PreferenceManager.getDefaultSharedPreferences(app).getString("user_token", null)
        val screen = start(DetailHomeActivity::class.java, Intent(app, DetailHomeActivity::class.java).putExtra("house_id", 1))
        val request = backend.lastRequest("house/detail")
        assertEquals("Bearer $token", request.authorization)
        assertEquals("1", request.fields["id"])
        assertEquals("Griya Asri Cikarang", screen.findViewById<TextView>(ViewIds.txvTitle).text.toString())
    }
}
