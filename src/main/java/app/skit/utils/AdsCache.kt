/*
 * Keeps every ad added so far and hands them out at random without repeats: each ad is drawn once
 * from a pool, and when the pool runs dry it is refilled from the full list. A single lazily built
 * instance is shared through the companion.
 */
package app.skit.utils

import com.app.skit.data.models.AdsItem
import java.util.concurrent.CopyOnWriteArrayList

class AdsCache {

    /**
     * JvmName stops this getter from clashing on the JVM with getAds(), since both would be named
     * getAds; Java callers use adsList().
     */
    @get:JvmName("adsList") val ads = CopyOnWriteArrayList<AdsItem>()

    // 当前循环池
    private val shufflePool = CopyOnWriteArrayList<AdsItem>()

    /**
     * 添加一批广告
     */
    fun addAds(list: List<AdsItem>) {
        ads.addAll(list)
        shufflePool.addAll(list)
    }

    /**
     * 随机获取一条广告
     */
    fun pickAd(): AdsItem? {
        if (ads.isEmpty()) return null

        // Refilling only when empty makes a round: with ads A, B and C, all three are drawn once
        // before any comes up again.
        if (shufflePool.isEmpty()) {
            shufflePool.addAll(ads)
        }

        val ad = shufflePool.random()
        // remove drops one equal element, so an ad added twice stays in the pool twice and can be
        // drawn twice per round.
        shufflePool.remove(ad)
        return ad
    }

    fun getAds(): List<AdsItem> = ads

    fun isEmpty(): Boolean = ads.isEmpty()

    companion object {

        @Volatile
        private var instance: AdsCache? = null

        @JvmStatic
        val INSTANCE: AdsCache?
            get() {
                // The lock is taken only while no instance exists, and the second check inside it
                // stops two threads from each building one.
                if (instance == null) {
                    synchronized(AdsCache::class.java) {
                        if (instance == null) {
                            instance = AdsCache()
                        }
                    }
                }
                return instance
            }

        /** The pool, under the names its callers use. */
        @JvmStatic
        fun peekInstance(): AdsCache? = INSTANCE

        @JvmStatic
        fun getInstance(): AdsCache? = INSTANCE
    }
}
