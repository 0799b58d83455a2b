/*
 * Holds a status record that Gson fills from JSON keys of the same names.
 */
package com.ixrera.pupr.data.entity

import com.google.gson.annotations.SerializedName

/**
 * The created_at key is mapped to createdAt and kept as an unparsed String.
 */
data class StatusPengajuan (

    @SerializedName("description")
    var description: String,

    @SerializedName("status")
    var status: String,

    @SerializedName("created_at")
    var createdAt: String

)
