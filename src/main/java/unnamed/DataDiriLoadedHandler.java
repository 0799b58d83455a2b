/*
 * Saves a loaded UserData through the DataDiriPresenter's session and passes it to that
 * presenter's view if there is one. Kinds 0 and 1 run identical steps. The kind is fixed at
 * construction, and an unmatched kind throws NullPointerException. The four saves (the whole
 * object, then getInformasi_pekerjaan, getInformasi_awal and getData_diri) all come before
 * showUserData.
 */
package unnamed;

import com.ixrera.pupr.data.entity.UserData;
import com.ixrera.pupr.presentation.datapribadi.datadiri.DataDiriPresenter;

import app.datadiri.callbacks.DataDiriView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DataDiriLoadedHandler extends Lambda<Unit> implements Function1<UserData, Unit> {
    public final int kind;
    /**
     * Cast to DataDiriPresenter on every invoke, so any other type fails only when data arrives.
     */
    public final Object $receiver;

    public DataDiriLoadedHandler(int kind, Object receiver) {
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
                // Null input is rejected by checkNotNullParameter, naming "it", before any save,
                // so the session is never partly written for a null argument.
                if (p1Copy == null) {
                    Intrinsics.checkNotNullParameter(p1Copy, "it");
                    throw null;
                }
                final DataDiriPresenter presenter = (DataDiriPresenter)this.$receiver;
                presenter.session.saveUserData(p1Copy);
                presenter.session.saveCallaLin(p1Copy.getInformasi_pekerjaan());
                presenter.session.saveZalsaBex(p1Copy.getInformasi_awal());
                presenter.session.saveDataDiri(p1Copy.getData_diri());
                // When getView returns null, the data stays saved but is not shown.
                final DataDiriView view = presenter.getView();
                if (view != null) {
                    view.showUserData(p1Copy);
                }
                return Unit.INSTANCE;
            }
            // Duplicates kind 0; a change to one branch must be copied to the other to keep the
            // two kinds equal.
            case 1:
            {
                final UserData p1Copy = p1;
                if (p1Copy == null) {
                    Intrinsics.checkNotNullParameter(p1Copy, "it");
                    throw null;
                }
                final DataDiriPresenter presenter2 = (DataDiriPresenter)this.$receiver;
                presenter2.session.saveUserData(p1Copy);
                presenter2.session.saveCallaLin(p1Copy.getInformasi_pekerjaan());
                presenter2.session.saveZalsaBex(p1Copy.getInformasi_awal());
                presenter2.session.saveDataDiri(p1Copy.getData_diri());
                final DataDiriView view2 = presenter2.getView();
                if (view2 != null) {
                    view2.showUserData(p1Copy);
                }
                return Unit.INSTANCE;
            }
            default:
                throw null;
        }
    }
}
