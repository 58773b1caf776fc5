/*
 * Adds nothing to BaseViewModel, whose members make up its whole behaviour.
 */
package app.about

import base.BaseViewModel

class AboutViewModel : BaseViewModel()
