package ui.personalinfo

import base.BaseViewModel

class PersonalInfoViewModel : BaseViewModel()
