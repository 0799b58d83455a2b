/*
 * Shows the KPR simulation screen with only its layout and a toolbar that offers an up button,
 * with no presenter or other logic.
 */
package com.ixrera.pupr.presentation.simulasikpr

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.ixrera.pupr.R
import androidx.appcompat.app.AppCompatActivity

class SimulasiKPRActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simulasi_kpr)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
}
