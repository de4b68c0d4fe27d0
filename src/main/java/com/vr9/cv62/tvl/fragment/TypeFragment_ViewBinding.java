/*
 * Binds TypeFragment's four views from its inflated root by id. The constructor finds the sticky
 * section layout, the right list, the title text and the refresh layout and stores them on the
 * fragment's fields, which match the ids in its @BindView annotations. unbind nulls those fields
 * again, so each binding can be cleared once.
 */
package com.vr9.cv62.tvl.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.section.QMUIStickySectionLayout;
import com.vr9.cv62.tvl.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class TypeFragment_ViewBinding implements Unbinder {
    public TypeFragment target;

    @UiThread
    public TypeFragment_ViewBinding(TypeFragment typeFragment, View view) {
        this.target = typeFragment;
        // A missing id or a view of another type makes this required lookup fail at bind time.
        typeFragment.mSectionLayout = Utils.findRequiredViewAsType(view, R.id.ql_left, "field 'mSectionLayout'", QMUIStickySectionLayout.class);
        typeFragment.mRecyclerViewRight = Utils.findRequiredViewAsType(view, R.id.rlv_right, "field 'mRecyclerViewRight'", RecyclerView.class);
        typeFragment.tv_type_title = Utils.findRequiredViewAsType(view, R.id.tv_type_title, "field 'tv_type_title'", TextView.class);
        typeFragment.mRefreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TypeFragment typeFragment = this.target;
        // A second unbind throws, because the first one nulled target.
        if (typeFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        typeFragment.mSectionLayout = null;
        typeFragment.mRecyclerViewRight = null;
        typeFragment.tv_type_title = null;
        typeFragment.mRefreshLayout = null;
    }
}
