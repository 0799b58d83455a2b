/*
 * IOException carrying an optional numeric error code; the companion names three known code
 * values.
 */
package com.ixrera.pupr.base.rest

import java.io.IOException

class CahayaRestException(message: String?, val errorCode: Int?) : IOException(message) {
    companion object {
        const val EMPTY_DATA = 201
        const val TOKEN_EXPIRED = 400
        const val LOGIN_REQUIRED = 500
    }
}
