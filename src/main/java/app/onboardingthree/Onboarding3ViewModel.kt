package app.onboardingthree

import base.BaseViewModel

class Onboarding3ViewModel : BaseViewModel()
