/*
 * Declares a class with no body, so instances hold nothing and do nothing.
 */
package app.ui.pengajuan.history

class PengajuanHistoryModule
