package com.lannonex.gzfc.base;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.lannonex.gzfc.databinding.ActivityAbsBinding;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.tencent.mmkv.MMKV;
import com.wisdomflood_v0.R;

import j8.a_2;

import kd.d0_2;
import kd.e1_2;
import kd.u_2;

import pc.i_2;

import support.d_2;
import support.n_2;

import sa.f_2;

import support.BackClickListener;
import support.LazyInit;
import support.MmkvProvider;

import tc.k_2;

import xa.c_2;

/**
 * Base for screens that place a subclass's content binding inside the shared activity_abs frame,
 * with a click listener on backIV and status bar setup for the title bar.
 */
public abstract class AbsActivity<B extends ViewBinding> extends AppCompatActivity implements u_2 {

    /**
     * Returns the context held by scope, which the constructor builds from the job plus n_2.a.
     */
    @Override
    public k_2 getCoroutineContext() {
        return scope.a;
    }

    public AbsActivity activity;

    public final d_2 scope;

    public final i_2 binding;

    public final i_2 contentBinding;

    public final i_2 mmkv;

    public final i_2 loadingPopup;

    public AbsActivity() {
        e1_2 job = a_2.b();
        qd.d_2 dispatcher = d0_2.a;
        k_2 context = job.plus(n_2.a);
        scope = new d_2(context);
        binding = new i_2(new LazyInit(this, 2));
        contentBinding = new i_2(new LazyInit(this, 0));
        mmkv = new i_2(MmkvProvider.INSTANCE);
        loadingPopup = new i_2(new LazyInit(this, 1));
    }

    public abstract B getLazyBinding();

    public final ViewBinding getContentBinding() {
        return (ViewBinding) contentBinding.getValue();
    }

    public final MMKV getMmkv() {
        return (MMKV) mmkv.getValue();
    }

    public final ActivityAbsBinding getBinding() {
        return (ActivityAbsBinding) binding.getValue();
    }

    /**
     * activity is assigned only in onCreate, so calling this before then does not return normally.
     */
    public final AbsActivity getActivity() {
        AbsActivity activity = this.activity;
        if (activity == null) {
            a_2.n0("thiz");
            throw null;
        }
        return activity;
    }

    /**
     * The work is posted through view.i, so it runs after this method returns rather than inline.
     */
    public final void showLoading() {
        BasePopupView view = (LoadingPopupView) loadingPopup.getValue();
        view.i.post(new c_2(0, view));
    }

    public final void hideLoading() {
        ((LoadingPopupView) loadingPopup.getValue()).p();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(getBinding().getRoot());
        // -1 is MATCH_PARENT, so the subclass content fills the content frame in both directions.
        getBinding().content.addView(getContentBinding().getRoot(), new FrameLayout.LayoutParams(-1, -1));
        View backIV = getBinding().backIV;
        backIV.setOnClickListener(new BackClickListener(backIV, this, 0));
        f_2 immersionBar = f_2.j(this);
        View root = getBinding().getRoot();
        // Register the title bar with the status bar setup before applying it
        View titleBar = root.findViewById(R.id.titleBar);
        // Without a titleBar view the immersion bar is still applied, just with no title bar
        // registered.
        if (titleBar != null) {
            // A nonzero p set earlier is kept; only the default 0 is raised to 1.
            if (immersionBar.p == 0) {
                immersionBar.p = 1;
            }
            sa.b_2 barParams = immersionBar.k;
            barParams.h = titleBar;
            barParams.f = true;
        }
        // d() runs after the title bar fields are set, so it is called with them in place.
        immersionBar.d();
    }
}
