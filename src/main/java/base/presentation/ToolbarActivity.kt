package base.presentation

import android.view.MenuItem

/**
 * Activity base that sends titles to the support action bar, dropping them when there is none, and
 * makes the home/up button act as back.
 */
abstract class ToolbarActivity : FragmentInjectingActivity() {

    override fun setTitle(titleId: Int) {
        supportActionBar?.setTitle(titleId)
    }

    override fun setTitle(title: CharSequence) {
        supportActionBar?.setTitle(title)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
