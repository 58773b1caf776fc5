/*
 * Has no members of its own; BaseViewModel supplies its whole behaviour.
 */
package app.affirmation

import base.BaseViewModel

class AffirmationViewModel : BaseViewModel()
