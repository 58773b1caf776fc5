package app.editcategory;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.v;
import androidx.lifecycle.x;

import base.BaseViewModel;

import bb.l_2;

import com.kk.grow.affirmation.motivations.categories.DisplayCategory;

import gb.h_2;

import hc.f_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;

import model.CustomCategory;

import state.CategoryAccess;
import state.EditCategoryState;

import xb.e_2;

import yb.c1_2;
import yb.i0_2;

/**
 * Builds the edit screen state from the shared category list and the one custom category with the
 * given id.
 */
public final class EditCustomCategoryViewModel extends BaseViewModel {
   public c1_2 updateJob;
   public final v<EditCategoryState> uiState;
   public final x<CategoryAccess> categoriesLiveData;
   public final LiveData<CustomCategory> categoryLiveData;

   public EditCustomCategoryViewModel(int categoryId) {
      this.updateJob = (c1_2) e_2.a();
      this.categoriesLiveData = this.getUseCase().categoryAccessLiveData;
      this.categoryLiveData = this.getUseCase().customCategories.getCategory(categoryId);
      v<EditCategoryState> mediator = new v<>();
      mediator.o(this.categoriesLiveData,
              new z0.x(this, 4));
      mediator.o(this.categoryLiveData,
              new z0.d_2(this, 8));

      this.uiState = mediator;
   }

   public final void processUpdates() {
      // The previous updateJob is handed to E(null) before being replaced, so the field always
      // holds the job started last.
      this.updateJob.E(null);
      this.updateJob = (c1_2) e_2.p(this, i0_2.b, new processUpdates_1(null), 2);
   }

   @DebugMetadata(c = "com.kk.grow.affirmation.ui.edit_custom_category.EditCustomCategoryViewModel$processUpdates$1",
           f = "EditCustomCategoryViewModel.kt",
           l = {},
           m = "invokeSuspend")
   final class processUpdates_1 extends h_2 implements Function2 {

      public processUpdates_1(Continuation<? super processUpdates_1> completion) {
         super(completion);
      }

      @Override
      public final Continuation<Unit> a(Object value, Continuation<?> completion) {
         return (Continuation<Unit>) (Continuation) new processUpdates_1((Continuation) completion);
      }

      @Override
      public final Object invoke(Object scope, Object completion) {
         return ((processUpdates_1) this.a(scope, (Continuation<?>) completion)).f(Unit.INSTANCE);
      }

      @Override
      public final Object f(Object result) {
         f_2.L(result);
         CustomCategory category = EditCustomCategoryViewModel.this.categoryLiveData.f();
         // This run publishes nothing unless both the category and the access list are non-null.
         if(category != null) {
            CategoryAccess access = EditCustomCategoryViewModel.this.categoriesLiveData.f();
            if(access != null) {
               Iterable<DisplayCategory> categories = access.categories;
               Collection<DisplayCategory> copies = new ArrayList<>(l_2.R(categories, 10));
               Iterator<DisplayCategory> iterator = categories.iterator();

               while(iterator.hasNext()) {
                  DisplayCategory item = iterator.next();
                  // Selection is set on the result of copy(), never on the item from access.
                  DisplayCategory categoryCopy = item.copy();

                  // headers are never selected; other items are selected when the custom category contains them
                  boolean selected = false;
                  // Example: the category holds ids 3 and 7, and the list is [header, 3, 5, 7].
                  // The flags are then [false, true, false, true].
                  if(!(item instanceof DisplayCategory.CategoryHeader)) {
                     Iterator<DisplayCategory> selectedIterator = category.categories.iterator();
                     while(selectedIterator.hasNext()) {
                        DisplayCategory element = selectedIterator.next();
                        // Matching is by id only, so a different instance with the same id still
                        // counts. Duplicate ids in category.categories change nothing.
                        if(element.getId() == item.getId()) {
                           selected = true;
                           break;
                        }
                     }
                  }

                  // Every copy gets an explicit flag, so an unmatched item ends up with false.
                  categoryCopy.selectCategory(selected);
                  copies.add(categoryCopy);
               }

               ArrayList modifiedCategories = (ArrayList) bb.p_2.x0(copies);
               // accessInfo is passed through as is; only the category list is rebuilt.
               CategoryAccess modifiedCategoryAccess = new CategoryAccess(modifiedCategories, access.accessInfo);
               EditCustomCategoryViewModel.this.uiState.l(new EditCategoryState(category, modifiedCategoryAccess));
            }
         }

         return Unit.INSTANCE;
      }
   }
}
