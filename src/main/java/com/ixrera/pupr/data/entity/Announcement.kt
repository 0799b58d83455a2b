/*
 * Models one announcement that Gson builds from JSON, keeping active and created_at as unparsed
 * strings.
 */
package com.ixrera.pupr.data.entity

import com.google.gson.annotations.SerializedName

data class Announcement(
    @SerializedName("id")
    var id : Int,

    @SerializedName("description")
    var description: String,

    @SerializedName("active")
    var active: String,

    @SerializedName("created_at")
    var created_at: String,

)
