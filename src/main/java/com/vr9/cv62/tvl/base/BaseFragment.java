/*
 * Base for the app's fragments. It inflates the subclass's layout, binds its ButterKnife fields,
 * then calls finishCreateView, so subclasses can use bound views there. The binding is released in
 * onDestroyView. isFastClick gives a shared 500 ms click debounce.
 */
package com.vr9.cv62.tvl.base;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment extends Fragment {
    private static final long FAST_CLICK_INTERVAL = 500;
    /**
     * Starting at minus the interval lets the first click pass, because elapsedRealtime is never
     * negative.
     */
    private long lastClickTime = -FAST_CLICK_INTERVAL;
    private Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void finishCreateView(Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        finishCreateView(savedInstanceState);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // Rejected clicks do not move lastClickTime. For a click at 1000 ms, a click at 1300
        // returns true, and one at 1600 returns false and stores 1600.
        if (now - lastClickTime < FAST_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
