package com.lannonex.gzfc.base;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.lannonex.gzfc.databinding.ActivityAbsBinding;
import com.lxj.xpopup.core.BasePopupView;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.tencent.mmkv.MMKV;
import com.wisdomflood_v0.R;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Lazy;

import kotlin.LazyKt;
import kotlinx.coroutines.JobKt;


import support.BackClickListener;
import support.LazyInit;
import app.login.MmkvProvider;

import kotlin.coroutines.CoroutineContext;


/**
 * Base for screens that place a subclass's content binding inside the shared activity_abs frame,
 * with a click listener on backIV and status bar setup for the title bar.
 */
public abstract class AbsActivity<B extends ViewBinding> extends AppCompatActivity implements CoroutineScope {

    /**
     * Returns the context held by scope, which the constructor builds from the job plus the main dispatcher.
     */
    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

    public AbsActivity activity;

    public final CoroutineScope scope;

    private final Lazy titleBinding;

    private final Lazy binding;

    private final Lazy mmkv;

    private final Lazy loadingPopup;

    public AbsActivity() {
        Job job = JobKt.Job(null);
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        CoroutineContext context = job.plus(Dispatchers.getMain());
        scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
        titleBinding = LazyKt.lazy(new LazyInit(this, 2));
        binding = LazyKt.lazy(new LazyInit(this, 0));
        mmkv = LazyKt.lazy(MmkvProvider.INSTANCE);
        loadingPopup = LazyKt.lazy(new LazyInit(this, 1));
    }

    public abstract B getLazyBinding();

    public final B getBinding() {
        return (B) binding.getValue();
    }

    public final MMKV getMmkv() {
        return (MMKV) mmkv.getValue();
    }

    public final ActivityAbsBinding getTitleBinding() {
        return (ActivityAbsBinding) titleBinding.getValue();
    }

    /**
     * activity is assigned only in onCreate, so calling this before then does not return normally.
     */
    public final AbsActivity getActivity() {
        AbsActivity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("thiz");
            throw null;
        }
        return activity;
    }

    public final void showLoading() {
        ((LoadingPopupView) loadingPopup.getValue()).show();
    }

    /**
     * The dismiss is posted to the popup view, so it runs after this method returns rather than inline.
     */
    public final void hideLoading() {
        BasePopupView view = (LoadingPopupView) loadingPopup.getValue();
        view.post(view::dismiss);
    }

    @Override
    protected void onDestroy() {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(getTitleBinding().getRoot());
        // The subclass content fills the content frame in both directions.
        getTitleBinding().content.addView(getBinding().getRoot(), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        View backIV = getTitleBinding().backIV;
        backIV.setOnClickListener(new BackClickListener(backIV, this, 0));
        ImmersionBar immersionBar = ImmersionBar.with(this);
        View root = getTitleBinding().getRoot();
        // Register the title bar with the status bar setup before applying it
        View titleBar = root.findViewById(R.id.titleBar);
        // Without a titleBar view the immersion bar is still applied, just with no title bar
        // registered.
        if (titleBar != null) {
            immersionBar.titleBar(titleBar);
        }
        // init() runs after the title bar is set, so it is applied with it in place.
        immersionBar.init();
    }
}
