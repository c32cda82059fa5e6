/*
 * Names GSYVideoOptionBuilder PlayerOptionBuilder for code in videooption.
 */
package videooption

typealias PlayerOptionBuilder = com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
