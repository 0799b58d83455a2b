package com.ixrera.pupr.base.rest

import a.e.c.o_2
import a.e.c.z.b

/**
 * Standard raw response: status, data and meta
 */
data class CahayaRawResponse(
    @b(KEY_STATUS) val status: CahayakuStatus,

    @b(KEY_DATA) val data: o_2,

    @b(KEY_META) val meta: CahayaMeta

) {
    /**
     * Used by the field annotations above for the top-level status, data and meta keys.
     */
    companion object {
        const val KEY_STATUS = "status"
        const val KEY_DATA = "data"
        const val KEY_META = "meta"
    }
}
