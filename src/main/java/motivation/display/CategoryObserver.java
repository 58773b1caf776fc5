/*
 * Forwards each LiveData emission to DisplayDataManager as a List. Its kind value, fixed at
 * construction, selects which manager method receives the list.
 */
package motivation.display;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves two feeds. Kind 0 hands the list to onCategoriesChanged, and any other kind
 * hands it to onMotivationsChanged.
 */
public final class CategoryObserver implements Observer {
    /**
     * Any value other than 0 routes to the motivations branch.
     */
    public final int kind;
    public final DisplayDataManager manager;

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                DisplayDataManager manager = this.manager;
                List list = (List) value;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                // A null emission fails this check and throws, so the manager methods never
                // receive null.
                Intrinsics.checkNotNullExpressionValue(list, "it");
                manager.onCategoriesChanged(list);
                return;
            default:
                DisplayDataManager dataManager = this.manager;
                List items = (List) value;
                Intrinsics.checkNotNullParameter(dataManager, "this$0");
                // Same null guard as the categories branch; the emitted value is cast to a raw
                // List without checking its element type.
                Intrinsics.checkNotNullExpressionValue(items, "it");
                dataManager.onMotivationsChanged(items);
                return;
        }
    }

    public CategoryObserver(DisplayDataManager displayDataManager, int kind) {
        this.kind = kind;
        this.manager = displayDataManager;
    }
}
