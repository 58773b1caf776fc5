/*
 * Adds no members, so everything it does comes from BaseViewModel.
 */
package app.aboutsection

import base.BaseViewModel

class AboutSectionViewModel : BaseViewModel()
