/*
 * Stores a loaded UserData in the presenter's session and then shows it on the presenter's view.
 * The saves run in a fixed order: the whole UserData first, then its getInformasi_pekerjaan,
 * getInformasi_awal and getData_diri parts. The view update comes last, so the view is only
 * updated once the session holds the data.
 */
package unnamed;

import com.ixrera.pupr.data.entity.UserData;
import com.ixrera.pupr.presentation.datapribadi.callalin.CallaLinPresenter;

import app.callalin.callbacks.CallaLinView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Callback for loaded user data. Kinds 0 and 1 run the same steps against an
 * CallaLinPresenter held in $receiver.
 */
public final class CallaLinLoadedHandler extends Lambda<Unit> implements Function1<UserData, Unit> {
    public final int kind;
    /**
     * Typed Object and cast on each invoke, so a receiver that is not a CallaLinPresenter fails
     * with ClassCastException only when data arrives.
     */
    public final Object $receiver;

    public CallaLinLoadedHandler(int kind, Object receiver) {
        // Arity 1 for Lambda, matching the one UserData argument of Function1.
        super(1);
        this.kind = kind;
        this.$receiver = receiver;
    }

    @Override
    public final Unit invoke(UserData p1) {
        switch (this.kind) {
            case 0:
            {
                final UserData p1Copy = p1;
                // checkNotNullParameter throws for null, naming the parameter "it"; the throw null
                // after it raises NullPointerException if that call ever returns.
                if (p1Copy == null) {
                    Intrinsics.checkNotNullParameter(p1Copy, "it");
                    throw null;
                }
                final CallaLinPresenter presenter = (CallaLinPresenter)this.$receiver;
                presenter.session.saveUserData(p1Copy);
                presenter.session.saveCallaLin(p1Copy.getInformasi_pekerjaan());
                presenter.session.saveZalsaBex(p1Copy.getInformasi_awal());
                presenter.session.saveDataDiri(p1Copy.getData_diri());
                // A null view skips the display but keeps the data already saved.
                final CallaLinView view = presenter.getView();
                if (view != null) {
                    view.showUserData(p1Copy);
                }
                return Unit.INSTANCE;
            }
            case 1:
            {
                final UserData p1Copy = p1;
                if (p1Copy == null) {
                    Intrinsics.checkNotNullParameter(p1Copy, "it");
                    throw null;
                }
                final CallaLinPresenter presenter2 = (CallaLinPresenter)this.$receiver;
                presenter2.session.saveUserData(p1Copy);
                presenter2.session.saveCallaLin(p1Copy.getInformasi_pekerjaan());
                presenter2.session.saveZalsaBex(p1Copy.getInformasi_awal());
                presenter2.session.saveDataDiri(p1Copy.getData_diri());
                final CallaLinView view2 = presenter2.getView();
                if (view2 != null) {
                    view2.showUserData(p1Copy);
                }
                return Unit.INSTANCE;
            }
            // Any kind other than 0 or 1 throws NullPointerException.
            default:
                throw null;
        }
    }
}
