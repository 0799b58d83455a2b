package com.ixrera.pupr.data.entity

import com.google.gson.annotations.SerializedName

/**
 * The applicant part of a booking detail, shown as sent.
 */
data class PersonalInfo(
    @SerializedName("name")
    var name: String,

    @SerializedName("address")
    var address: String,

    @SerializedName("phone")
    var phone: String,

    @SerializedName("email")
    var email: String
)
