/*
 * View model for editing a custom category. It combines the list of displayable categories with
 * the stored custom category into one UI state that marks which entries belong to the category. A
 * change in either source calls processUpdates, which cancels the previous background job and
 * launches ProcessUpdatesCoroutine on the IO dispatcher. The coroutine builds selected copies and
 * posts the new state. toggleCategory then replaces that state on the main thread, flipping one
 * entry at a time.
 */
package app.editcategory;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import base.BaseViewModel;

import kotlin.collections.CollectionsKt;

import com.kk.grow.affirmation.motivations.categories.DisplayCategory;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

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

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class EditCustomCategoryViewModel extends BaseViewModel {
   /**
    * Starts as a fresh Job so the first cancel in processUpdates has something to act on.
    */
   public Job updateJob;
   public final MediatorLiveData<EditCategoryState> uiState;
   public final MutableLiveData<CategoryAccess> categoriesLiveData;
   public final LiveData<CustomCategory> categoryLiveData;

   public EditCustomCategoryViewModel(int categoryId) {
      this.updateJob = JobKt.Job(null);
      this.categoriesLiveData = this.getUseCase().categoryAccessLiveData;
      this.categoryLiveData = this.getUseCase().customCategories.getCategory(categoryId);
      MediatorLiveData<EditCategoryState> mediator = new MediatorLiveData<>();
      // Both sources lead to the same recomputation. The mediator emits only once a coroutine
      // posts a state, because the source callbacks never set it directly.
      mediator.addSource(this.categoriesLiveData,
              access -> processUpdates());
      mediator.addSource(this.categoryLiveData,
              category -> processUpdates());

      this.uiState = mediator;
   }

   public final void processUpdates() {
      // The previous updateJob is cancelled before being replaced, so the field always
      // holds the job started last.
      this.updateJob.cancel(null);
      this.updateJob = BuildersKt.launch(this, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ProcessUpdatesCoroutine(null));
   }

   /**
    * Selects the given category for the mix when it is not selected, else deselects it. The mix is
    * stored only when the screen saves it.
    */
   public final void toggleCategory(DisplayCategory category) {
      // Null until the first coroutine run has posted a state, so toggles before then are ignored.
      EditCategoryState state = this.uiState.getValue();
      if(state == null) {
         return;
      }
      ArrayList<DisplayCategory> categories = new ArrayList<>();
      for(DisplayCategory item : state.getCategoryAccess().categories) {
         DisplayCategory itemCopy = item.copy();
         boolean isToggled = !(item instanceof DisplayCategory.CategoryHeader) && item.isSameDisplayCategory(category);
         // Flip by inequality: for the matching item isToggled is true, so true becomes false and
         // false becomes true. For every other item isToggled is false, and the current selection
         // is kept.
         itemCopy.selectCategory(isToggled != item.isCategorySelected());
         categories.add(itemCopy);
      }
      // setValue must be called on the main thread. A later processUpdates run rebuilds the list
      // from the stored category and replaces these toggles.
      this.uiState.setValue(new EditCategoryState(state.getCategory(), new CategoryAccess(categories, state.getCategoryAccess().accessInfo)));
   }

   @DebugMetadata(c = "com.kk.grow.affirmation.ui.edit_custom_category.EditCustomCategoryViewModel$processUpdates$1",
           f = "EditCustomCategoryViewModel.kt",
           l = {},
           m = "invokeSuspend")
   final class ProcessUpdatesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

      public ProcessUpdatesCoroutine(Continuation<?> completion) {
         super(2, (Continuation) completion);
      }

      @Override
      public final Continuation<Unit> create(Object value, Continuation<?> completion) {
         // Builds a new instance for each launch, since each coroutine run needs its own
         // continuation state.
         return (Continuation) new ProcessUpdatesCoroutine(completion);
      }

      @Override
      public final Object invoke(Object scope, Object completion) {
         return ((ProcessUpdatesCoroutine) (Continuation) this.create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
      }

      @Override
      public final Object invokeSuspend(Object result) {
         // Rethrows if the coroutine was resumed with a failure; otherwise the body runs straight
         // through with no suspension points.
         ResultKt.throwOnFailure(result);
         // Both values are read off the main thread. If either source has not emitted yet, nothing
         // is posted and the state stays as it was.
         CustomCategory category = EditCustomCategoryViewModel.this.categoryLiveData.getValue();
         if(category != null) {
            CategoryAccess access = EditCustomCategoryViewModel.this.categoriesLiveData.getValue();
            if(access != null) {
               Iterable<DisplayCategory> categories = access.categories;
               // Pre-sizes the list to the input's size when it is a collection, else to 10.
               Collection<DisplayCategory> copies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
               Iterator<DisplayCategory> iterator = categories.iterator();

               while(iterator.hasNext()) {
                  DisplayCategory item = iterator.next();
                  DisplayCategory categoryCopy = item.copy();

                  // headers are never selected; other items are selected when the custom category contains them
                  boolean selected = false;
                  if(!(item instanceof DisplayCategory.CategoryHeader)) {
                     Iterator<DisplayCategory> selectedIterator = category.categories.iterator();
                     while(selectedIterator.hasNext()) {
                        DisplayCategory element = selectedIterator.next();
                        // Matching is by id alone. Example: a custom category holding ids 5 and 9,
                        // checked against entries header, 3 and 5, gives header false, 3 false and
                        // 5 true.
                        if(element.getId() == item.getId()) {
                           selected = true;
                           break;
                        }
                     }
                  }

                  categoryCopy.selectCategory(selected);
                  copies.add(categoryCopy);
               }

               ArrayList modifiedCategories = (ArrayList) CollectionsKt.toMutableList(copies);
               CategoryAccess modifiedCategoryAccess = new CategoryAccess(modifiedCategories, access.accessInfo);
               // postValue hands the state to the main thread, since this runs on the IO
               // dispatcher.
               EditCustomCategoryViewModel.this.uiState.postValue(new EditCategoryState(category, modifiedCategoryAccess));
            }
         }

         return Unit.INSTANCE;
      }
   }
}
