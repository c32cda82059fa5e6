package com.app.skit.modules.main.recommend

/**
 * Advances to the next page only when the reported index matches this one.
 */
class AdvanceOnMatch(
    private val index: Int,
    private val fragment: Recommend2Fragment,
) : (Int) -> Unit {
    override fun invoke(finishedIndex: Int) {
        // Finish reports for any other page are ignored.
        if (index == finishedIndex) {
            fragment.goToPageFor(index + 1)
        }
    }
}
