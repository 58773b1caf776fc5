package onboarding

import base.BaseViewModel

class OnboardingStep5ViewModel : BaseViewModel()
