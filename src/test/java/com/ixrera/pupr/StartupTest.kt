package com.ixrera.pupr

import android.view.View
import app.res.ViewIds
import com.ixrera.pupr.presentation.login.LoginActivity
import com.ixrera.pupr.presentation.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class StartupTest : AppTest() {

    @Test
    fun launcherShowsLoginAndRegisterWithoutSession() {
        val login = start(LoginActivity::class.java)
        assertEquals(View.VISIBLE, login.findViewById<View>(ViewIds.btnLogin).visibility)
        assertEquals(View.VISIBLE, login.findViewById<View>(ViewIds.btnRegister).visibility)
    }

    @Test
    fun loginStoresSessionAndOpensTheInterestScreen() {
        signIn()
        assertEquals("Login Berhasil", toast())
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
    }
}
