/*
 * ViewModel that owns a sparse array of loaders and tears them all down when cleared. onCleared
 * walks every entry, cancels and resets its loader, and reports a reset to observers that had
 * received data. It then empties the array.
 */
package com.ralrazo.event.miagenda;

public class LoaderViewModel extends ClosableViewModel {
    public static final ViewModelFactory FACTORY = new ViewModelFactory(1);
    public final LoaderSparseArray loaders = new LoaderSparseArray(0);
    public boolean cleared = false;

    @Override
    public final void onCleared() {
        LoaderSparseArray loaders2 = this.loaders;
        int size = loaders2.size;
        int i = 0;
        while (i < size) {
            LoaderInfo loaderInfo = (LoaderInfo) loaders2.values[i];
            Loader loader = loaderInfo.loader;
            loader.cancelLoad();
            loader.abandon();
            LoaderObserver observer = loaderInfo.loaderData;
            if (observer != null) {
                loaderInfo.onReset(observer);
                // onLoaderReset is sent only when observer.loaded is set, so a callback never gets
                // a reset without an earlier delivery.
                if (observer.loaded) {
                    observer.callback.onLoaderReset(observer.loader);
                }
            }
            loader.unregisterListener(loaderInfo);
            if (observer != null) {
                boolean loaded = observer.loaded;
            }
            loader.reset();
            i++;
        }
        // Nulling each slot drops the references to the LoaderInfo entries, and setting size to 0
        // leaves the array empty but still usable.
        LoaderSparseArray loaders3 = this.loaders;
        int size2 = loaders3.size;
        java.lang.Object[] values = loaders3.values;
        for (int i3 = 0; i3 < size2; i3++) {
            values[i3] = null;
        }
        loaders3.size = 0;
    }
}
