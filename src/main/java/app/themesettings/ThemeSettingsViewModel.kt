package app.themesettings

import base.BaseViewModel

class ThemeSettingsViewModel : BaseViewModel()
