// Stand-in for the OAID (advertising id) SDK (not served here): no provider, so the id is empty.
package device

/** The device's advertising id (OAID), empty here. */
object OaidHelper {
    private var oaid: String? = null

    fun getOaid(callback: (String) -> Unit) = callback(oaid ?: "".also { oaid = it })

    fun clear() {
        oaid = null
    }
}
