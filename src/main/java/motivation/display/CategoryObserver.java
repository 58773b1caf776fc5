package motivation.display;

import androidx.lifecycle.y_2;

import java.util.List;

import mb.j_2;

import yb.i0_2;

/**
 * One class serves two feeds. Kind 0 launches CategoryListContinuation, and any other kind
 * launches CategoryMotivationsContinuation.
 */
public final class CategoryObserver implements y_2 {
    public final int kind;
    public final DisplayDataManager manager;

    @Override
    public final void g(Object value) {
        switch (this.kind) {
            case 0:
                DisplayDataManager manager = this.manager;
                List list = (List) value;
                j_2.e(manager, "this$0");
                j_2.d(list, "it");
                xb.e_2.p(manager, i0_2.b, new CategoryListContinuation(manager, list, null), 2);
                return;
            // Every kind other than 0 lands here, not only 1.
            default:
                DisplayDataManager dataManager = this.manager;
                List items = (List) value;
                j_2.e(dataManager, "this$0");
                j_2.d(items, "it");
                xb.e_2.p(dataManager, i0_2.b, new CategoryMotivationsContinuation(dataManager, items, null), 2);
                return;
        }
    }

    public CategoryObserver(DisplayDataManager displayDataManager, int kind) {
        this.kind = kind;
        this.manager = displayDataManager;
    }
}
