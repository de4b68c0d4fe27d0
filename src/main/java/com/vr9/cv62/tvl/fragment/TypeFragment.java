/*
 * Shows a two-pane idiom browser. On the left is a sticky section list built from the TypeDataBean
 * titles. On the right is a two-column grid of idioms that IdiomLoader fetches for the selected
 * channel, page by page. finishCreateView builds the left list, wires load-more, then loads page 1
 * of the default channel behind a loading overlay. Choosing a section resets paging and reloads
 * page 1, while a load-more gesture calls loadNextPage, which appends to the same list. The fields
 * channel, page, canLoadMore and idioms are shared by these paths, and loadingLayer holds
 * whichever overlay is showing so later calls can dismiss it.
 */
package com.vr9.cv62.tvl.fragment;

import android.animation.Animator;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;
import com.qmuiteam.qmui.widget.section.QMUISection;
import com.qmuiteam.qmui.widget.section.QMUIStickySectionLayout;
import com.vr9.cv62.tvl.DetailActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;
import com.vr9.cv62.tvl.bean.IdiomDataBean;
import com.vr9.cv62.tvl.bean.TypeDataBean;

import app.idiom.main.core.adapter.IdiomAdapter;
import app.idiom.main.core.adapter.SectionAdapter;
import app.idiom.main.core.anim.ErrorLayerAnim;
import app.idiom.main.core.data.IdiomCallback;
import app.idiom.main.core.data.IdiomLoader;
import app.idiom.main.core.section.SectionHeader;
import app.idiom.main.core.section.SectionItem;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnimHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

public class TypeFragment extends BaseFragment {
    /**
     * Set false when a next-page load returns nothing, and set back to true when a section is
     * chosen.
     */
    public Boolean canLoadMore = true;
    public String channel = "春天";
    public Boolean loadingMore;
    public LinearLayoutManager leftLayoutManager;
    /**
     * The overlay on screen, either loading or error; each show overwrites this reference.
     */
    public AnyLayer loadingLayer;
    /**
     * Number of the last page requested, starting at 1 and sent to the loader as a string.
     */
    public int page = 1;
    public IdiomAdapter rightAdapter;
    public Boolean refreshing;
    public SectionAdapter sectionAdapter;
    /**
     * Backs the right adapter: a full load replaces it and loadNextPage appends to it.
     */
    public List<String> idioms = new ArrayList<>();
    @BindView(R.id.ql_left)
    public QMUIStickySectionLayout mSectionLayout;

    @BindView(R.id.rlv_right)
    public RecyclerView mRecyclerViewRight;
    @BindView(R.id.refreshLayout)
    public RefreshLayout mRefreshLayout;
    @BindView(R.id.tv_type_title)
    public TextView tv_type_title;

    
    @Override 
    public int getLayoutId() {
        return R.layout.fragment_type;
    }

    
    @Override 
    public void finishCreateView(Bundle savedInstanceState) {
        // Stops before any view or activity work when detached, since later steps cast
        // getActivity() and build overlays from the context.
        if (!isAdded() || getActivity() == null) {
            return;
        }
        initSectionLayout();
        initRefreshLayout();
        loadIdiomList(channel, "1");
    }

    @Override 
    public void onResume() {
        super.onResume();
    }

    
    public final void initRefreshLayout() {
        // Pull-to-refresh is off, so load-more is the only gesture that fetches more data.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() { 
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                loadNextPage();
            }
        });
    }

    /**
     * Shows a centered modal overlay that neither an outside tap nor back can close. It stays up
     * until dismissLayer or showErrorLayer removes it.
     */
    public final void showLoadingLayer() {
        loadingLayer = AnyLayer.with(getContext());
        loadingLayer.contentView(R.layout.dialog_paste).cancelableOnTouchOutside(false).cancelableOnClickKeyBack(false).backgroundColorInt(getResources().getColor(R.color.color_black_30)).gravity(Gravity.CENTER).defaultContentAnimDuration(100).contentAnim(new LayerManager.IAnim() { 
            @Override
            public Animator inAnim(@NonNull View target) {
                return AnimHelper.createAlphaInAnim(target);
            }

            @Override
            public Animator outAnim(@NonNull View target) {
                return AnimHelper.createAlphaOutAnim(target);
            }
        }).bindData(anyLayer -> ((TextView) anyLayer.getView(R.id.tv_loading)).setText("正在加载中")).show();
    }

    public final void showErrorLayer() {
        // After 500 ms it checks isAdded, because the fragment may have left meanwhile. It
        // dismisses the loading overlay and shows an error overlay whose refresh button reloads
        // page 1 of the current channel and whose close button only dismisses.
        new Handler().postDelayed(new Runnable() { 
            @Override
            public void run() {
                if (!isAdded()) {
                    return;
                }
                if (loadingLayer != null) {
                    dismissLayer();
                }
                loadingLayer = AnyLayer.with(getContext());
                loadingLayer.contentView(R.layout.dialog_err_web).cancelableOnTouchOutside(false).cancelableOnClickKeyBack(false).backgroundColorInt(getResources().getColor(R.color.color_black_30)).gravity(Gravity.CENTER).defaultContentAnimDuration(100).contentAnim(new ErrorLayerAnim(TypeFragment.this)).onClickToDismiss(R.id.tv_err_web_refresh, (anyLayer, view) -> loadIdiomList(channel, "1")).onClickToDismiss(R.id.img_web_close).show();
            }
        }, 500);
    }

    /**
     * Callers must have set loadingLayer, since no null check is made here.
     */
    public final void dismissLayer() {
        loadingLayer.dismiss();
    }

    
    /**
     * Builds one section per TypeDataBean title and attaches it to the sticky layout with a
     * vertical manager.
     */
    public final void initSectionLayout() {
        leftLayoutManager = new LinearLayoutManager(getActivity());
        leftLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mSectionLayout.setLayoutManager(leftLayoutManager);
        List<QMUISection<SectionHeader, SectionItem>> sectionList = new ArrayList<>();
        TypeDataBean typeDataBean = new TypeDataBean();
        // The first title gets fold = false and every later title gets true.
        for (int i = 0; i < typeDataBean.getTitles().size(); i++) {
            if (i == 0) {
                sectionList.add(createSection(typeDataBean.getTitles().get(i), false));
            } else {
                sectionList.add(createSection(typeDataBean.getTitles().get(i), true));
            }
        }
        sectionAdapter = new SectionAdapter(getContext(), sectionList, new SectionAdapter.OnSectionClickListener() { 
            @Override
            public void onSectionClick(String title) {
                // Repeated fast taps are dropped. Otherwise the title becomes the channel and
                // paging is reset before page 1 loads, so the next load-more asks for page 2.
                if (isFastClick()) {
                    return;
                }
                channel = title;
                page = 1;
                canLoadMore = true;
                loadingMore = false;
                loadIdiomList(channel, page + "");
            }
        });
        sectionAdapter.setData(sectionList);
        mSectionLayout.setAdapter(sectionAdapter);
        sectionAdapter.notifyDataSetChanged();
    }

    /**
     * Example: after page 1, a load-more requests page 2. If page 2 comes back empty, canLoadMore
     * turns false, and every further load-more requests page 2 again without advancing.
     */
    public final void loadNextPage() {
        // the page only advances while the previous one still returned data
        if (canLoadMore) {
            page++;
        }
        IdiomLoader.load((BFYBaseActivity) getActivity(), channel, page + "", new IdiomCallback() { 
            @Override
            public void onLoaded(List<String> list) {
                // A null or empty result ends paging.
                if (list != null && list.size() > 0) {
                    idioms.addAll(list);
                } else {
                    canLoadMore = false;
                }
                refreshing = false;
                // finishLoadMore runs before the early return, so the footer stops in both the
                // data and the no-data case.
                mRefreshLayout.finishLoadMore(true);
                // Once paging has ended the adapter is left as it was.
                if (!canLoadMore) {
                    return;
                }
                // If no full load has succeeded yet, the list and adapter are built here first, so
                // the next line has an adapter to use.
                if (rightAdapter == null) {
                    setupRightList(idioms);
                }
                rightAdapter.setData(idioms);
                rightAdapter.notifyDataSetChanged();
            }
        });
    }

    
    /**
     * Builds one section headed by the title from IdiomDataBean's idioms for that title. Only the
     * first item gets true as its flag, and fold passes straight to QMUISection.
     */
    public final QMUISection<SectionHeader, SectionItem> createSection(String title, boolean fold) {
        List<SectionItem> groupItems = new ArrayList<>();
        SectionHeader header = new SectionHeader(title);
        IdiomDataBean idiomDataBean = new IdiomDataBean(title);
        for (int i = 0; i < idiomDataBean.getIdioms().size(); i++) {
            if (i == 0) {
                groupItems.add(new SectionItem(idiomDataBean.getIdioms().get(i), true));
            } else {
                groupItems.add(new SectionItem(idiomDataBean.getIdioms().get(i), false));
            }
        }
        return new QMUISection<>(header, groupItems, fold);
    }

    /**
     * Full reload used by the first load, section taps and the error overlay's refresh. It shows
     * the loading overlay, then either rebuilds the right list or swaps in the error overlay.
     */
    public final void loadIdiomList(String title, String page) {
        showLoadingLayer();
        IdiomLoader.load((BFYBaseActivity) getActivity(), title, page, new IdiomCallback() { 
            @Override
            public void onLoaded(List<String> list) {
                // The loaded list (empty for null) replaces idioms. On null or empty input the
                // loading layer stays up until showErrorLayer swaps it out after 500 ms.
                idioms = list != null ? list : new ArrayList<>();
                if (idioms != null && idioms.size() > 0) {
                    setupRightList(idioms);
                    dismissLayer();
                } else {
                    showErrorLayer();
                }
            }
        });
    }

    /**
     * Sets the right list up as a two-column grid with a fresh adapter. The staggered manager set
     * first is replaced by the grid manager below.
     */
    public final void setupRightList(List<String> strings) {
        mRecyclerViewRight.setHasFixedSize(true);
        mRecyclerViewRight.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // strings is the same object as idioms at call time, so pages that loadNextPage appends
        // later are visible here. Positions past its end get span 1.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() { 
            @Override
            public int getSpanSize(int position) {
                // idioms longer than four characters take the whole row
                if (position < strings.size() && strings.get(position).length() > 4) {
                    return 2;
                }
                return 1;
            }
        });
        mRecyclerViewRight.setLayoutManager(manager);
        // A new adapter is created on every full load, or by loadNextPage if none has succeeded.
        rightAdapter = new IdiomAdapter(new IdiomAdapter.OnItemClickListener() { 
            @Override
            public void onItemClick(String text) {
                // A tap opens DetailActivity with the idiom's text.
                DetailActivity.start(getContext(), text);
            }
        });
        mRecyclerViewRight.setAdapter(rightAdapter);
        rightAdapter.setData(strings);
    }
}
