/*
 * Holds one user's profile record as Gson reads it from, or writes it to, JSON. Each property is
 * bound to its JSON key through SerializedName, so a Kotlin property can be renamed without
 * changing the wire format, as ktpPhoto, salarySlip, isMarried and isSubsidySubmit already are.
 * All properties are mutable, so a parsed record can be edited in place before it is sent back.
 */
package com.ixrera.pupr.data.entity

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode and copy compare or clone every property listed here. Only
 * interest is declared nullable. Gson reads active, is_house, isMarried and children as JSON
 * numbers, and data_diri, informasi_pekerjaan, informasi_awal and isSubsidySubmit as JSON
 * booleans, so the JSON values must use those types.
 */
data class UserData(
    @SerializedName("id")
    var id: Int,

    @SerializedName("name")
    var name: String,

    @SerializedName("email")
    var email: String,

    @SerializedName("birth_date")
    var birth_date: String,

    @SerializedName("gender")
    var gender: String,

    @SerializedName("phone_number")
    var phone_number: String,

    @SerializedName("address")
    var address: String,

    @SerializedName("province")
    var province: String,

    @SerializedName("city")
    var city: String,

    @SerializedName("district")
    var district: String,

    @SerializedName("sub_district")
    var sub_district: String,

    @SerializedName("postal_code")
    var postal_code: String,

    @SerializedName("npwp")
    var npwp: String,

    @SerializedName("nik")
    var nik: String,

    @SerializedName("occupation")
    var occupation: String,

    @SerializedName("work_experience")
    var work_experience: String,

    @SerializedName("job_status")
    var job_status: String,

    @SerializedName("salary")
    var salary: String,

    @SerializedName("profile_picture")
    var profile_picture: String,

    @SerializedName("type")
    var type: String,
    @SerializedName("social_id")
    var social_id: String,
    @SerializedName("status")
    var status: String,

    @SerializedName("active")
    var active: Int,
    @SerializedName("is_house")
    var is_house: Int,

    @SerializedName("created_by")
    var created_by: String,

    @SerializedName("updated_by")
    var updated_by: String,

    @SerializedName("created_at")
    var created_at: String,

    @SerializedName("updated_at")
    var updated_at: String,

    @SerializedName("data_diri")
    var data_diri: Boolean,

    @SerializedName("informasi_pekerjaan")
    var informasi_pekerjaan: Boolean,

    @SerializedName("informasi_awal")
    var informasi_awal: Boolean,

    @SerializedName("ktp_photo")
    var ktpPhoto: String,

    @SerializedName("salary_slip")
    var salarySlip: String,

    @SerializedName("interest")
    var interest: String?,

    @SerializedName("subsidy")
    var subsidy: String,

    @SerializedName("is_married")
    var isMarried: Int,

    @SerializedName("children")
    var children: Int,

    @SerializedName("is_subsidy_submit")
    var isSubsidySubmit: Boolean
)
