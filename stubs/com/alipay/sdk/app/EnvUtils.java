// Stand-in for the payment SDK's EnvUtils (the SDK can't be had): which payment environment,
// the live one or the sandbox, the SDK's calls go to.
package com.alipay.sdk.app;

public final class EnvUtils {
    public enum EnvEnum { ONLINE, SANDBOX }

    private static volatile EnvEnum env = EnvEnum.ONLINE;

    public static void setEnv(EnvEnum value) {
        env = value;
    }

    static EnvEnum env() {
        return env;
    }
}
