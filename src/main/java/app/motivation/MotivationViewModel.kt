package app.motivation

import base.BaseViewModel

class MotivationViewModel : BaseViewModel()
