/*
 * Names util.ApkUtil as ApkInstaller in the installer package.
 */
package installer

typealias ApkInstaller = util.ApkUtil
