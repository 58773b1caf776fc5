package motivation.display;

import com.kk.grow.affirmation.motivations.categories.DisplayCategory;

import java.util.ArrayList;

/**
 * Holds the locals of setCurrentCategory so the method can resume at its suspension points.
 */
@gb.e_2(c = "com.kk.grow.affirmation.motivations.display_data.DisplayDataManager", f = "DisplayDataManager.kt", l = {192, 212, 213}, m = "setCurrentCategory")
public final class CategoryChangeContinuation extends gb.c_2 {
    public DisplayDataManager savedManager;
    public DisplayCategory category;
    public ArrayList motivations;
    public Object result;
    public int label;
    public final DisplayDataManager manager;

    public CategoryChangeContinuation(DisplayDataManager displayDataManager, eb.d_2<? super CategoryChangeContinuation> completion) {
        super((eb.d_2) completion);
        this.manager = displayDataManager;
    }

    @Override
    public final Object f(Object value) {
        this.result = value;
        // The sign bit marks this call as a resumption. It must be ORed in so the state bits in
        // label are kept.
        this.label |= Integer.MIN_VALUE;
        return this.manager.setCurrentCategory(null, this);
    }
}
