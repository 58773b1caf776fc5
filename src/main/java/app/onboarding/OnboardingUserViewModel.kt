package app.onboarding

import base.BaseViewModel

class OnboardingUserViewModel : BaseViewModel()
