package app.motivations

import base.BaseViewModel

class MotivationsViewModel : BaseViewModel()
