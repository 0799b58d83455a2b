package app.di.pengajuan.repo

class MySubmissionPlaceholder {
}
