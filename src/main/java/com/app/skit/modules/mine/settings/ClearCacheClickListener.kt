package com.app.skit.modules.mine.settings

import android.view.View

class ClearCacheClickListener constructor(
    var mHits: LongArray,
    val interval: Long,
    val count: Int,
    val activity: SettingsActivity
) : View.OnClickListener {

    // Reveals the log upload entry once the view is tapped often enough within the interval.
    override fun onClick(v: View) {

        // Shift the tap times left and store the newest last. With three slots and 1000 ms, taps
        // at 0, 400 and 900 ms reveal the entry.
        System.arraycopy(mHits, 1, mHits, 0, mHits.size - 1)
        mHits[mHits.size - 1] = System.currentTimeMillis()
        if (mHits[0] >= System.currentTimeMillis() - interval) {
            mHits = LongArray(count)
            activity.dataBinding.rllUploadLog.visibility = View.VISIBLE
        }
    }

}
