/*
 * banner.BannerClickListener is listener.BannerClickListener under another package; one type.
 */
package banner

typealias BannerClickListener = listener.BannerClickListener
