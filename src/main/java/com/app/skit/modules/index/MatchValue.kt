/*
 * Mapping function that turns a regex match into its whole matched text.
 */
package com.app.skit.modules.index

object MatchValue : (MatchResult) -> String {
    override fun invoke(group: MatchResult): String {
        return group.value
    }
}
