package page

/**
 * A page that is handed the episode it shows before it is displayed.
 */
interface OnSetAnthologyModelListener<T> {
    fun setAnthologyModel(bean: T)
}
