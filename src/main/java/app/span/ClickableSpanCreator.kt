/*
 * Another name for styles.ClickableSpanCreator, used from this package.
 */
package app.span

typealias ClickableSpanCreator = styles.ClickableSpanCreator
