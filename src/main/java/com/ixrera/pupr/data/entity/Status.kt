/*
 * Holds one status entry with its tanggal and notes as Gson reads them from JSON.
 */
package com.ixrera.pupr.data.entity

import com.google.gson.annotations.SerializedName

data class Status (
    @SerializedName("status")
    var status: String,

    @SerializedName("tanggal")
    var tanggal: String,

    @SerializedName("notes")
    var notes: String
)
