/*
 * Lets a presenter hand one loaded booking detail to the screen.
 */
package app.injection.settings

import base.presentation.MvpView
import com.ixrera.pupr.data.entity.BookingDetail

interface DetailPengajuanView : MvpView {

    fun showBookingDetail(detailPengajuan: BookingDetail)
}
