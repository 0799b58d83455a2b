/*
 * Groups one booking's property, personal and work info with a list of StatusPengajuan entries,
 * each read from a nested JSON key.
 */
package com.ixrera.pupr.data.entity

import com.google.gson.annotations.SerializedName

data class BookingDetail (
    @SerializedName("property_info")
    var propertyInfo : PropertyInfo,

    @SerializedName("personal_info")
    var personalInfo: PersonalInfo,

    @SerializedName("work_info")
    var workInfo: WorkInfo,

    @SerializedName("status_pengajuan")
    var statusPengajuan: List<StatusPengajuan>,

)
