/*
 * Shows one Zenlero passed in by the launching screen: its name, quota progress, total subsidy,
 * first description line, and two lists for requirements and steps. All values are set once in
 * onCreate. The toolbar's up arrow acts as back.
 */
package com.ixrera.pupr.presentation.detailsubsidi

import android.os.Bundle
import android.view.MenuItem
import app.zenlero.DetailZenleroAdapter
import com.ixrera.pupr.R
import com.ixrera.pupr.data.entity.Zenlero
import androidx.appcompat.app.AppCompatActivity
import kotlinx.android.synthetic.main.activity_detail_zenlero.*

class DetailZenleroActivity : AppCompatActivity() {
    lateinit var zenlero: Zenlero

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_detail_zenlero)
        setSupportActionBar(toolbar)

        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
        }

        // The "zenlero" extra is required. If it is absent, the !! throws and the screen fails to
        // open.
        zenlero = intent.getParcelableExtra<Zenlero>("zenlero")!!
        txvTitle.text = zenlero.name
        // Max must be set before progress, because ProgressBar clamps progress to the current max.
        // With the default max of 100, setting progress 300 first would stick at 100 even after
        // max became 500.
        progressBar.max = zenlero.max_quota
        progressBar.progress = zenlero.current_queue
        txvCurrentKuota.text = zenlero.current_queue.toString()
        // The two labels read together, e.g. "300" and "/500" give "300/500".
        txvTotalKuota.text = "/" + zenlero.max_quota
        txvJumlah.text = zenlero.total_subsidy

        // Only the first description entry is shown. With an empty list, txvDesc keeps whatever
        // text the layout gives it.
        if (zenlero.description.isNotEmpty()) {
            txvDesc.text = zenlero.description[0]
        }


        rvSyarat.adapter = DetailZenleroAdapter(zenlero.requirement)
        // requirement and how_to each get their own adapter instance of the same type.
        rvCara.adapter = DetailZenleroAdapter(zenlero.how_to)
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
