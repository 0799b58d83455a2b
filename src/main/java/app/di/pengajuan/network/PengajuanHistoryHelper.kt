package app.di.pengajuan.network

/**
 * Empty class with no members, state or behaviour of its own.
 */
class PengajuanHistoryHelper
