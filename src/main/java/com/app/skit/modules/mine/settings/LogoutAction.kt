/*
 * Confirm callback for the logout dialog that calls logout on the activity's view model.
 */
package com.app.skit.modules.mine.settings

class LogoutAction(private val activity: SettingsActivity) : () -> Unit
{
    override fun invoke()
    {
        activity.viewModel.logout()
    }
}
