package widgets.ads

/**
 * Receives playback state changes of an ad video.
 */
interface VideoStateListener {
  fun onVideoStart()  // 播放開始
  fun onVideoPause()  // 播放暫停
  fun onVideoStop()   // 播放停止
  fun onVideoResume() // 從暫停變為繼續播放
}
