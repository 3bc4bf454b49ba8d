/*
 * A TextView that counts up elapsed time as MM:SS, once per second, between start and stop.
 */
package com.zalvitra.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class TimerTextView extends AppCompatTextView {

    private Disposable subscription;

    public TimerTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private void showTime(long minutes, long seconds) {
        setText(String.format(
                Locale.ENGLISH, "%02d:%02d", minutes,
                seconds
        ));
    }

    private void updateTime(Long tick) {
        // Tick 125 gives 2 minutes and 5 seconds, shown as "02:05"; minutes never wrap, so 3600
        // shows "60:00".
        long minutes = tick / 60;
        long seconds = tick - minutes * 60;
        // The text update is posted to the view's queue and runs after the current message.
        post(() -> showTime(minutes, seconds));
    }

    /**
     * Can be called when not running; clearing the field lets a later start subscribe again.
     */
    public void stop() {
        if (subscription != null) {
            subscription.dispose();
        }
        subscription = null;
    }

    /**
     * Does nothing while already running; after stop, a new interval begins at tick 0, which
     * appears as "00:00" one second later.
     */
    public void start() {
        if (subscription == null) {
            subscription = Observable.interval(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::updateTime);

        }
    }
}
