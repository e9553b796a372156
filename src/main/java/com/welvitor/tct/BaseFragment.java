/*
 * Base fragment that tracks whether it is paused, and calls onViewStateRestored once for each new
 * root view after that view's state has been restored.
 */
package com.welvitor.tct;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * Fragment基类
 * @see android.support.v4.app.Fragment
 */
public abstract class BaseFragment extends Fragment {

    /**
     * 当前Fragment是否处于暂停状态；暂停期间到达的网络结果不再刷新页面
     */
    public boolean paused = false;

    /**
     * onActivityCreated 收到的状态，交给 onViewStateRestored
     */
    private Bundle restoredState;

    /**
     * 已经调用过 onViewStateRestored 的根View
     */
    private View restoredView;

    /**
     * 初始化页面控件
     *
     * @param view 根View
     */
    public abstract void initView(View view);

    /**
     * 页面控件的状态恢复之后调用，每个新建的根View一次
     *
     * @param savedInstanceState 保存的状态，可为 null
     */
    public void onViewStateRestored(Bundle savedInstanceState) {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Kept until onStart passes it to the hook; it is null on a fresh start.
        restoredState = savedInstanceState;
    }

    @Override
    public void onStart() {
        super.onStart();
        // 控件状态在 onActivityCreated 之后、onStart 之前恢复
        View view = getView();
        // Comparing with the last root view makes the hook run once per created view: a plain
        // restart keeps the same view and skips the hook, while a rebuilt view runs it again.
        if (view != null && view != restoredView) {
            restoredView = view;
            onViewStateRestored(restoredState);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }
}
