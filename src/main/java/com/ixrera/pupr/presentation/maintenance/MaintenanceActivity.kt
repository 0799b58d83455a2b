/*
 * Shows a toolbar and one button. The button opens ZalsaBexActivity and closes this screen.
 */
package com.ixrera.pupr.presentation.maintenance

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.res.ViewIds
import com.ixrera.pupr.R
import com.ixrera.pupr.presentation.datapribadi.zalsabex.ZalsaBexActivity

/**
 * Screen whose button sends the user to ZalsaBexActivity.
 */
class MaintenanceActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maintenance)
        setSupportActionBar(findViewById<Toolbar>(ViewIds.toolbar))

        findViewById<Button>(ViewIds.btnChangeData).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val intent = Intent(this@MaintenanceActivity, ZalsaBexActivity::class.java)
                startActivity(intent)
                // finish() removes this screen from the back stack, so pressing back in
                // ZalsaBexActivity does not return here.
                finish()
            }
        })
    }
}
