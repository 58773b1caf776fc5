package tutorial

import base.BaseViewModel

class TutorialViewModel : BaseViewModel()
