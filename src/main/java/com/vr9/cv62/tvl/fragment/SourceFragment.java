/*
 * Lists the first page of the 故事 channel from the raw idioms file and opens DetailActivity for a
 * tapped idiom. Loading happens in finishCreateView, after BaseFragment has bound recyclerView.
 * Because IdiomLoader calls back synchronously, the adapter is in place before the view is
 * returned.
 */
package com.vr9.cv62.tvl.fragment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;
import com.vr9.cv62.tvl.DetailActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

import app.idiom.main.core.adapter.IdiomAdapter;
import app.idiom.main.core.data.IdiomLoader;

public class SourceFragment extends BaseFragment {
    public RecyclerView recyclerView;
    public TextView tv_source_title;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_source;
    }

    @Override
    public void finishCreateView(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The cast needs the host activity to be a BFYBaseActivity.
        IdiomLoader.load((BFYBaseActivity) getActivity(), "故事", "1", list -> {
            IdiomAdapter adapter = new IdiomAdapter(text -> DetailActivity.start(getContext(), text));
            adapter.setData(list);
            recyclerView.setAdapter(adapter);
        });
    }
}
