/*
 * Declares a view model that adds no members to BaseViewModel.
 */
package app.onboardingtwo

import base.BaseViewModel

class OnBoardingSetUserNameViewModel : BaseViewModel()
