package g0

/** The obfuscated name of the default ad callback base: the play page's banner ad listener. */
typealias b = com.app.skit.modules.main.video.play.BannerAdListener
