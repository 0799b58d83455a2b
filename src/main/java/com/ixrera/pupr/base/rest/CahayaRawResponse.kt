/*
 * Wraps a response as status, data and meta; data stays an unparsed JsonElement so each caller
 * maps it to its own type.
 */
package com.ixrera.pupr.base.rest

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * Standard raw response: status, data and meta
 */
data class CahayaRawResponse(
    @SerializedName(KEY_STATUS) val status: CahayakuStatus,

    @SerializedName(KEY_DATA) val data: JsonElement,

    @SerializedName(KEY_META) val meta: CahayaMeta?

) {
    companion object {
        const val KEY_STATUS = "status"
        const val KEY_DATA = "data"
        const val KEY_META = "meta"
    }
}
