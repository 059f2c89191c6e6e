/*
 * Click listener bound to a CommonTextView and an action type fixed at construction; onClick
 * switches on that type, and each of its four branches reads CommonTextView.N1 and the view's
 * class before returning.
 */
package app.ui2;

import android.view.View;

import com.allen.library.CommonTextView;

public final class CommonTextViewClickListener implements View.OnClickListener {
	public final int actionType;
	public final CommonTextView view;

	public CommonTextViewClickListener(CommonTextView view, int actionType) {
		this.actionType = actionType;
		this.view = view;
	}

	@Override
	public final void onClick(View view) {
		// Types other than 0, 1 and 2 reach the default branch, which does the same work.
		switch (this.actionType) {
			case 0: {
				int i = CommonTextView.N1;
				this.view.getClass();
				return;
			}
			case 1: {
				int i = CommonTextView.N1;
				this.view.getClass();
				return;
			}
			case 2: {
				int i = CommonTextView.N1;
				this.view.getClass();
				return;
			}
			default: {
				int i = CommonTextView.N1;
				this.view.getClass();
				return;
			}
		}
	}
}
