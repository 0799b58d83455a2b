package com.ixrera.pupr.data.entity

import com.google.gson.annotations.SerializedName

/**
 * One row of the booking lists. id is sent back as booking_id to load the detail.
 */
data class Pengajuan(
    @SerializedName("id")
    var id: Int,

    @SerializedName("name")
    var name: String?,

    @SerializedName("status")
    var status: String?,

    @SerializedName("created_at")
    var createdAt: String?
)
