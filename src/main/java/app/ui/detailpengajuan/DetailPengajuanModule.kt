/*
 * Declares an empty class, public by Kotlin default, with nothing inside it.
 */
package app.ui.detailpengajuan

class DetailPengajuanModule
