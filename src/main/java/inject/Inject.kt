package inject

import android.os.Bundle
import com.xiaojinzi.component.support.Inject

/** The generated `<Activity>_inject` extra injectors; the router calls them when the Activity is created. */
interface AttrInjector<T> : Inject<T>

/** How an injector treats an absent extra: [Default] keeps the field's value, [Override] clears it. */
enum class InjectMode { Default, Override }

/** Typed reads of the extras, for the injectors. */
object BundleExtras {
    @JvmStatic fun getString(bundle: Bundle, key: String): String? = bundle.getString(key)
    @JvmStatic fun getStringOrDefault(bundle: Bundle, key: String, default: String?): String? = bundle.getString(key, default)
    @JvmStatic fun getLong(bundle: Bundle, key: String) = bundle.getLong(key)
    @JvmStatic fun getLongOrDefault(bundle: Bundle, key: String, default: Long) = bundle.getLong(key, default)
    @JvmStatic fun getInt(bundle: Bundle, key: String) = bundle.getInt(key)
    @JvmStatic fun getIntOrDefault(bundle: Bundle, key: String, default: Int) = bundle.getInt(key, default)
    @JvmStatic fun getBoolean(bundle: Bundle, key: String) = bundle.getBoolean(key)
    @JvmStatic fun getBooleanOrDefault(bundle: Bundle, key: String, default: Boolean) = bundle.getBoolean(key, default)
}
