package app.di.rest

import android.view.View
import com.ixrera.pupr.data.entity.Zenlero

/**
 * Keeps the Zenlero captured at bind time and hands it over on click.
 */
class ZenleroClickHandler(
    private val listener: ZenleroAdapter.ZenleroClickListener,
    private val zenlero: Zenlero
) : View.OnClickListener {
    override fun onClick(view: View) {
        listener.onZenleroClick(zenlero)
    }
}
