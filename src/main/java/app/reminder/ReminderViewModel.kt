/*
 * Declares a view model that adds no members to BaseViewModel.
 */
package app.reminder

import base.BaseViewModel

class ReminderViewModel : BaseViewModel()
