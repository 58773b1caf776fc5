/*
 * Last delayed step of the sequence: posts AnimateOutTask 1 to the main looper with no delay, so
 * the header fade-in runs on the UI thread.
 */
package app.animation;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainThreadPoster extends Lambda implements Function0 {
    public final OnBoardingIntroductionFragment owner;

    @Override
    public final Object invoke() {
        (new Handler(Looper.getMainLooper())).postDelayed(new AnimateOutTask(this.owner, 1), 0L);
        return Unit.INSTANCE;
    }

    public MainThreadPoster(OnBoardingIntroductionFragment owner) {
        super(0);
        this.owner = owner;
    }

}
