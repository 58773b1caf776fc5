/*
 * View model type that declares no members; everything it does comes from BaseViewModel.
 */
package app.category;

import base.BaseViewModel;

public final class EditCategoryState extends BaseViewModel {
}
