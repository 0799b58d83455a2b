/*
 * Carries a property listing parsed by Gson from JSON.
 */
package com.ixrera.pupr.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Price stays the raw String from the payload, and photo keeps the order of the JSON array.
 */
data class PropertyInfo (

    @SerializedName("name")
    var name: String,

    @SerializedName("photo")
    var photo: List<String>,

    @SerializedName("developer")
    var developer: String,

    @SerializedName("price")
    var price: String
)
