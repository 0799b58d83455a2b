/*
 * Checks where the launcher goes. With no stored session it shows login and register and starts
 * nothing; with a token and saved user data it starts a screen chosen by the interest and, for
 * self-help, by whether the subsidy was submitted.
 */
package com.ixrera.pupr

import android.view.View
import app.res.ViewIds
import com.google.gson.Gson
import com.ixrera.pupr.data.entity.UserData
import com.ixrera.pupr.presentation.datapribadi.swadayamandiri.SwadayaMandiriActivity
import com.ixrera.pupr.presentation.datapribadi.swadayamandiridetail.SwadayaMandiriDetailActivity
import com.ixrera.pupr.presentation.login.LoginActivity
import com.ixrera.pupr.presentation.main.MainActivity
import com.ixrera.pupr.presentation.maintenance.MaintenanceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class StartupTest : AppTest() {

    @Test
    fun launcherShowsLoginAndRegisterWithoutSession() {
        val login = start(LoginActivity::class.java)
        assertEquals(View.VISIBLE, login.findViewById<View>(ViewIds.btnLogin).visibility)
        assertEquals(View.VISIBLE, login.findViewById<View>(ViewIds.btnRegister).visibility)
        assertNull(nextStarted())
    }

    @Test
    fun launcherRoutesAStoredSessionByItsInterest() {
        // The session the app itself keeps: the one injected into the launcher.
        val session = start(LoginActivity::class.java).mSession
        // commit writes synchronously, so the token is in place before the next launcher start
        // reads it.
        session.prefs.edit().putString("user_token", "stored-token").commit()
        // Each call overwrites the user data and the submit flag, starts a fresh launcher and
        // returns the class it started, or null when it started nothing.
        fun routeOf(interest: String, submitted: Boolean = false): String? {
            session.saveUserData(Gson().fromJson("""{"interest":"$interest"}""", UserData::class.java))
            session.saveSubsidySubmit(submitted)
            start(LoginActivity::class.java)
            return nextStarted()?.component?.className
        }
        assertEquals(MainActivity::class.java.name, routeOf(app.getString(R.string.label_interest_subsidy)))
        assertEquals(MaintenanceActivity::class.java.name, routeOf(app.getString(R.string.label_interest_disaster)))
        assertEquals(SwadayaMandiriActivity::class.java.name, routeOf(app.getString(R.string.label_interest_self_help)))
        // This uses the same self-help interest, but a submitted subsidy sends it to the summary
        // instead of the form.
        assertEquals(SwadayaMandiriDetailActivity::class.java.name, routeOf(app.getString(R.string.label_interest_self_help), true))
    }
}
