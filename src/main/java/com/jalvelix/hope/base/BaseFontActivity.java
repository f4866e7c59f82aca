/*
 * Every activity built on this class gets two things. First, attachBaseContext pins the font scale
 * before any view is inflated. Second, each lifecycle callback pushes its event into a shared
 * BehaviorSubject. bindUntilEvent and bindToLifecycle read that subject to end a stream at a
 * chosen event or at the event that matches the latest one.
 */
package com.jalvelix.hope.base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * The root of the app's activities: text keeps the app's own sizes whatever font scale the
 * system is set to, and streams can be bound to the activity's lifecycle events
 * (bindUntilEvent / bindToLifecycle).
 */
public abstract class BaseFontActivity extends AppCompatActivity implements LifecycleProvider<ActivityEvent> {

    /**
     * A BehaviorSubject replays the latest event to new subscribers. That lets bindToLifecycle,
     * which uses the RxLifecycle pairs CREATE to DESTROY, START to STOP, RESUME to PAUSE and so
     * on, see where the activity currently is.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    @Override
    protected void attachBaseContext(Context newBase) {
        // Works on a copy so the configuration held by the incoming context's resources is left
        // unchanged.
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        // A system scale of 1.3 would turn 14sp text into 18.2sp; with the scale fixed at 1.0 it
        // stays 14sp.
        configuration.fontScale = 1.0f;
        super.attachBaseContext(newBase.createConfigurationContext(configuration));
    }

    @NonNull
    @Override
    public final Observable<ActivityEvent> lifecycle() {
        // hide() returns a view that only observes, so callers cannot push fake events into the
        // subject.
        return lifecycleSubject.hide();
    }

    @NonNull
    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    @Override
    @CallSuper
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The event is sent after super here, but before super in onPause, onStop and onDestroy,
        // so bound streams end before the activity tears down.
        lifecycleSubject.onNext(ActivityEvent.CREATE);
    }

    @Override
    @CallSuper
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    @CallSuper
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    @CallSuper
    protected void onPause() {
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    @CallSuper
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    @CallSuper
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        super.onDestroy();
    }
}
