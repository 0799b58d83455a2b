/*
 * Holds the optional meta block of an API response, mapped by Gson from the snake_case keys in the
 * companion object. It carries paging info, a token, totals, three profile-section flags and a
 * verification status and message.
 */
package com.ixrera.pupr.base.rest

import com.google.gson.annotations.SerializedName

data class CahayaMeta(

        @SerializedName(KEY_HAS_LOAD_MORE) val hasLoadMore : Boolean,

        @SerializedName(KEY_TOKEN) val token: String?,

        @SerializedName(KEY_COUNT_DATA) val dataCount: Int,

        @SerializedName(KEY_HOUSE_TOTAL) val houseTotal: Int,

        @SerializedName(KEY_CITY_TOTAL) val cityTotal: Int,

        @SerializedName(KEY_INFO_AWALL) val infoAwal : Boolean,

        @SerializedName(KEY_INFO_PEKERJAAN) val infoPekerjaan : Boolean,

        @SerializedName(KEY_DATA_DIRI) val dataDiri : Boolean,

        @SerializedName(VERIFIED_STATUS) val verifiedStatus : String?,

        @SerializedName(VERIFIED_MESSAGE) val verifiedMessage : String?

) {
    /**
     * Keys must match the server's JSON field names exactly, since a rename here changes
     * deserialization; absent keys leave JVM defaults such as false, zero or null.
     */
    companion object {
        const val KEY_TOKEN = "token"
        const val KEY_COUNT_DATA = "count_data"
        const val KEY_CITY_TOTAL = "city_total"
        const val KEY_HOUSE_TOTAL = "house_total"
        const val KEY_HAS_LOAD_MORE = "has_load_more"
        const val KEY_INFO_AWALL = "informasi_awal"
        const val KEY_INFO_PEKERJAAN = "informasi_pekerjaan"
        const val KEY_DATA_DIRI = "data_diri"

        const val VERIFIED_STATUS = "verified_status"
        const val VERIFIED_MESSAGE = "verified_message"
    }
}
