/*
 * Declares a view model that adds no members to BaseViewModel.
 */
package app.rating

import base.BaseViewModel

class RatingViewModel : BaseViewModel()
