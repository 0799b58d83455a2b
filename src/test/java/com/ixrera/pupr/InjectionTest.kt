package com.ixrera.pupr

import android.content.Intent
import app.res.ViewIds
import com.ixrera.pupr.presentation.detailhome.DetailHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class InjectionTest : AppTest() {

    @Test
    fun injectedPresenterReachesBackendThroughTheInterceptors() {
        signIn()
        val token = prefs.getString("user_token", null)
        val screen = start(DetailHomeActivity::class.java, Intent(app, DetailHomeActivity::class.java).putExtra("house_id", 1))
        val request = backend.lastRequest("house/detail")
        assertEquals("Bearer $token", request.authorization)
        assertEquals("1", request.fields["id"])
        assertEquals("Griya Asri Cikarang", screen.text(ViewIds.txvTitle))
    }
}
