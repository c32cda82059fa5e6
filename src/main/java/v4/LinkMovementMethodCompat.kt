package v4

typealias LinkMovementMethodCompat = android.text.method.LinkMovementMethod
