/*
 * Names GSYVideoPlayer's base player class, GSYBaseVideoPlayer, PlayerManager.
 */
package videoplayer

typealias PlayerManager = com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
