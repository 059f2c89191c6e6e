/*
 * Checked-change listener for a SuperTextView; both branches, for type 0 and for any other type,
 * read SuperTextView.K2 and the view's class, and the new checked state is ignored.
 */
package app.ui2;

import android.widget.CompoundButton;

import com.allen.library.SuperTextView;

public final class SuperTextViewCheckedListener implements CompoundButton.OnCheckedChangeListener {
	public final int actionType;
	public final SuperTextView view;

	public SuperTextViewCheckedListener(SuperTextView view, int actionType) {
		this.actionType = actionType;
		this.view = view;
	}

	@Override
	public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
		switch (this.actionType) {
			case 0: {
				int i = SuperTextView.K2;
				this.view.getClass();
				return;
			}
			default: {
				int i = SuperTextView.K2;
				this.view.getClass();
				return;
			}
		}
	}
}
