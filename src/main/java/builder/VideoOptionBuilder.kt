/*
 * VideoOptionBuilder is a shorter name for GSYVideoOptionBuilder; one type.
 */
package builder

typealias VideoOptionBuilder = com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
