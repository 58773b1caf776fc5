/*
 * Keeps the state of the suspending setCurrentCategory call in DisplayDataManager across
 * suspensions. The manager, category and motivations list are the locals that must outlive a
 * suspension, and label records where to resume. When the coroutine resumes, invokeSuspend stores
 * the result and calls setCurrentCategory again with this object.
 */
package motivation.display;

import com.kk.grow.affirmation.motivations.categories.DisplayCategory;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.kk.grow.affirmation.motivations.display_data.DisplayDataManager", f = "DisplayDataManager.kt", l = {192, 212, 213}, m = "setCurrentCategory")
public final class CategoryChangeContinuation extends ContinuationImpl {
    public DisplayDataManager savedManager;
    public DisplayCategory category;
    public ArrayList motivations;
    public Object result;
    public int label;
    public final DisplayDataManager manager;

    public CategoryChangeContinuation(DisplayDataManager displayDataManager, Continuation<? super CategoryChangeContinuation> completion) {
        super((Continuation) completion);
        this.manager = displayDataManager;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit tells setCurrentCategory that this is a resumption, so it reuses
        // this object and its saved fields instead of starting a fresh call.
        this.label |= Integer.MIN_VALUE;
        // The null argument is ignored on resumption because the category is read back from this
        // object's fields.
        return this.manager.setCurrentCategory(null, this);
    }
}
