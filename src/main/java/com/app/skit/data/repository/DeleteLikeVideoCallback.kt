package com.app.skit.data.repository

import lc.c0_2
import sc.e_2

class DeleteLikeVideoCallback : e_2() {
    /**
     * The success result is discarded, so a successful response triggers nothing.
     */
    override fun onSuccess(result: c0_2) = Unit
}
