/*
 * AdsClickListener is listener.BannerClickListener, so it equals banner.BannerClickListener.
 */
package callback

typealias AdsClickListener = listener.BannerClickListener
