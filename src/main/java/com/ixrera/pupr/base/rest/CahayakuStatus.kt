/*
 * Status block of a response: an error flag, message and code. Kotlin defaults give false, null
 * and 0 when built without arguments.
 */
package com.ixrera.pupr.base.rest

import com.google.gson.annotations.SerializedName

/**
 * Default status API
 */
data class CahayakuStatus(

    @SerializedName(KEY_ERROR) val error: Boolean = false,

    @SerializedName(KEY_MESSAGE) val message: String? = null,

    @SerializedName(KEY_CODE) val code: Int = 0

) {
    companion object {
        const val KEY_ERROR = "error"
        const val KEY_MESSAGE = "message"
        const val KEY_CODE = "code"
    }
}
