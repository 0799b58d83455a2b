/*
 * Static helpers used while wiring dependencies: a null check that returns its argument, a
 * presized map factory, and three methods that give a screen its presenter and then attach the
 * screen's view to that presenter. The three inject methods differ only in the screen base type
 * they accept.
 */
package common.inject;

import base.presentation.BaseMvpActivity;
import base.presentation.BaseMvpDialogFragment;
import base.presentation.BaseMvpFragment;

import com.ixrera.pupr.base.presentation.BasePresenter;

import dagger.internal.DaggerCollections;
import dagger.internal.Preconditions;

import java.util.HashMap;

/**
 * Helpers the components use while wiring: null checks, presized maps, and handing a presenter to
 * its screen.
 */
public final class Injections {

    public static <T> T checkNotNull(T reference, String errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }

    /**
     * Returns a LinkedHashMap typed as HashMap, so iteration follows insertion order. It is sized
     * so that expectedSize entries fit without resizing.
     */
    public static <K, V> HashMap<K, V> newHashMapWithExpectedSize(int expectedSize) {
        return DaggerCollections.newLinkedHashMapWithExpectedSize(expectedSize);
    }

    /**
     * Sets the activity's presenter and attaches the activity's view to it, so results, loading
     * states and errors reach the screen.
     */
    public static void injectActivityPresenter(BaseMvpActivity activity, BasePresenter presenter) {
        // setPresenter comes first, so the screen already holds the presenter when attachView
        // receives its view.
        activity.setPresenter(presenter);
        presenter.attachView(activity.getMvpView());
    }

    /**
     * Sets the fragment's presenter and attaches the fragment's view to it.
     */
    public static void injectFragmentPresenter(BaseMvpFragment fragment, BasePresenter presenter) {
        fragment.setPresenter(presenter);
        presenter.attachView(fragment.getMvpView());
    }

    /**
     * Sets the bottom sheet's presenter and attaches the sheet's view to it.
     */
    public static void injectBottomSheetPresenter(BaseMvpDialogFragment dialogFragment, BasePresenter presenter) {
        dialogFragment.setPresenter(presenter);
        presenter.attachView(dialogFragment.getMvpView());
    }
}
