package com.ixrera.pupr.presentation.simulasikpr

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.ixrera.pupr.R
import g.a.k.h_2

class SimulasiKPRActivity : h_2() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the toolbar lookup, or findViewById returns null.
        setContentView(R.layout.activity_simulasi_kpr)

        W(findViewById<Toolbar>(R.id.toolbar))
        T()?.m(true)
    }
}
