package base

/**
 * Base of the list models that several item layouts (fragment types) share.
 */
abstract class BaseModel {
    abstract fun getFragmentType(): Int
}
