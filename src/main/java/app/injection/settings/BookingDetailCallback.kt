package app.injection.settings

import com.ixrera.pupr.data.entity.BookingDetail
import com.ixrera.pupr.presentation.detailpengajuan.DetailPengajuanPresenter

// Hands a loaded booking detail to the presenter's view, if one is attached
class BookingDetailCallback(val presenter: DetailPengajuanPresenter) : (BookingDetail) -> Unit {
    /**
     * With no view attached, the detail is dropped and this call keeps nothing.
     */
    override fun invoke(detail: BookingDetail) {
        presenter.view?.showBookingDetail(detail)
    }
}
