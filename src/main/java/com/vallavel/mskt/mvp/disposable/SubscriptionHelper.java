/*
 * Tracks RxJava Disposables so callers can add one, cancel one, or cancel all.
 */
package com.vallavel.mskt.mvp.disposable;

import io.reactivex.disposables.Disposable;

public interface SubscriptionHelper<T> {
    void cancel(Disposable disposable);

    void add(Disposable disposable);

    void cancelall();
}
