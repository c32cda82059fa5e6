package config

import android.util.SparseArray

/**
 * What a data-binding screen binds: its layout, the variable id of its view model and the view
 * model, plus extra variables. The functions are the names the base classes read.
 */
class BindingConfig(val layout: Int, val variableId: Int, val stateViewModel: Any?) {
    val bindingParams = SparseArray<Any?>()

    fun layoutId() = layout
    fun variableId() = variableId
    fun variable() = stateViewModel
    fun extraVariables() = bindingParams
}
