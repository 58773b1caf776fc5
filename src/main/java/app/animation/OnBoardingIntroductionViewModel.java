/*
 * Empty view model for the intro screen; all behaviour comes from BaseViewModel.
 */
package app.animation;

import base.BaseViewModel;

public final class OnBoardingIntroductionViewModel extends BaseViewModel {
}
