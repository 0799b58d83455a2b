/*
 * Lets an implementer show a non-cancelable dialog when a request is unauthorized, with one button
 * that opens LoginActivity in a fresh task. Implementers supply viewContext, and onUnauthorized
 * shows nothing when it is null.
 */
package com.ixrera.pupr.base.rest

import android.app.AlertDialog
import android.content.Context
import android.content.Intent

import com.ixrera.pupr.R
import com.ixrera.pupr.presentation.login.LoginActivity

import androidx.core.content.ContextCompat
import app.log.Logger

interface AuthorizedRequestHandler {

    val viewContext: Context?

    fun onUnauthorized(message: String?) {
        Logger.debug("wow!")
        viewContext?.let { context ->
            val dialog = AlertDialog.Builder(context)
            dialog.setTitle(R.string.message_login_again)
                .setMessage("Maaf Sesi anda telah berakhir, silahkan login kembali")
                .setCancelable(false)
                .setPositiveButton(R.string.action_login_again) { di, _ ->
                    val i = Intent(context, LoginActivity::class.java)
                    // NEW_TASK is required when the context is not an Activity; CLEAR_TASK drops
                    // earlier screens so Back cannot return to the expired session.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    ContextCompat.startActivity(context, i, null)
                    di.dismiss()
                }
            dialog.create().show()
        }
    }
}
