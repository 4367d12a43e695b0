package unnamed;

import android.app.Activity;
import android.os.Bundle;

/**
 * 将 {@link Activity} 及其两个 {@link Bundle} 转交给 {@link LifecycleHelper} 的回调。
 */
public final class ActivityLifecycleCallback implements LifecycleCallback {
    /**
     * 要通知此回调的 {@link LifecycleHelper}。
     */
    public final LifecycleHelper helper;
    
    /**
     * 正在回调的 {@link Activity}。
     */
    public final Activity activity;
    
    /**
     * 此活动先前保存的实例状态。
     */
    public final Bundle savedState;
    
    /**
     * 此 activity 的持久状态。
     */
    public final Bundle persistentState;
    
    /**
     * 创建一个 {@link ActivityLifecycleCallback}。
     *
     * @param helper 这个回调的 {@link LifecycleHelper}。
     * @param activity 正在回调的 {@link Activity}。
     * @param savedState 此活动先前保存的实例状态。
     * @param persistentState 此 activity 的持久状态。
     */
    public ActivityLifecycleCallback(LifecycleHelper helper, Activity activity,
                                     Bundle savedState, Bundle persistentState) {
        this.helper = helper;
        this.activity = activity;
        this.savedState = savedState;
        this.persistentState = persistentState;
    }
    
    @Override
    public final int getPriority() {
        return 0;
    }
    
    @Override
    public final void onEvent(LifecycleEvent event) {
        // 将 activity 与两个 Bundle 转交给 helper 的委托
        LifecycleHelper.getDelegate(helper).dispatch(activity, savedState, persistentState);
    }
}
