/*
 * Request failure that carries a numeric code; the message-only constructor leaves code at 0.
 */
package app.network

class ApiException : RuntimeException {
    var code: Int = 0

    constructor(code: Int, message: String) : super(message) {
        this.code = code
    }

    constructor(message: String) : super(message)
}
