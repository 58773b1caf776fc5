/*
 * Has no members beyond those inherited from BaseViewModel.
 */
package app.categoryinfo

import base.BaseViewModel

class CategoryInfoViewModel : BaseViewModel()
