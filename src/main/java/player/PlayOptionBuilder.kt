/*
 * Names GSYVideoPlayer's GSYVideoOptionBuilder, the player's option builder, PlayOptionBuilder
 * here.
 */
package player

typealias PlayOptionBuilder = com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
