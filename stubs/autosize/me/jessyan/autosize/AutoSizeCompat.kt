// Replacement for AndroidAutoSize (not served here): undoing the density adaptation.
package me.jessyan.autosize

import android.content.res.Resources

object AutoSizeCompat {
    /** Puts the system's own density values back into [resources]. */
    @JvmStatic fun cancelAdapt(resources: Resources) {
        val system = Resources.getSystem().displayMetrics
        resources.displayMetrics.apply {
            density = system.density
            densityDpi = system.densityDpi
            @Suppress("DEPRECATION")
            scaledDensity = system.scaledDensity
        }
    }
}
