package app.settings

import base.BaseViewModel

class SettingsViewModel : BaseViewModel()
