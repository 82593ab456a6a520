package unnamed;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the items a remote end reports in its pongs (DelegatingHandler kind 9) and downloads the updates it offers
 * into its directory (kind 0 of onNext: progress to progressSubject, the file deleted when the download ends).
 */
public final class RemoteManager extends FileOwner {
    public final List<Object> items = new ArrayList<>();
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final PublishSubject<Integer> progressSubject = PublishSubject.create();
}
