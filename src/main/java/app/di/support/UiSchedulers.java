/*
 * Gives static access to RxAndroid's main-thread Scheduler; each call delegates to
 * AndroidSchedulers.mainThread().
 */
package app.di.support;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Schedulers bound to the UI thread.
 */
public final class UiSchedulers {

    public static Scheduler main() {
        return AndroidSchedulers.mainThread();
    }
}
