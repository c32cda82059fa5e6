package w4

typealias ClickableSpanCreator = styles.ClickableSpanCreator
