/*
 * Handles a character and key-code pair for the search activity's text input. A non-null character
 * is appended first, then a non-null code is applied, so one call can do both.
 */
package unnamed;

import android.widget.EditText;

import kotlin.Unit;

import com.quatetia.core.module.vod.activity.search.SearchActivity;

public final class SearchKeyHandler extends LambdaBase implements JoinFunction {
	final EditText input;
	final SearchActivity activity;

	public SearchKeyHandler(EditText input, SearchActivity activity) {
		super(2);
		this.input = input;
		this.activity = activity;
	}

	// 追加输入的字符；键码 62 追加空格，67 删除最后一个字符，其他键码抛出异常。返回 Unit。
	@Override
	public final Object join(Object charArg, Object codeArg) {
		Character v = (Character) charArg;
		Number number = (Integer) codeArg;
		if (v != null) {
			this.input.getText().append(v.charValue());
		}

		if (number != null) {
			int keyCode = number.intValue();
			switch (keyCode) {
				case 62:
					this.input.getText().append(" ");
					break;
				case 67:
					SearchActivity searchActivity = this.activity;
					int zero = SearchActivity.ZERO;
					// Deletion goes through the activity rather than through the field directly.
					searchActivity.deleteLastChar();
					break;
				default:
					// A null code skips the switch, but any non-null code other than 62 or 67
					// aborts the call after the character has already been appended.
					String message = "Unsupported key " + keyCode;
					throw new IllegalStateException(message.toString());
			}
		}
		return Unit.INSTANCE;
	}
}
