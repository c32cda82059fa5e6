/*
 * Activity and View extensions forwarding to statusbar's status-bar colouring, with lightMode
 * defaulting to true, and to its title-bar padding.
 */
package systembar

import android.app.Activity
import android.view.View
import statusbar.immersiveStatusBar as immersive

fun Activity.immersiveStatusBar(color: Int, lightMode: Boolean = true) = immersive(color, lightMode)
fun View.fitStatusBar() = statusbar.BarUtils.fitStatusBar(this)
