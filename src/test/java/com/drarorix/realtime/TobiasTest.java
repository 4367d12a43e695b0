/*
 * Checks the plugin behind this channel through the Dart helper, whose call gives back a reply's
 * value and whether the method was implemented. Each test builds its own helper, so no state
 * carries over between tests. The last test skips the helper and builds a bare FlutterEngine
 * holding only TobiasPlugin, to see the error reply when no activity is attached.
 */
package com.drarorix.realtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import io.flutter.embedding.engine.FlutterEngine;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import io.flutter.plugin.common.FlutterException;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.StandardMethodCodec;
import unnamed.TobiasPlugin;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TobiasTest {
    private static final String CHANNEL = "com.example/tobias";

    @Test
    public void payAnswersTheSdksNotPaidMap() {
        Map<String, Object> args = new HashMap<>();
        args.put("order", "app_id=1&biz_content=x&sign=y");
        args.put("payEnv", 1);
        Map<?, ?> answer = (Map<?, ?>) new Dart().call(CHANNEL, "pay", args).value;
        assertEquals("6001", answer.get("resultStatus"));
        assertEquals("payment cancelled (sandbox)", answer.get("memo"));
        assertEquals("", answer.get("result"));
    }

    @Test
    public void authAnswersTheSdksNotDoneMap() {
        Map<?, ?> answer = (Map<?, ?>) new Dart().call(CHANNEL, "auth", "apiname=com.alipay.account.auth&app_id=1&sign=y").value;
        assertEquals("6001", answer.get("resultStatus"));
    }

    @Test
    public void isAliPayInstalledFollowsThePackageManager() {
        Dart dart = new Dart();
        // The same Dart instance is reused, so the second call runs after the shadow package
        // manager has the package installed.
        assertEquals(false, dart.call(CHANNEL, "isAliPayInstalled", null).value);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.eg.android.AlipayGphone";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        assertEquals(true, dart.call(CHANNEL, "isAliPayInstalled", null).value);
    }

    @Test
    public void versionAnswersAndOtherMethodsAreNotImplemented() {
        Dart dart = new Dart();
        // Only the type of the answer is checked, so any string passes.
        assertTrue(dart.call(CHANNEL, "version", null).value instanceof String);
        // implemented is false when the plugin answers that it doesn't handle the method.
        assertFalse(dart.call(CHANNEL, "openWallet", null).implemented);
    }

    @Test
    public void payWithNoActivityIsAnError() {
        // No activity is attached to this engine, which is the case the NO_ACTIVITY code is
        // expected for.
        FlutterEngine engine = new FlutterEngine(RuntimeEnvironment.getApplication());
        engine.getPlugins().add(new TobiasPlugin());
        AtomicReference<FlutterException> error = new AtomicReference<>();
        // The call is encoded as Dart would send it. decodeEnvelope throws FlutterException for an
        // error envelope, and the catch keeps that exception.
        engine.sendFromDart(CHANNEL, StandardMethodCodec.INSTANCE.encodeMethodCall(
                new MethodCall("pay", Collections.singletonMap("order", "x"))), reply -> {
                    try {
                        StandardMethodCodec.INSTANCE.decodeEnvelope(reply);
                    } catch (FlutterException e) {
                        error.set(e);
                    }
                });
        // Any reply posted to the main thread is run first. If no error came, error.get() is null
        // and the next line throws NullPointerException.
        Dart.runMainLooper();
        assertEquals("NO_ACTIVITY", error.get().code);
    }
}
