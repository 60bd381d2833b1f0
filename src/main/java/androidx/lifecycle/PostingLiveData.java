package androidx.lifecycle;

import androidx.arch.core.executor.ArchTaskExecutor;

public class PostingLiveData<T> extends LiveData<T>
{
    // LiveData's own runnable is private: this one does the same, setting the pending value
    private final Runnable mPostValueRunnable = () -> {
        Object newValue;
        synchronized (mDataLock) {
            newValue = mPendingData;
            mPendingData = NOT_SET;
        }
        setValue((T) newValue);
    };

    public PostingLiveData() { }
    
    public PostingLiveData(T value) {
        super(value);
    }

    @Override public void setValue(T value) {
        super.setValue(value);
    }

    // keeps only the latest value; a main-thread post is scheduled only when none is pending
    public final void setLatest(T value) {
        boolean wasEmpty = false;
        
        // The lock keeps the check and the write together, so exactly one caller sees no pending
        // value and schedules the post.
        synchronized (mDataLock) {
            wasEmpty = mPendingData == NOT_SET;
            mPendingData = value;
        }

        if (wasEmpty)
            ArchTaskExecutor.getInstance().postToMainThread(mPostValueRunnable);
    }
}
