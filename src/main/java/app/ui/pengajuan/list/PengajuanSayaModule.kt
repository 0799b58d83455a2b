/*
 * Empty type whose instance PengajuanSayaRepositoryFactory only checks for null.
 */
package app.ui.pengajuan.list

class PengajuanSayaModule {
}
