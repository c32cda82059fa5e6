package com.app.skit.data

import com.tencent.mmkv.MMKV

/**
 * An owner of MMKV-backed delegated properties (ReadWrite*): each property is kept in mmkv under
 * its own name.
 */
interface MMKVOwner {
    val mmkv: MMKV
}
