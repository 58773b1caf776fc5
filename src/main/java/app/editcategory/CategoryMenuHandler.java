/*
 * Handles menu item clicks on the edit-category screen, taking the clicked item's id. Delete and
 * edit each open a dialog by tag through the fragment's navigation holder. Both pass the category
 * id and the current category name; other ids are ignored.
 */
package app.editcategory;

import android.os.Bundle;

import com.kk.grow.affirmation.R;
import com.kk.grow.affirmation.ui.motivations.MotivationsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import model.CustomCategory;

import navigation.WeakNavigationHolder;

public final class CategoryMenuHandler extends Lambda implements Function1 {
   public final EditCategoryFragment owner;

   @Override
   public final Object invoke(Object item_id) {
      // The generic entry receives the id boxed; it is unboxed through Number so any numeric box
      // works.
      return invoke(((Number)item_id).intValue());
   }

   public final Unit invoke(int item_id) {
      // Used when the category has not loaded yet, so the dialog receives a null name rather than
      // a missing key.
      String noName = null;

      switch(item_id) {

         case R.id.btnDelete:
            WeakNavigationHolder<MotivationsActivity> navigator = owner.navigationHolder;
            String tag;
            // Without a navigation holder the click does nothing.
            if(navigator != null) {
               Bundle arg = new Bundle();
               arg.putInt("CategoryId", owner.categoryId);

               // Reads the LiveData's current value synchronously; it is null until the category
               // has been loaded.
               CustomCategory category = ((EditCustomCategoryViewModel) owner
                       .getViewModel()).categoryLiveData.getValue();
               if(category != null) {
                  arg.putString("CategoryName", category.name);
               } else {
                  arg.putString("CategoryName", noName);
               }

               tag = "DeleteCategoryDialog";
               navigator.navigate(tag, arg);
            }
            break;
         case R.id.btnEdit:
            navigator = owner.navigationHolder;
            if(navigator != null) {
               Bundle bundle = new Bundle();
               bundle.putInt("CategoryId", owner.categoryId);

               CustomCategory category = ((EditCustomCategoryViewModel) owner
                       .getViewModel()).categoryLiveData.getValue();
               if(category != null) {
                  bundle.putString("CategoryName", category.name);
               } else {
                  bundle.putString("CategoryName", noName);
               }

               tag = "EditCategoryNameDialog";
               navigator.navigate(tag, bundle);
            }
            break;
      }

      return Unit.INSTANCE;
   }

   public CategoryMenuHandler(EditCategoryFragment owner) {
      super(1);
      this.owner = owner;
   }

}
