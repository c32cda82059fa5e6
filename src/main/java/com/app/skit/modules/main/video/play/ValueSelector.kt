/*
 * Stateless function object that maps a regex match to its whole matched text.
 */
package com.app.skit.modules.main.video.play

object ValueSelector : (MatchResult) -> String {
    override fun invoke(it: MatchResult): String = it.value
}
