// Stand-in for OpenInstall (not served here): the channel code and the custom data (JSON text) an install came with.
package com.fm.openinstall.model

class AppData(val channel: String, val data: String)
