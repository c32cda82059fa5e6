/*
 * Names GSYVideoPlayer's GSYVideoOptionBuilder VideoOptionBuilder inside the video package.
 */
package video

typealias VideoOptionBuilder = com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
