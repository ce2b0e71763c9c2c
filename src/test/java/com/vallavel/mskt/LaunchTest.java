/*
 * Checks that the launcher intent names LoginPwdActivity and that its phone, password and log-in
 * views are showing. It then prints that screen's visible texts, signs in, starts MainActivity and
 * checks that its content area and its main and My tabs are showing.
 */
package com.vallavel.mskt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vallavel.mskt.databinding.ActivityLoginPwdBinding;
import com.vallavel.mskt.databinding.ActivityMainBinding;
import com.vallavel.mskt.ui.LoginPwdActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

// Starts the app as its launcher does, against the server UrlConfig points at, and prints what the screen shows.
public class LaunchTest extends AppTestBase {

    /**
     * Walks the view tree depth first. Only a TextView that isShown reports, meaning it and all
     * its ancestors are visible, and it prints indented by two spaces. A hidden TextView fails the
     * first test and is no ViewGroup, so it is skipped.
     */
    static void print(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Test
    public void launcherAndMainScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // getLaunchIntentForPackage gives null when no activity carries the launcher category, so
        // without one the test ends here with a NullPointerException rather than an assertion
        // message.
        assertEquals(LoginPwdActivity.class.getName(), launch.getComponent().getClassName());
        LoginPwdActivity login = start(LoginPwdActivity.class, launch);
        ActivityLoginPwdBinding b = field(login, "pwdBinding");
        assertTrue(b.tvLogin.isShown() && b.etPhone.isShown() && b.etPwd.isShown());
        System.out.println(launch.getComponent().getClassName() + " shows:");
        print(login.getWindow().getDecorView());

        // MainActivity is built only after signIn, so it opens with the account that signIn sets
        // up.
        signIn();
        MainActivity main = start(MainActivity.class);
        ActivityMainBinding mb = field(main, "binding");
        assertTrue(mb.flContent.isShown() && mb.llMain.isShown() && mb.llMy.isShown());
    }
}
