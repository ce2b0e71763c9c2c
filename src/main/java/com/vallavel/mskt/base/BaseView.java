/*
 * Screen-side calls a presenter can make: messages, toasts, navigation by class with an optional
 * Bundle and request code, closing the screen, and sending the user to login.
 */
package com.vallavel.mskt.base;

import android.os.Bundle;

public interface BaseView {
    void show(int strId);

    void show(String str);

    void toast(int strId);

    void toast(String str);

    void startActivity(Class clazz);

    void startActivityForResult(Class clazz, int requestCode);

    void startActivity(Class clazz, Bundle bundle);

    void startActivityForResult(Class clazz, Bundle bundle, int requestCode);

    void finishActivity();

    void goToLoginActivity();
}
