package motivation.display;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Holds the locals of getMotivationsForCategory so the method can resume at its suspension points.
 */
@gb.e_2(c = "com.kk.grow.affirmation.motivations.display_data.DisplayDataManager", f = "DisplayDataManager.kt", l = {240, 240, 249, 258, 269}, m = "getMotivationsForCategory")
public final class MotivationsForCategoryContinuation extends gb.c_2 {
    public Object categoryState;
    public ArrayList categories;
    public Iterator iterator;
    public ArrayList motivations;
    public Object result;
    public int label;
    public final DisplayDataManager manager;

    public MotivationsForCategoryContinuation(DisplayDataManager displayDataManager, eb.d_2<? super MotivationsForCategoryContinuation> completion) {
        super((eb.d_2) completion);
        this.manager = displayDataManager;
    }

    @Override
    public final Object f(Object value) {
        this.result = value;
        // The sign bit marks this call as a resumption. It must be ORed in so the state bits in
        // label are kept.
        this.label |= Integer.MIN_VALUE;
        return this.manager.getMotivationsForCategory(null, this);
    }
}
