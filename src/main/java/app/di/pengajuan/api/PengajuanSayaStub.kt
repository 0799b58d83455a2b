package app.di.pengajuan.api

class PengajuanSayaStub {
}
