package com.kf.universal.base.http.callback;

import com.kf.universal.base.http.model.Error;

/**
 * The typed result of a pay request.
 */
public interface PayServiceCallback<T> {

    void onSuccess(T response);

    void onFail(Error error);
}
