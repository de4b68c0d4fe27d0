/*
 * Binds a SourceFragment's views from its inflated root. The constructor looks up the story list
 * and the title text by id and stores them on the fragment, and unbind nulls those fields again,
 * so each binding can be cleared once.
 */
package com.vr9.cv62.tvl.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;

public class SourceFragment_ViewBinding implements Unbinder {
    public SourceFragment target;

    @UiThread
    public SourceFragment_ViewBinding(SourceFragment sourceFragment, View view) {
        this.target = sourceFragment;
        // Butterknife's required lookup fails at bind time if the layout lacks this id or the view
        // has another type.
        sourceFragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.rlv_story_main, "field 'recyclerView'", RecyclerView.class);
        sourceFragment.tv_source_title = Utils.findRequiredViewAsType(view, R.id.tv_source_title, "field 'tv_source_title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SourceFragment sourceFragment = this.target;
        // A second unbind throws, since the first one nulled target.
        if (sourceFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        sourceFragment.recyclerView = null;
        sourceFragment.tv_source_title = null;
    }
}
