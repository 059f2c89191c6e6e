/*
 * Routes a click on a settings row to an action chosen by the kind stored in the row's
 * LogoutConfirmHandler. Kinds 0 to 3 open the profile, upload, change-password and knowledge
 * screens from the owning MineFragment. Kind 4 starts a version check coroutine, and any other
 * kind shows a logout confirmation popup. The handler and its owner are read again on each click,
 * so they must be set on the SuperTextView before clicks arrive.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.home.LogoutConfirmHandler;
import app.home.MineFragment;
import app.util.PackageUtils;

import app.ui.ContactViewModel;
import app.ui.VersionCheckTask;

import com.allen.library.SuperTextView;
import com.lxj.xpopup.XPopup;
import com.lannonex.gzfc.ui.ChangePwdActivity;
import com.lannonex.gzfc.ui.ProfileActivity;
import com.lannonex.gzfc.ui.UploadActivity;
import com.lannonex.gzfc.ui.knowledge.KnowledgeActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SettingsItemClickListener implements View.OnClickListener {
	public final SuperTextView view;

	public SettingsItemClickListener(SuperTextView view) {
		this.view = view;
	}

	@Override
	public final void onClick(View view) {
		// The cast requires the view's click listener to be a LogoutConfirmHandler; any other
		// listener type throws ClassCastException here.
		LogoutConfirmHandler logoutConfirmHandler = (LogoutConfirmHandler) this.view.onSuperTextViewClickListener;
		int kind = logoutConfirmHandler.kind;
		MineFragment owner = logoutConfirmHandler.owner;
		switch (kind) {
			case 0:
				int i = MineFragment.DEFAULT_TAB;
				// Throws if owner is null, before requireContext is reached.
				Intrinsics.checkNotNullParameter(owner, "this$0");
				owner.startActivity(new Intent(owner.requireContext(), ProfileActivity.class));
				return;
			case 1:
				int i2 = MineFragment.DEFAULT_TAB;
				Intrinsics.checkNotNullParameter(owner, "this$0");
				owner.startActivity(new Intent(owner.requireContext(), UploadActivity.class));
				return;
			case 2:
				int i3 = MineFragment.DEFAULT_TAB;
				Intrinsics.checkNotNullParameter(owner, "this$0");
				owner.startActivity(new Intent(owner.requireContext(), ChangePwdActivity.class));
				return;
			case 3:
				int i4 = MineFragment.DEFAULT_TAB;
				Intrinsics.checkNotNullParameter(owner, "this$0");
				owner.startActivity(new Intent(owner.requireContext(), KnowledgeActivity.class));
				return;
			case 4:
				int i5 = MineFragment.DEFAULT_TAB;
				Intrinsics.checkNotNullParameter(owner, "this$0");
				ContactViewModel contactViewModel = owner.getSessionViewModel();
				Context requireContext = owner.requireContext();
				Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
				// The package version code is narrowed from long to int before it is handed to the
				// check task.
				int versionCode = (int) PackageUtils.getVerCode(requireContext);
				contactViewModel.getClass();
				// Launching in the view model's scope cancels the check when that view model is
				// cleared.
				BuildersKt.launch(ViewModelKt.getViewModelScope(contactViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VersionCheckTask(contactViewModel, versionCode));
				return;
			default:
				int i6 = MineFragment.DEFAULT_TAB;
				Intrinsics.checkNotNullParameter(owner, "this$0");
				// The confirm callback is a new LogoutConfirmHandler of kind 6 for the same owner;
				// the dialog asks the user to confirm exiting the system.
				new XPopup.Builder(owner.requireContext()).asConfirm("温馨提示", "确定退出系统？", new LogoutConfirmHandler(owner, 6)).show();
				return;
		}
	}
}
