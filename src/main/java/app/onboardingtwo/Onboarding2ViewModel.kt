package app.onboardingtwo

import base.BaseViewModel

class Onboarding2ViewModel : BaseViewModel()
