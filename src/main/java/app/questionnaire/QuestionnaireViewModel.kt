/*
 * Declares a view model that adds no members to BaseViewModel.
 */
package app.questionnaire

import base.BaseViewModel

class QuestionnaireViewModel : BaseViewModel()
