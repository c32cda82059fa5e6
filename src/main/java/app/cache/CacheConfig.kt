/*
 * Defines how a memory cache is sized and supplies one shared default policy based on the device's
 * memory class. DefaultPolicies builds a single MemoryClassPolicy and hands out that same
 * instance, which the companion also exposes. computeMaxSize gives the working size, while maxSize
 * returns the constant DEFAULT_SIZE.
 */
package app.cache

import android.app.ActivityManager
import android.content.Context
import sc.Checks

// 内存缓存策略接口
interface CacheConfig {
    fun computeMaxSize(context: Context): Int

    val maxSize: Int // 最大缓存大小

    object DefaultPolicies {
        private val DEFAULT_POLICY: CacheConfig = MemoryClassPolicy(this)

        val defaultPolicy: CacheConfig
            get() = DEFAULT_POLICY

        class MemoryClassPolicy(private val owner: DefaultPolicies) : CacheConfig {
            private val sizeCap = 25

            override val maxSize: Int
                get() = DEFAULT_SIZE

            override fun computeMaxSize(context: Context): Int {
                Checks.checkNotNull(context, "context")
                // 获取系统服务中的活动管理器
                val ams = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                // 根据内存类别计算缓存大小
                val maxSize: Int =
                    // 检查是否为低内存设备
                    if (Checks.isLowRamDevice(ams)) {
                        // Integer division truncates: a memoryClass of 100 gives 16 on a low-RAM
                        // device and 25 otherwise.
                        ams.memoryClass / 6
                    } else {
                        // For example, 256 / 4 is 64, which the cap below cuts to 25.
                        ams.memoryClass / 4
                    }
                // 如果计算出的缓存大小大于25则取25
                return if (maxSize > sizeCap) sizeCap else maxSize
            }
        }

        /**
         * Default size of max memory.
         */
        const val DEFAULT_SIZE: Int = 0
    }

    companion object {
        const val NONE: Int = 0

        /**
         * Holder of the default policy.
         */
        val DEFAULT_POLICY: DefaultPolicies = DefaultPolicies
    }
}
