package com.selrenix.precisionpro.presentation.score.saveRound

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import app.base.DeviceConnectionActivity
import com.selrenix.precisionpro.R

/**
 * Confirms that the recorded round was saved. Done (or back) closes it with RESULT_OK; the
 * recording screen (request 1003) then ends the round.
 */
class SaveRoundActivity : DeviceConnectionActivity() {

    override fun initViews() {
    }

    override fun unregisterListeners() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_save_round)
        findViewById<AppCompatButton>(R.id.btnDone).setOnClickListener { onBackPressed() }
    }

    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
