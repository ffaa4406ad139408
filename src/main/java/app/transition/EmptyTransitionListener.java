package app.transition;

public class EmptyTransitionListener implements ClearDataTask {

    @Override
    public void onTransitionStart() {
    }

    @Override
    public void onTransitionEnd(DownloadManager transition) {
    }

    @Override
    public void onTransitionCancel() {
    }

    @Override
    public void onTransitionPause(DownloadManager transition) {
    }

    @Override
    public void onTransitionRemoved(DownloadManager transition) {
    }
}
