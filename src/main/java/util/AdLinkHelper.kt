/*
 * Opens an ad's link by forwarding its url to Navigator.openExternalUrl.
 */
package util

import app.skit.utils.Navigator

object AdLinkHelper {
    fun open(url: String) = Navigator.openExternalUrl(url)
}
