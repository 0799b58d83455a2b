/*
 * Keeps the login session in SharedPreferences and mirrors each stored value in a field that is
 * read once, when the object is built. The save methods set the field first and then queue the
 * write with apply(), so reads through the field see the new value before it reaches disk.
 * Assigning a public field directly changes memory only, and the next instance reads the stored
 * value again. Keys with no field here, such as user_token, are read and written straight through
 * prefs by the interceptors.
 */
package app.prefs

import android.content.SharedPreferences
import com.ixrera.pupr.data.entity.UserData
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.StringWriter

/**
 * Database untuk menyimpan sesi login
 *
 */

class SessionManager(
    val prefs: SharedPreferences,
    private val gson: Gson
) {

    /**
     * A missing user_data key falls back to an empty JSON object, so Gson yields an empty UserData
     * rather than null.
     */
    var userData: UserData = gson.fromJson(prefs.getString("user_data", JsonObject().toString()), UserData::class.java)
        private set

    fun userData(): UserData {
        return userData
    }

    /**
     * The flags are stored under different keys: zalsaBex under informasi_awal, callaLin under
     * informasi_pekerjaan.
     */
    var zalsaBex: Boolean = prefs.getBoolean("informasi_awal", false)

    var dataDiri: Boolean = prefs.getBoolean("data_diri", false)

    var callaLin: Boolean = prefs.getBoolean("informasi_pekerjaan", false)

    var isSubsidySubmit: Boolean = prefs.getBoolean("is_subsidy_submit", false)

    var interest: String? = prefs.getString("interest", "")

    var verifiedStatus: String? = prefs.getString("verified_status", "")

    var verifiedMessage: String? = prefs.getString("verified_message", "")

    /**
     * Hapus sesi login
     */
    fun clearSession() {
        // clear() also removes user_token, so later requests go out without Authorization. The
        // fields are reset by hand, to what an empty prefs gives, because clearing prefs does not
        // touch them.
        zalsaBex = false
        dataDiri = false
        callaLin = false
        isSubsidySubmit = false
        userData = gson.fromJson(JsonObject(), UserData::class.java)
        interest = ""
        verifiedStatus = ""
        verifiedMessage = ""
        prefs.edit().clear().apply()
    }

    fun saveDataDiri(value: Boolean) {
        dataDiri = value
        prefs.edit().putBoolean("data_diri", value).apply()
    }

    fun saveZalsaBex(value: Boolean) {
        zalsaBex = value
        prefs.edit().putBoolean("informasi_awal", value).apply()
    }

    fun saveCallaLin(value: Boolean) {
        callaLin = value
        prefs.edit().putBoolean("informasi_pekerjaan", value).apply()
    }

    fun saveSubsidySubmit(value: Boolean) {
        isSubsidySubmit = value
        prefs.edit().putBoolean("is_subsidy_submit", value).apply()
    }

    fun saveUserData(userData: UserData) {
        this.userData = userData
        val editor = prefs.edit()
        val writer = StringWriter()
        gson.toJson(userData, UserData::class.java, gson.newJsonWriter(writer))
        editor.putString("user_data", writer.toString())
        editor.apply()
    }
}
