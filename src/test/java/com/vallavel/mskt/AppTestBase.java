package com.vallavel.mskt;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.tencent.mm.opensdk.channel.a.b;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.vallavel.mskt.bean.UserBean;
import com.vallavel.mskt.mvp.retrofit.MGson;
import com.vallavel.mskt.utils.SPUtils;
import com.zyyoona7.wheel.WheelView;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

// Robolectric is the app's host; the stand-in server runs in-process and the app is pointed at it by UrlConfig's setting.
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * The account the server accepts for password and code log-in.
     */
    static final String DEMO_PHONE = "13800000000";
    static final String DEMO_PASSWD = "123456";

    static {
        // requests run one after another in the order they are sent, so answers arrive in that order
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // If mskt.baseUrl is already set, it is kept and no local server is started. Otherwise it
        // points at the port StubServer.start returns.
        if (System.getProperty("mskt.baseUrl") == null) {
            try {
                System.setProperty("mskt.baseUrl", "http://127.0.0.1:" + StubServer.start(0) + "/");
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    static String url(String path) {
        // The base ends in "/", so path has no leading slash, e.g. base + "account/login".
        return System.getProperty("mskt.baseUrl") + path;
    }

    // loops the main looper until the condition holds (answers come from the server on other threads)
    static void waitFor(BooleanSupplier condition) {
        // A 10 s wall-clock limit. idle() runs main-looper tasks that are due without moving the
        // fake clock; the sleep gives server threads time to answer.
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Fails with "timed out" instead of hanging the run.
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static void waitForText(TextView view, String text) {
        waitFor(() -> text.equals(view.getText().toString()));
    }

    static void waitForItems(RecyclerView view, int count) {
        // ">=" lets a list that is still growing pass once it holds enough items.
        waitFor(() -> view.getAdapter() != null && view.getAdapter().getItemCount() >= count);
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume until it is visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    static Intent nextStarted(Activity activity) {
        // getNextStartedActivity removes the intent, so successive calls return successive starts
        // in order.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    // a field the screen keeps to itself (its view binding, its adapter...)
    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) {
        // Walks up the superclasses because a screen's field may be declared in a base class. The
        // first match wins.
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return (T) field.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the super class
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        // No class in the chain declares the field.
        throw new IllegalArgumentException(name);
    }

    // picks the item at the position on the wheel of the dialog shown last, then taps "sure"
    static void pickOnWheel(int position) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Works only on dialogs whose layout has wheel_view and sure, as the ones built by
        // NianSeleDialog.showWheel.
        WheelView<?> wheel = dialog.findViewById(R.id.wheel_view);
        wheel.setSelectedItemPosition(position);
        click(dialog.findViewById(R.id.sure));
    }

    // a finger drawn down (dy > 0) or up over the view
    static void pull(View view, float dy) {
        // Every event shares down time t. Ten moves come 10 ms apart, e.g. dy 600 moves 60 px per
        // step, and the finger lifts at 120 ms.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
        // Runs whatever the view posted while handling the gesture.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // what the WeChat app starts to hand its answer to the app: resp at WeChat's entry activity, as the OpenSDK checks it
    static Intent fromWeChat(Class<? extends Activity> entry, BaseResp resp, int command) {
        Bundle bundle = new Bundle();
        // The content, sdk value and package used for the checksum are the same values put in the
        // extras, so they must change together.
        resp.toBundle(bundle);
        String content = "weixin://sendresp?appid=wx";
        return new Intent(RuntimeEnvironment.getApplication(), entry).putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 0x27000D00)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", b.a(content, 0x27000D00, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", command);
    }

    static void click(View view) {
        view.performClick();
        // Runs work posted by the click before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // signs the demo user in at the server, as a finished log-in leaves it
    static String signIn() throws Exception {
        // Signs in by a direct request, bypassing any screen. The token is stored where the app
        // reads it, so screens start signed in.
        String body = post("account/login", "type", "1", "phone", DEMO_PHONE, "passwd", DEMO_PASSWD);
        String token = MGson.newGson().fromJson(body, UserBean.class).data.userkey;
        SPUtils.setParam(RuntimeEnvironment.getApplication(), "token", token);
        return token;
    }

    // a form posted to the server as the app posts it (names and values in turn); the answer's body
    static String post(String path, String... fields) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        // Fields come as name/value pairs. An odd count throws on the last name.
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        // Blocks the test thread and returns the whole body as text.
        return new OkHttpClient().newCall(new Request.Builder().url(url(path)).post(form.build()).build())
                .execute().body().string();
    }

    @After
    public void resetEventBus() throws Exception {
        // screens of earlier tests stay registered with the default bus: give each test a new one
        Field field = EventBus.class.getDeclaredField("defaultInstance");
        field.setAccessible(true);
        // With the field cleared, the next EventBus.getDefault() builds a new bus.
        field.set(null, null);
    }
}
