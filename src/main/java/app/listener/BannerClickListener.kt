/*
 * Another name for listener.BannerClickListener, used from this package.
 */
package app.listener

typealias BannerClickListener = listener.BannerClickListener
