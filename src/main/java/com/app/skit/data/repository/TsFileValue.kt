package com.app.skit.data.repository

import kotlin.text.MatchResult

/**
 * 提取匹配结果中的ts文件值
 */
internal val extractTsFileValue: (MatchResult) -> String = { it.value }
