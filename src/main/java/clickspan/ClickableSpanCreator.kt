/*
 * clickspan.ClickableSpanCreator is styles.ClickableSpanCreator under another package; one type.
 */
package clickspan

typealias ClickableSpanCreator = styles.ClickableSpanCreator
