package app.background;

import androidx.lifecycle.ViewModel;

import s9.P;
import s9.U_2;

import app.data.remote.ContentDataSource;

/**
 * Holds the repository and two state flows for a background page. The loading flow starts as
 * false.
 */
public final class BackgroundPageViewModel extends ViewModel {
    public final ContentDataSource repository;
    public final String tag;
    public final U_2 themesFlow;
    public final U_2 loadingFlow;

    public BackgroundPageViewModel(ContentDataSource repository) {
        super();
        W7.i_2.e(repository, "repository");
        this.repository = repository;
        this.tag = "BackgroundPageVM";
        this.themesFlow = P.a(J7.s_2.a);
        this.loadingFlow = P.a(Boolean.FALSE);
    }
}
