/*
 * Keeps the state of the suspending getMotivationsForCategory call in DisplayDataManager across
 * suspensions. The category state, the category list, the iterator and the growing motivations
 * list survive between steps, and label records the resume point. On resumption invokeSuspend
 * stores the result and calls getMotivationsForCategory again with this object.
 */
package motivation.display;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.kk.grow.affirmation.motivations.display_data.DisplayDataManager", f = "DisplayDataManager.kt", l = {240, 240, 249, 258, 269}, m = "getMotivationsForCategory")
public final class MotivationsForCategoryContinuation extends ContinuationImpl {
    public Object categoryState;
    public ArrayList categories;
    public Iterator iterator;
    public ArrayList motivations;
    public Object result;
    public int label;
    public final DisplayDataManager manager;

    public MotivationsForCategoryContinuation(DisplayDataManager displayDataManager, Continuation<? super MotivationsForCategoryContinuation> completion) {
        super((Continuation) completion);
        this.manager = displayDataManager;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit marks a resumption, so getMotivationsForCategory reuses this object instead
        // of making a new one.
        this.label |= Integer.MIN_VALUE;
        // The null argument is not used on resumption; the needed state is read back from the
        // saved fields.
        return this.manager.getMotivationsForCategory(null, this);
    }
}
