/*
 * Holds one home's image, name and address with integer counts of beds, showers and parking
 * spaces.
 */
package com.ixrera.pupr.data.entity

import com.google.gson.annotations.SerializedName

/**
 * home_image is a String here, while Bank stores its image as an Int.
 */
data class Home (
    @SerializedName("home_image")
    var home_image : String,

    @SerializedName("home_name")
    var home_name: String,

    @SerializedName("home_address")
    var home_address: String,

    @SerializedName("home_bed")
    var home_bed: Int,

    @SerializedName("home_shower")
    var home_shower: Int,

    @SerializedName("home_parking")
    var home_parking: Int
)
